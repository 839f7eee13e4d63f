/*
 * Holds two ComposableLambda constants built once at class load around ButtonLabelLambda indices 2
 * and 3. Their null checks name an OutlinedButton and a TextButton receiver respectively, and both
 * are untracked.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GalleryResetButtons {
    public static final ComposableLambda pickImageLambda;
    public static final ComposableLambda resetDefaultsLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.pickImageButton;
        pickImageLambda = ComposableLambdaKt.composableLambdaInstance(-658727872, false, buttonLabelLambda);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.resetButton;
        resetDefaultsLambda = ComposableLambdaKt.composableLambdaInstance(788294997, false, buttonLabelLambda2);
    }
}
