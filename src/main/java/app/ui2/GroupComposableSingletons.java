package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Confirm-button labels of the dialogs in ScreenContent2, each built once at class load: remove a
 * group member ("Удалить"), leave the group and log out ("Выйти"), send the setup code again
 * ("Повторить").
 */
public abstract class GroupComposableSingletons {
    public static final ComposableLambda memberActionContent = ComposableLambdaKt.composableLambdaInstance(-1170318622, false, AccountActionButtons.deleteTextButton);
    public static final ComposableLambda confirmContent = ComposableLambdaKt.composableLambdaInstance(-2036474135, false, AccountActionButtons.exitTextButton);
    public static final ComposableLambda logoutConfirmContent = ComposableLambdaKt.composableLambdaInstance(1588419263, false, AccountActionButtons.exitTextButton);
    public static final ComposableLambda repeatContent = ComposableLambdaKt.composableLambdaInstance(-643017710, false, AccountActionButtons.repeatButton);
}
