/*
 * Holds ComposableLambda instances created once when the class loads. Each one wraps a content
 * lambda from ActionButtonContent2 or ScreenContent3, so screens can pass the same lambda object
 * every time they run.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambda instances for static screen content.
public abstract class ChatScreenLambdas {

    /**
     * The integer is the key Compose uses to identify the lambda's group, and false marks the
     * instance as not tracked, which fits content with no captured values to update.
     */
    public static final ComposableLambda buttonVariant7Lambda = ComposableLambdaKt.composableLambdaInstance(-565183608, false, ActionButtonContent2.buttonVariant7);
    public static final ComposableLambda loginDialogLambda = ComposableLambdaKt.composableLambdaInstance(-151885432, false, ScreenContent3.LOGIN_DIALOG);

    public static final ComposableLambda buttonVariant8Lambda = ComposableLambdaKt.composableLambdaInstance(-936228514, false, ActionButtonContent2.buttonVariant8);
    /**
     * Same pattern as the others: a fixed key, untracked, wrapping one ScreenContent3 constant.
     */
    public static final ComposableLambda telegramCodeDialogLambda = ComposableLambdaKt.composableLambdaInstance(-1596490223, false, ScreenContent3.TELEGRAM_CODE_DIALOG);

    public static final ComposableLambda newPasswordDialogLambda = ComposableLambdaKt.composableLambdaInstance(733945608, false, ScreenContent3.NEW_PASSWORD_DIALOG);

    public static final ComposableLambda passwordLengthHintLambda = ComposableLambdaKt.composableLambdaInstance(-1523551723, false, ScreenContent3.PASSWORD_LENGTH_HINT);

    public static final ComposableLambda buttonVariant9Lambda = ComposableLambdaKt.composableLambdaInstance(-82224281, false, ActionButtonContent2.buttonVariant9);

    public static final ComposableLambda buttonVariant10Lambda = ComposableLambdaKt.composableLambdaInstance(-1695848332, false, ActionButtonContent2.buttonVariant10);

    public static final ComposableLambda buttonVariant11Lambda = ComposableLambdaKt.composableLambdaInstance(-1120691760, false, ActionButtonContent2.buttonVariant11);
}
