package app.ui2;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysE {
    /**
     * Same holder pattern as SemanticsKeys: the fields initialise once with the class, each with
     * its own integer and false. Keep the integers as they are.
     */
    public static final T.a_2 semanticsKeyE01 = new T.a_2(1704709889, ButtonsLambda.AddStatusButton, false);
    public static final T.a_2 semanticsKeyE02 = new T.a_2(-286307862, ButtonsLambda.BackButton, false);
    public static final T.a_2 semanticsKeyE03 = new T.a_2(1296686274, ButtonsLambda.BackTextButton, false);
    public static final T.a_2 semanticsKeyE04 = new T.a_2(-64514143, SettingsScreens.screenTelegramOptional, false);
    public static final T.a_2 semanticsKeyE05 = new T.a_2(691403061, SettingsScreens.screenProtectAccount, false);

}
