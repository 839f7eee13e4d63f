package app.ui2;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeys {
    /**
     * These fields are built once, when the class is first initialised. The class is abstract, so
     * they are only ever reached statically. Each integer stays fixed and distinct from the others
     * here, because reusing one would give two lambdas the same key.
     */
    public static final T.a_2 semanticsKey01 = new T.a_2(-1133552120, ScreenContent3.BACK_BUTTON_ALT3, false);
    public static final T.a_2 semanticsKey02 = new T.a_2(-574877923, AccountActionButtons.changePhotoButton, false);
    public static final T.a_2 semanticsKey03 = new T.a_2(324078178, AccountActionButtons.deleteOutlinedButton, false);
    public static final T.a_2 semanticsKey04 = new T.a_2(1373585881, SettingsScreens.screenUniqueNickname, false);
    public static final T.a_2 semanticsKey05 = new T.a_2(-323627412, SettingsScreens.screenNicknameRules, false);
    public static final T.a_2 semanticsKey06 = new T.a_2(-311267133, ButtonsLambda.SaveNicknameButton, false);
    public static final T.a_2 semanticsKey07 = new T.a_2(2378732, SettingsScreens.screenAge, false);
    public static final T.a_2 semanticsKey08 = new T.a_2(-1098013226, ButtonsLambda.SaveButton, false);
    public static final T.a_2 semanticsKey09 = new T.a_2(-1898897214, ButtonsLambda.NewBackupCodesButton, false);
    public static final T.a_2 semanticsKey10 = new T.a_2(1938372203, AccountActionButtons.disableTwoFactorButton, false);
    public static final T.a_2 semanticsKey11 = new T.a_2(-2053104357, AccountActionButtons.setupGoogleAuthButton, false);
    public static final T.a_2 semanticsKey12 = new T.a_2(-2069736671, AccountActionButtons.bindOtherChatButton, false);
    public static final T.a_2 semanticsKey13 = new T.a_2(2071023482, AccountActionButtons.bindTelegramButton, false);
    public static final T.a_2 semanticsKey14 = new T.a_2(-1684041033, AccountActionButtons.changeBackgroundButton, false);
    public static final T.a_2 semanticsKey15 = new T.a_2(-1078694693, AccountActionButtons.restoreButton, false);
    public static final T.a_2 semanticsKey16 = new T.a_2(-351758463, AccountActionButtons.logoutButton, false);
    public static final T.a_2 semanticsKey17 = new T.a_2(1707237465, AccountActionButtons.deleteAccountButton, false);
    public static final T.a_2 semanticsKey18 = new T.a_2(1910135376, AccountActionButtons.exitTextButton, false);
    /**
     * cancelPrimaryButton and the secondary, tertiary and quaternary cancel buttons further down
     * are separate fields, each with its own key, so each can be referenced on its own.
     */
    public static final T.a_2 semanticsKey19 = new T.a_2(986967950, AccountActionButtons.cancelPrimaryButton, false);
    /**
     * The dialog lambdas come from ScreenContent3 and are mixed in among the AccountActionButtons
     * entries. Only the integer passed with each one ties it to its key.
     */
    public static final T.a_2 semanticsKey20 = new T.a_2(1680689193, ScreenContent3.LOGOUT_DIALOG, false);
    public static final T.a_2 semanticsKey21 = new T.a_2(-928378168, ScreenContent3.CONNECTION_CLOSED_DIALOG, false);
    public static final T.a_2 semanticsKey22 = new T.a_2(1895668103, AccountActionButtons.deleteTextButton, false);
    public static final T.a_2 semanticsKey23 = new T.a_2(-504965307, AccountActionButtons.cancelSecondaryButton, false);
    public static final T.a_2 semanticsKey24 = new T.a_2(441218336, ScreenContent3.DELETE_ACCOUNT_DIALOG, false);
    public static final T.a_2 semanticsKey25 = new T.a_2(1388385279, ScreenContent3.ACCOUNT_DELETION_NOTICE_DIALOG, false);
    public static final T.a_2 semanticsKey26 = new T.a_2(-830373411, AccountActionButtons.continueButton, false);
    public static final T.a_2 semanticsKey27 = new T.a_2(-1370802917, AccountActionButtons.cancelTertiaryButton, false);
    public static final T.a_2 semanticsKey28 = new T.a_2(-2083359291, ScreenContent3.CURRENT_PASSWORD_DIALOG, false);
    public static final T.a_2 semanticsKey29 = new T.a_2(40695178, ScreenContent3.AUTH_CODE_DIALOG, false);
    public static final T.a_2 semanticsKey30 = new T.a_2(-2062330110, AccountActionButtons.openTelegramButton, false);
    public static final T.a_2 semanticsKey31 = new T.a_2(-1992682236, AccountActionButtons.closeButton, false);
    public static final T.a_2 semanticsKey32 = new T.a_2(-1078600567, SettingsScreens.screenPasswordIntro, false);
    public static final T.a_2 semanticsKey33 = new T.a_2(-1323646295, AccountActionButtons.cancelQuaternaryButton, false);
    public static final T.a_2 semanticsKey34 = new T.a_2(-2036202669, SettingsScreens.screenPasswordInput, false);
    public static final T.a_2 semanticsKey35 = new T.a_2(87851800, SettingsScreens.screenPasswordRepeat, false);
    public static final T.a_2 semanticsKey36 = new T.a_2(1506354582, AccountActionButtons.updateButton, false);
    public static final T.a_2 semanticsKey37 = new T.a_2(-1067564224, AccountActionButtons.repeatButton, false);
    public static final T.a_2 semanticsKey38 = new T.a_2(248120003, AccountActionButtons.copySecondaryButton, false);
    public static final T.a_2 semanticsKey39 = new T.a_2(-2027331654, AccountActionButtons.shareSecondaryButton, false);
    public static final T.a_2 semanticsKey40 = new T.a_2(-879048265, AccountActionButtons.verifyViaTelegramButton, false);
    public static final T.a_2 semanticsKey41 = new T.a_2(337420590, AccountActionButtons.openSiteButton, false);
    public static final T.a_2 semanticsKey42 = new T.a_2(1200301213, AccountActionButtons.selectButton, false);
    public static final T.a_2 semanticsKey43 = new T.a_2(1460313926, AccountActionButtons.listenButton, false);
    /**
     * Every entry passes false as the third argument. A new entry should do the same and take an
     * integer not already used in this class.
     */
    public static final T.a_2 semanticsKey44 = new T.a_2(-1908838734, AccountActionButtons.resetButton, false);

}
