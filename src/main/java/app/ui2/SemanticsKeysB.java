package app.ui2;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysB {
    public static final T.a_2 semanticsKeyB01 = new T.a_2(645522382, ButtonsLambda.SetupButton, false);
    public static final T.a_2 semanticsKeyB02 = new T.a_2(1031384784, ButtonsLambda.SkipButton, false);
    public static final T.a_2 semanticsKeyB03 = new T.a_2(1469404885, SettingsScreens.screenRecoveryPrompt, false);
    public static final T.a_2 semanticsKeyB04 = new T.a_2(1662336086, SettingsScreens.screenAuthenticatorHint, false);
    public static final T.a_2 semanticsKeyB05 = new T.a_2(-1245641392, SettingsScreens.screenLogin, false);
    public static final T.a_2 semanticsKeyB06 = new T.a_2(501450695, SettingsScreens.screenPassword, false);
    public static final T.a_2 semanticsKeyB07 = new T.a_2(1149678152, SettingsScreens.screenNickname, false);
    public static final T.a_2 semanticsKeyB08 = new T.a_2(966020565, SettingsScreens.screenBindTelegram, false);
    public static final T.a_2 semanticsKeyB09 = new T.a_2(1797905609, SettingsScreens.screenBack, false);
    public static final T.a_2 semanticsKeyB10 = new T.a_2(1614248022, SettingsScreens.screenRecoveryHint, false);
    public static final T.a_2 semanticsKeyB11 = new T.a_2(539498516, ButtonsLambda.RetryButton, false);
    public static final T.a_2 semanticsKeyB12 = new T.a_2(-1959106138, ButtonsLambda.RegisterButton, false);
    public static final T.a_2 semanticsKeyB13 = new T.a_2(-825639117, ButtonsLambda.LoginButton, false);
    public static final T.a_2 semanticsKeyB14 = new T.a_2(-6217611, ButtonsLambda.OpenTelegramButton, false);
    public static final T.a_2 semanticsKeyB15 = new T.a_2(-1623658061, ButtonsLambda.LaterButton, false);
    public static final T.a_2 semanticsKeyB16 = new T.a_2(-1688936370, SettingsScreens.screenRecoveryDetails, false);

}
