package app.ui2;

// Shared composable lambda instances for static screen content.
public abstract class ChatScreenLambdas {

    /**
     * Each field is created once when the class loads and is then shared by every use. The first
     * integer is different for every field shown, and the last argument is always false.
     */
    public static final T.a_2 buttonVariant7Lambda = new T.a_2(-565183608, ActionButtonContent2.buttonVariant7, false);
    public static final T.a_2 loginDialogLambda = new T.a_2(-151885432, ScreenContent3.LOGIN_DIALOG, false);

    public static final T.a_2 buttonVariant8Lambda = new T.a_2(-936228514, ActionButtonContent2.buttonVariant8, false);
    public static final T.a_2 telegramCodeDialogLambda = new T.a_2(-1596490223, ScreenContent3.TELEGRAM_CODE_DIALOG, false);

    public static final T.a_2 newPasswordDialogLambda = new T.a_2(733945608, ScreenContent3.NEW_PASSWORD_DIALOG, false);

    public static final T.a_2 passwordLengthHintLambda = new T.a_2(-1523551723, ScreenContent3.PASSWORD_LENGTH_HINT, false);

    public static final T.a_2 buttonVariant9Lambda = new T.a_2(-82224281, ActionButtonContent2.buttonVariant9, false);

    public static final T.a_2 buttonVariant10Lambda = new T.a_2(-1695848332, ActionButtonContent2.buttonVariant10, false);

    public static final T.a_2 buttonVariant11Lambda = new T.a_2(-1120691760, ActionButtonContent2.buttonVariant11, false);
}
