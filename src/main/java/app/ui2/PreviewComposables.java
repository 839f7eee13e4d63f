package app.ui2;

/**
 * Holds seven wrappers built once when the class loads and shared afterwards. The first three wrap
 * ScreenContent3 label constants, the last four ActionButtonContent2 variants. Each carries its
 * own fixed integer.
 */
public abstract class PreviewComposables {
    public static final T.a_2 lambda1;
    public static final T.a_2 lambda2;
    public static final T.a_2 lambda3;
    public static final T.a_2 lambda4;
    public static final T.a_2 lambda5;
    public static final T.a_2 lambda6;
    public static final T.a_2 lambda7;

    static {
        ScreenContent3 screenContent3 = ScreenContent3.LOGIN_LABEL;
        lambda1 = new T.a_2(-475832482, screenContent3, false);
        ScreenContent3 screenContent32 = ScreenContent3.PASSWORD_LABEL;
        lambda2 = new T.a_2(1242314261, screenContent32, false);
        ScreenContent3 screenContent33 = ScreenContent3.CODE_LABEL;
        lambda3 = new T.a_2(-844907417, screenContent33, false);
        ActionButtonContent2 actionButtonContent2 = ActionButtonContent2.buttonVariant22;
        lambda4 = new T.a_2(-1799885446, actionButtonContent2, false);
        ActionButtonContent2 actionButtonContent22 = ActionButtonContent2.buttonVariant23;
        lambda5 = new T.a_2(-732437071, actionButtonContent22, false);
        ActionButtonContent2 actionButtonContent23 = ActionButtonContent2.buttonVariant24;
        lambda6 = new T.a_2(1772054787, actionButtonContent23, false);
        ActionButtonContent2 actionButtonContent24 = ActionButtonContent2.buttonVariant25;
        lambda7 = new T.a_2(1719534330, actionButtonContent24, false);
    }
}
