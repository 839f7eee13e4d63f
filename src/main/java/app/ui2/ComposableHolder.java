/*
 * Builds two shared composable lambdas once, at class load, each wrapping one fixed content object
 * under its own key with tracking off, so other code can reuse them.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
	public static final ComposableLambda firstLambda;
	public static final ComposableLambda secondLambda;

	static {
		ScreenContent3 firstContent = ScreenContent3.BACK_BUTTON_ALT;
		firstLambda = ComposableLambdaKt.composableLambdaInstance(1023808617, false, firstContent);
		ActionButtonContent2 secondContent = ActionButtonContent2.buttonVariant21;
		secondLambda = ComposableLambdaKt.composableLambdaInstance(1744367960, false, secondContent);
	}
}
