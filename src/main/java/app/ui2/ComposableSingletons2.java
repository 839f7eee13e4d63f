/*
 * Shares four composable lambdas, built once at class load with fixed keys and tracking off, in
 * the same way as ComposableSingletons. ScreenContentLambda2 case 6 uses lambda1 as the content of
 * an IconButton.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1001162253, false, ChatDialogLambdas.back);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(398559780, false, ActionButtonContent2.buttonVariant6);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1677878563, false, ChatDialogLambdas.forwardAll);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1060253076, false, ChatDialogLambdas.saveAll);
}
