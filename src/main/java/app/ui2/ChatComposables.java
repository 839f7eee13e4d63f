/*
 * Builds three singleton composable lambdas once, in the static initializer, each wrapping a
 * shared lambda object under its own fixed key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class ChatComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda photoButtonContent;
    public static final ComposableLambda nameFieldLabel;

    static {
        ChatDialogLambdas chatDialogLambdas = ChatDialogLambdas.backButton;
        // composableLambdaInstance takes a group key, a tracking flag (false here) and the body;
        // the key places the lambda in the slot table, so each of the three needs a distinct one.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-2053650065, false, chatDialogLambdas);
        ActionButtonContent2 actionButtonContent2 = ActionButtonContent2.buttonVariant5;
        photoButtonContent = ComposableLambdaKt.composableLambdaInstance(31688692, false, actionButtonContent2);
        ChatDialogLambdas chatDialogLambdas2 = ChatDialogLambdas.groupName;
        nameFieldLabel = ComposableLambdaKt.composableLambdaInstance(-459794368, false, chatDialogLambdas2);
    }
}
