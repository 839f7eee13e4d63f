/*
 * Holds one shared ComposableLambda per UI block, built once when the class initializes and kept
 * in final static fields, so every use passes the same instance instead of creating a new lambda
 * at each composition. Each entry pairs a fixed integer key with a block taken from
 * ScreenContent3, AccountActionButtons, SettingsScreens or ButtonsLambda, and passes false as the
 * tracked flag. The class is abstract with only static fields, so it is used without an instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeys {
    /**
     * Fields initialize in declaration order. The first read of any one of them initializes all
     * 44, and because the initializers read the block fields of ScreenContent3,
     * AccountActionButtons, SettingsScreens and ButtonsLambda, those classes are initialized too.
     */
    public static final ComposableLambda semanticsKey01 = ComposableLambdaKt.composableLambdaInstance(-1133552120, false, ScreenContent3.BACK_BUTTON_ALT3);
    /**
     * AccountActionButtons supplies 28 of the 44 entries; the rest are 7 from ScreenContent3, 6
     * from SettingsScreens and 3 from ButtonsLambda.
     */
    public static final ComposableLambda semanticsKey02 = ComposableLambdaKt.composableLambdaInstance(-574877923, false, AccountActionButtons.changePhotoButton);
    public static final ComposableLambda semanticsKey03 = ComposableLambdaKt.composableLambdaInstance(324078178, false, AccountActionButtons.deleteOutlinedButton);
    /**
     * The integer key identifies this lambda's group to the Compose runtime, and changing it gives
     * the same content a new identity. A key therefore stays paired with its block when entries
     * are rearranged.
     */
    public static final ComposableLambda semanticsKey04 = ComposableLambdaKt.composableLambdaInstance(1373585881, false, SettingsScreens.screenUniqueNickname);
    public static final ComposableLambda semanticsKey05 = ComposableLambdaKt.composableLambdaInstance(-323627412, false, SettingsScreens.screenNicknameRules);
    public static final ComposableLambda semanticsKey06 = ComposableLambdaKt.composableLambdaInstance(-311267133, false, ButtonsLambda.SaveNicknameButton);
    public static final ComposableLambda semanticsKey07 = ComposableLambdaKt.composableLambdaInstance(2378732, false, SettingsScreens.screenAge);
    public static final ComposableLambda semanticsKey08 = ComposableLambdaKt.composableLambdaInstance(-1098013226, false, ButtonsLambda.SaveButton);
    public static final ComposableLambda semanticsKey09 = ComposableLambdaKt.composableLambdaInstance(-1898897214, false, ButtonsLambda.NewBackupCodesButton);
    public static final ComposableLambda semanticsKey10 = ComposableLambdaKt.composableLambdaInstance(1938372203, false, AccountActionButtons.disableTwoFactorButton);
    public static final ComposableLambda semanticsKey11 = ComposableLambdaKt.composableLambdaInstance(-2053104357, false, AccountActionButtons.setupGoogleAuthButton);
    public static final ComposableLambda semanticsKey12 = ComposableLambdaKt.composableLambdaInstance(-2069736671, false, AccountActionButtons.bindOtherChatButton);
    public static final ComposableLambda semanticsKey13 = ComposableLambdaKt.composableLambdaInstance(2071023482, false, AccountActionButtons.bindTelegramButton);
    public static final ComposableLambda semanticsKey14 = ComposableLambdaKt.composableLambdaInstance(-1684041033, false, AccountActionButtons.changeBackgroundButton);
    public static final ComposableLambda semanticsKey15 = ComposableLambdaKt.composableLambdaInstance(-1078694693, false, AccountActionButtons.restoreButton);
    public static final ComposableLambda semanticsKey16 = ComposableLambdaKt.composableLambdaInstance(-351758463, false, AccountActionButtons.logoutButton);
    public static final ComposableLambda semanticsKey17 = ComposableLambdaKt.composableLambdaInstance(1707237465, false, AccountActionButtons.deleteAccountButton);
    public static final ComposableLambda semanticsKey18 = ComposableLambdaKt.composableLambdaInstance(1910135376, false, AccountActionButtons.exitTextButton);
    /**
     * The four cancel blocks, cancelPrimaryButton, cancelSecondaryButton, cancelTertiaryButton and
     * cancelQuaternaryButton, are separate fields held under separate keys here, in
     * semanticsKey19, 23, 27 and 33.
     */
    public static final ComposableLambda semanticsKey19 = ComposableLambdaKt.composableLambdaInstance(986967950, false, AccountActionButtons.cancelPrimaryButton);
    /**
     * semanticsKey20, 21, 24, 25, 28 and 29 wrap the six ScreenContent3 dialog blocks, with button
     * entries declared between them.
     */
    public static final ComposableLambda semanticsKey20 = ComposableLambdaKt.composableLambdaInstance(1680689193, false, ScreenContent3.LOGOUT_DIALOG);
    public static final ComposableLambda semanticsKey21 = ComposableLambdaKt.composableLambdaInstance(-928378168, false, ScreenContent3.CONNECTION_CLOSED_DIALOG);
    public static final ComposableLambda semanticsKey22 = ComposableLambdaKt.composableLambdaInstance(1895668103, false, AccountActionButtons.deleteTextButton);
    public static final ComposableLambda semanticsKey23 = ComposableLambdaKt.composableLambdaInstance(-504965307, false, AccountActionButtons.cancelSecondaryButton);
    public static final ComposableLambda semanticsKey24 = ComposableLambdaKt.composableLambdaInstance(441218336, false, ScreenContent3.DELETE_ACCOUNT_DIALOG);
    public static final ComposableLambda semanticsKey25 = ComposableLambdaKt.composableLambdaInstance(1388385279, false, ScreenContent3.ACCOUNT_DELETION_NOTICE_DIALOG);
    public static final ComposableLambda semanticsKey26 = ComposableLambdaKt.composableLambdaInstance(-830373411, false, AccountActionButtons.continueButton);
    public static final ComposableLambda semanticsKey27 = ComposableLambdaKt.composableLambdaInstance(-1370802917, false, AccountActionButtons.cancelTertiaryButton);
    public static final ComposableLambda semanticsKey28 = ComposableLambdaKt.composableLambdaInstance(-2083359291, false, ScreenContent3.CURRENT_PASSWORD_DIALOG);
    public static final ComposableLambda semanticsKey29 = ComposableLambdaKt.composableLambdaInstance(40695178, false, ScreenContent3.AUTH_CODE_DIALOG);
    /**
     * Wraps AccountActionButtons.openTelegramButton, a different field from
     * ButtonsLambda.OpenTelegramButton, which SemanticsKeysB.semanticsKeyB14 holds.
     */
    public static final ComposableLambda semanticsKey30 = ComposableLambdaKt.composableLambdaInstance(-2062330110, false, AccountActionButtons.openTelegramButton);
    public static final ComposableLambda semanticsKey31 = ComposableLambdaKt.composableLambdaInstance(-1992682236, false, AccountActionButtons.closeButton);
    /**
     * The password screens in semanticsKey32, 34 and 35 all come from SettingsScreens, with the
     * cancelQuaternaryButton entry declared between them.
     */
    public static final ComposableLambda semanticsKey32 = ComposableLambdaKt.composableLambdaInstance(-1078600567, false, SettingsScreens.screenPasswordIntro);
    public static final ComposableLambda semanticsKey33 = ComposableLambdaKt.composableLambdaInstance(-1323646295, false, AccountActionButtons.cancelQuaternaryButton);
    public static final ComposableLambda semanticsKey34 = ComposableLambdaKt.composableLambdaInstance(-2036202669, false, SettingsScreens.screenPasswordInput);
    public static final ComposableLambda semanticsKey35 = ComposableLambdaKt.composableLambdaInstance(87851800, false, SettingsScreens.screenPasswordRepeat);
    public static final ComposableLambda semanticsKey36 = ComposableLambdaKt.composableLambdaInstance(1506354582, false, AccountActionButtons.updateButton);
    public static final ComposableLambda semanticsKey37 = ComposableLambdaKt.composableLambdaInstance(-1067564224, false, AccountActionButtons.repeatButton);
    public static final ComposableLambda semanticsKey38 = ComposableLambdaKt.composableLambdaInstance(248120003, false, AccountActionButtons.copySecondaryButton);
    public static final ComposableLambda semanticsKey39 = ComposableLambdaKt.composableLambdaInstance(-2027331654, false, AccountActionButtons.shareSecondaryButton);
    public static final ComposableLambda semanticsKey40 = ComposableLambdaKt.composableLambdaInstance(-879048265, false, AccountActionButtons.verifyViaTelegramButton);
    public static final ComposableLambda semanticsKey41 = ComposableLambdaKt.composableLambdaInstance(337420590, false, AccountActionButtons.openSiteButton);
    public static final ComposableLambda semanticsKey42 = ComposableLambdaKt.composableLambdaInstance(1200301213, false, AccountActionButtons.selectButton);
    public static final ComposableLambda semanticsKey43 = ComposableLambdaKt.composableLambdaInstance(1460313926, false, AccountActionButtons.listenButton);
    public static final ComposableLambda semanticsKey44 = ComposableLambdaKt.composableLambdaInstance(-1908838734, false, AccountActionButtons.resetButton);

}
