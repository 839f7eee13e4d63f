package app.ui.settings;

/**
 * blankButtonLambda wraps ButtonLabelLambda index 4, the case that never passes a label to G3.b.
 */
public abstract class BlankButtonHolder {
    public static final T.a_2 blankButtonLambda;

    static {
        PickerTabLambda pickerTabLambda = PickerTabLambda.blankTab;
        new T.a_2(-465008563, pickerTabLambda, false);
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.blankButton;
        blankButtonLambda = new T.a_2(-1096756945, buttonLabelLambda, false);
    }
}
