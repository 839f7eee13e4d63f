/*
 * The static initializer runs once, on first use of the class, and stores both wrappers in final
 * fields, so every reader gets the same instances. Both are created with tracking turned off.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds ComposableLambda wrappers around ButtonLabelLambda indices 0 and 1, each built with its own integer.
 */
public abstract class DownloadDialogButtons {
    public static final ComposableLambda downloadButtonLambda;
    public static final ComposableLambda laterButtonLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.downloadInstallButton;
        downloadButtonLambda = ComposableLambdaKt.composableLambdaInstance(1329295714, false, buttonLabelLambda);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.laterButton;
        laterButtonLambda = ComposableLambdaKt.composableLambdaInstance(1996677604, false, buttonLabelLambda2);
    }
}
