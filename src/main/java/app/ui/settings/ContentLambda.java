/*
 * Supplies the composable content for the two buttons of an update dialog: each instance draws a
 * single TextButton that calls the stored onDismissRequest when clicked. The button's label is
 * taken from a shared lambda in DownloadDialogButtons. Whether the button is enabled is read from
 * the UpdateState captured at construction.
 */
package app.ui.settings;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import app.chat.UpdateDownloading;
import app.chat.UpdateState;

/* Composable content of the dialog's two buttons; classId selects which button label is shown. */
public final class ContentLambda implements Function2 {
    /**
     * 0 gives the download label, and every other value falls to the default branch and gives the
     * later label.
     */
    public final int classId;
    public final Function0 $onDismissRequest;
    /**
     * Captured once at construction, so a new UpdateState needs a new instance before the enabled
     * flag changes.
     */
    public final UpdateState $source;

    public ContentLambda(Function0 voidAction, UpdateState updateState, int i) {
        this.classId = i;
        this.$onDismissRequest = voidAction;
        this.$source = updateState;
    }

    /**
     * Compose calls this with the Composer and an Integer of change flags, and both branches
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the second argument are tested; the value 2 together
                // with composer.getSkipping() skips emitting the button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button stays disabled while a download is running.
                    boolean enabled = !(this.$source instanceof UpdateDownloading);
                    ComposableLambda composableLambda = DownloadDialogButtons.downloadButtonLambda;
                    // The null arguments fall back to TextButton's own defaults, and the label
                    // lambda is passed as the button's content.
                    ButtonKt.TextButton(this.$onDismissRequest, (Modifier) null, enabled, null, null, null, null, null, null, (Function3) composableLambda, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            // Matches case 0 in the skip test, the enabled rule and the click action, and differs
            // only in using laterButtonLambda.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean enabled2 = !(this.$source instanceof UpdateDownloading);
                    ComposableLambda composableLambda2 = DownloadDialogButtons.laterButtonLambda;
                    ButtonKt.TextButton(this.$onDismissRequest, (Modifier) null, enabled2, null, null, null, null, null, null, (Function3) composableLambda2, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
