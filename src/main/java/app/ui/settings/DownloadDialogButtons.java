package app.ui.settings;

/**
 * Holds T.a_2 wrappers around ButtonLabelLambda indices 0 and 1, each built with its own integer.
 */
public abstract class DownloadDialogButtons {
    public static final T.a_2 downloadButtonLambda;
    public static final T.a_2 laterButtonLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.downloadInstallButton;
        downloadButtonLambda = new T.a_2(1329295714, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.laterButton;
        laterButtonLambda = new T.a_2(1996677604, buttonLabelLambda2, false);
    }
}
