package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Both lambdas are created once, when the class loads, and are shared by every use after that.
 */
public abstract class ComposableHolder {
	public static final ComposableLambda firstLambda;
	public static final ComposableLambda secondLambda;

	static {
		SharedLambdas firstContent = SharedLambdas.firstHolderContent;
		firstLambda = ComposableLambdaKt.composableLambdaInstance(1023808617, false, firstContent);
		CommonLambdas secondContent = CommonLambdas.secondHolderContent;
		secondLambda = ComposableLambdaKt.composableLambdaInstance(1744367960, false, secondContent);
	}
}
