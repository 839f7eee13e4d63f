package app.ui2;

import composable.ComposableLambda;

/**
 * These lambdas are built once at class initialization. Each wraps a shared body under a fixed
 * group key, and every caller reuses them.
 */
public abstract class ChatComposables {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;

    static {
        ChatDialogLambdas chatDialogLambdas = ChatDialogLambdas.backButton;
        lambdaOne = new ComposableLambda(-2053650065, chatDialogLambdas, false);
        ActionButtonContent2 actionButtonContent2 = ActionButtonContent2.INSTANCE;
        lambdaTwo = new ComposableLambda(31688692, actionButtonContent2, false);
        ChatDialogLambdas chatDialogLambdas2 = ChatDialogLambdas.groupName;
        lambdaThree = new ComposableLambda(-459794368, chatDialogLambdas2, false);
    }
}
