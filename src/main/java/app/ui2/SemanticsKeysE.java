/*
 * Holds five shared ComposableLambda instances built during class initialization with tracked set
 * to false: three ButtonsLambda blocks followed by two SettingsScreens blocks.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysE {
    public static final ComposableLambda semanticsKeyE01 = ComposableLambdaKt.composableLambdaInstance(1704709889, false, ButtonsLambda.AddStatusButton);
    /**
     * Wraps ButtonsLambda.BackButton, which is distinct from the ScreenContent3.BACK_BUTTON_ALT3
     * block held by SemanticsKeys.semanticsKey01.
     */
    public static final ComposableLambda semanticsKeyE02 = ComposableLambdaKt.composableLambdaInstance(-286307862, false, ButtonsLambda.BackButton);
    public static final ComposableLambda semanticsKeyE03 = ComposableLambdaKt.composableLambdaInstance(1296686274, false, ButtonsLambda.BackTextButton);
    public static final ComposableLambda semanticsKeyE04 = ComposableLambdaKt.composableLambdaInstance(-64514143, false, SettingsScreens.screenTelegramOptional);
    public static final ComposableLambda semanticsKeyE05 = ComposableLambdaKt.composableLambdaInstance(691403061, false, SettingsScreens.screenProtectAccount);

}
