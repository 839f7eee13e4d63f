package app.ui2;

/**
 * Composable lambda singletons, each wrapped under a fixed group key.
 */
public abstract class SemanticsKeysC {
    /**
     * Same holder pattern as the other key classes: one static lambda per integer, all with false.
     * Keep each integer unchanged.
     */
    public static final T.a_2 semanticsKeyC01 = new T.a_2(-192612722, SettingsScreens.screenBackAlt, false);
    public static final T.a_2 semanticsKeyC02 = new T.a_2(1509547753, ButtonsLambda.GroupsHeader, false);
    public static final T.a_2 semanticsKeyC03 = new T.a_2(-1214169454, ButtonsLambda.ChannelsHeader, false);
    public static final T.a_2 semanticsKeyC04 = new T.a_2(-2018584719, ButtonsLambda.ContactsHeader, false);

}
