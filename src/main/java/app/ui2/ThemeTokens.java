package app.ui2;

/**
 * Shared constants built once at class load. Each pairs a distinct integer with content from the
 * screen or button classes, and no two integers repeat.
 */
public abstract class ThemeTokens {
    public static final T.a_2 titleStyle = new T.a_2(1222337863, ScreenContent3.TITLE, false);
    public static final T.a_2 bodyStyle = new T.a_2(867728189, ScreenContent3.BODY, false);
    public static final T.a_2 labelStyle = new T.a_2(1736163327, ActionButtonContent2.LABEL, false);
    public static final T.a_2 captionStyle = new T.a_2(439666368, ActionButtonContent2.CAPTION, false);
    public static final T.a_2 buttonStyle = new T.a_2(-1754358363, ActionButtonContent2.BUTTON, false);
    public static final T.a_2 headlineStyle = new T.a_2(-1734921466, ScreenContent3.HEADLINE, false);
    public static final T.a_2 subtitleStyle = new T.a_2(1291688269, ActionButtonContent2.SUBTITLE, false);
    public static final T.a_2 largeStyle = new T.a_2(-1960108928, AccountActionButtons.LARGE, false);
    public static final T.a_2 smallStyle = new T.a_2(2019906217, AccountActionButtons.SMALL, false);
}
