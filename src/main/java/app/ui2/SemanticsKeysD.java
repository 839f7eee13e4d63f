package app.ui2;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysD {
    /**
     * Five more static lambdas. Each integer is paired with exactly one lambda, so do not reuse or
     * edit it.
     */
    public static final T.a_2 semanticsKeyD01 = new T.a_2(1380755853, SettingsScreens.screenStatusText, false);
    public static final T.a_2 semanticsKeyD02 = new T.a_2(-219202118, SettingsScreens.screenDelete, false);
    public static final T.a_2 semanticsKeyD03 = new T.a_2(1161257692, ButtonsLambda.RemovePhotoButton, false);
    public static final T.a_2 semanticsKeyD04 = new T.a_2(1978103543, ButtonsLambda.AllFilterButton, false);
    public static final T.a_2 semanticsKeyD05 = new T.a_2(-407046048, ButtonsLambda.ResetButton, false);

}
