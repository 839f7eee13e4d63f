package app.ui.settings;

/**
 * Wraps the shared ButtonLabelLambda instances for indices 2 and 3, each built with its own
 * integer.
 */
public abstract class GalleryResetButtons {
    public static final T.a_2 pickImageLambda;
    public static final T.a_2 resetDefaultsLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.pickImageButton;
        pickImageLambda = new T.a_2(-658727872, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.resetButton;
        resetDefaultsLambda = new T.a_2(788294997, buttonLabelLambda2, false);
    }
}
