package app.ui2;

/**
 * Four shared lambda instances. lambda1 is the content that ScreenContentLambda2 case 6 places in
 * its button.
 */
public abstract class ComposableSingletons2 {
    public static final T.a_2 lambda1 = new T.a_2(-1001162253, ChatDialogLambdas.forSecondLambda1, false);
    public static final T.a_2 lambda2 = new T.a_2(398559780, ActionButtonContent2.forSecondLambda2, false);
    public static final T.a_2 lambda3 = new T.a_2(-1677878563, ChatDialogLambdas.forSecondLambda3, false);
    public static final T.a_2 lambda4 = new T.a_2(1060253076, ChatDialogLambdas.forSecondLambda4, false);
}
