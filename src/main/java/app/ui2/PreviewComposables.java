/*
 * Holds seven shared ComposableLambda instances, all built once in the static initializer. Three
 * wrap ScreenContent3 constants and four wrap ActionButtonContent2 constants. Each lambda gets a
 * fixed integer key and false as its tracked argument. Callers can pass these single instances as
 * slot content without allocating a new lambda on each composition.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The class is abstract and has only static members, so it is never instantiated. The fields are
 * read directly.
 */
public abstract class PreviewComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;

    static {
        ScreenContent3 screenContent3 = ScreenContent3.LOGIN_LABEL;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-475832482, false, screenContent3);
        ScreenContent3 screenContent32 = ScreenContent3.PASSWORD_LABEL;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1242314261, false, screenContent32);
        ScreenContent3 screenContent33 = ScreenContent3.CODE_LABEL;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-844907417, false, screenContent33);
        ActionButtonContent2 actionButtonContent2 = ActionButtonContent2.buttonVariant22;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1799885446, false, actionButtonContent2);
        ActionButtonContent2 actionButtonContent22 = ActionButtonContent2.buttonVariant23;
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-732437071, false, actionButtonContent22);
        ActionButtonContent2 actionButtonContent23 = ActionButtonContent2.buttonVariant24;
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1772054787, false, actionButtonContent23);
        ActionButtonContent2 actionButtonContent24 = ActionButtonContent2.buttonVariant25;
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1719534330, false, actionButtonContent24);
    }
}
