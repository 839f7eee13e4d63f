package app.ui2;

/**
 * Both lambdas are created once, when the class loads, and are shared by every use after that.
 */
public abstract class ComposableHolder {
	public static final T.a_2 firstLambda;
	public static final T.a_2 secondLambda;

	static {
		SharedLambdas firstContent = SharedLambdas.firstHolderContent;
		firstLambda = new T.a_2(1023808617, firstContent, false);
		CommonLambdas secondContent = CommonLambdas.secondHolderContent;
		secondLambda = new T.a_2(1744367960, secondContent, false);
	}
}
