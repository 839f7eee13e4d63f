package app.ui.settings;

/**
 * Wraps ButtonLabelLambda indices 5 to 10, each under a distinct integer.
 */
public abstract class ActionButtons {
    public static final T.a_2 confirmLambda;
    public static final T.a_2 doneLambda;
    public static final T.a_2 cancelLambda;
    public static final T.a_2 copySecretLambda;
    public static final T.a_2 openAppLambda;
    public static final T.a_2 sixDigitCodeLambda;
    public static final T.a_2 copyAllLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.confirmButton;
        confirmLambda = new T.a_2(-1650787015, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.doneButton;
        doneLambda = new T.a_2(-1655678819, buttonLabelLambda2, false);
        ButtonLabelLambda buttonLabelLambda3 = ButtonLabelLambda.cancelButton;
        cancelLambda = new T.a_2(-1115797260, buttonLabelLambda3, false);
        ButtonLabelLambda buttonLabelLambda4 = ButtonLabelLambda.copySecretButton;
        copySecretLambda = new T.a_2(1190349597, buttonLabelLambda4, false);
        ButtonLabelLambda buttonLabelLambda5 = ButtonLabelLambda.openAppButton;
        openAppLambda = new T.a_2(-2064479098, buttonLabelLambda5, false);
        PickerTabLambda pickerTabLambda = PickerTabLambda.sixDigitCodeTab;
        // Unlike its neighbours, this wraps a PickerTabLambda, so it carries the two-argument h
        // rather than the three-argument e.
        sixDigitCodeLambda = new T.a_2(1809696729, pickerTabLambda, false);
        ButtonLabelLambda buttonLabelLambda6 = ButtonLabelLambda.copyAllButton;
        copyAllLambda = new T.a_2(1597220290, buttonLabelLambda6, false);
    }
}
