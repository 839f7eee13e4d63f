/*
 * Holds sixteen shared ComposableLambda instances built during class initialization, each binding
 * a fixed key to a block from ButtonsLambda or SettingsScreens with tracked set to false. Reading
 * any field initializes the whole class and, through the field reads, both source classes.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysB {
    /**
     * ButtonsLambda supplies 7 entries (B01, B02 and B11 to B15) and SettingsScreens the other 9
     * (B03 to B10 and B16).
     */
    public static final ComposableLambda semanticsKeyB01 = ComposableLambdaKt.composableLambdaInstance(645522382, false, ButtonsLambda.SetupButton);
    public static final ComposableLambda semanticsKeyB02 = ComposableLambdaKt.composableLambdaInstance(1031384784, false, ButtonsLambda.SkipButton);
    public static final ComposableLambda semanticsKeyB03 = ComposableLambdaKt.composableLambdaInstance(1469404885, false, SettingsScreens.screenRecoveryPrompt);
    public static final ComposableLambda semanticsKeyB04 = ComposableLambdaKt.composableLambdaInstance(1662336086, false, SettingsScreens.screenAuthenticatorHint);
    public static final ComposableLambda semanticsKeyB05 = ComposableLambdaKt.composableLambdaInstance(-1245641392, false, SettingsScreens.screenLogin);
    public static final ComposableLambda semanticsKeyB06 = ComposableLambdaKt.composableLambdaInstance(501450695, false, SettingsScreens.screenPassword);
    public static final ComposableLambda semanticsKeyB07 = ComposableLambdaKt.composableLambdaInstance(1149678152, false, SettingsScreens.screenNickname);
    public static final ComposableLambda semanticsKeyB08 = ComposableLambdaKt.composableLambdaInstance(966020565, false, SettingsScreens.screenBindTelegram);
    /**
     * Wraps SettingsScreens.screenBack; SemanticsKeysC.semanticsKeyC01 wraps screenBackAlt, a
     * separate field with its own key.
     */
    public static final ComposableLambda semanticsKeyB09 = ComposableLambdaKt.composableLambdaInstance(1797905609, false, SettingsScreens.screenBack);
    public static final ComposableLambda semanticsKeyB10 = ComposableLambdaKt.composableLambdaInstance(1614248022, false, SettingsScreens.screenRecoveryHint);
    public static final ComposableLambda semanticsKeyB11 = ComposableLambdaKt.composableLambdaInstance(539498516, false, ButtonsLambda.RetryButton);
    public static final ComposableLambda semanticsKeyB12 = ComposableLambdaKt.composableLambdaInstance(-1959106138, false, ButtonsLambda.RegisterButton);
    public static final ComposableLambda semanticsKeyB13 = ComposableLambdaKt.composableLambdaInstance(-825639117, false, ButtonsLambda.LoginButton);
    /**
     * Wraps ButtonsLambda.OpenTelegramButton, not AccountActionButtons.openTelegramButton, which
     * SemanticsKeys.semanticsKey30 holds under another key.
     */
    public static final ComposableLambda semanticsKeyB14 = ComposableLambdaKt.composableLambdaInstance(-6217611, false, ButtonsLambda.OpenTelegramButton);
    public static final ComposableLambda semanticsKeyB15 = ComposableLambdaKt.composableLambdaInstance(-1623658061, false, ButtonsLambda.LaterButton);
    /**
     * Declared last, though the other SettingsScreens recovery blocks sit at B03 and B10. Position
     * here affects only initialization order.
     */
    public static final ComposableLambda semanticsKeyB16 = ComposableLambdaKt.composableLambdaInstance(-1688936370, false, SettingsScreens.screenRecoveryDetails);

}
