package app.ui.settings;

import I.f1_2;

import app.chat.UpdateDownloading;
import app.chat.UpdateState;

/* Composable content of the dialog's two buttons; classId selects which button label is shown. */
public final class ContentLambda implements j6.e_2 {
    public final int classId;
    public final j6.a_2 $onDismissRequest;
    public final UpdateState $source;

    public ContentLambda(j6.a_2 voidAction, UpdateState updateState, int i) {
        this.classId = i;
        this.$onDismissRequest = voidAction;
        this.$source = updateState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Only classId 0 selects the primary label; every other value falls through to the
        // secondary label.
        switch (this.classId) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // Only the low two bits of the second argument are tested; the value 2 together
                // with composer.D() skips emitting the button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The button stays disabled while a download is running.
                    boolean enabled = !(this.$source instanceof UpdateDownloading);
                    T.a_2 composableLambda = DownloadDialogButtons.primaryButtonContent;
                    f1_2.h(this.$onDismissRequest, null, enabled, null, null, null, null, null, null, composableLambda, composer, 805306368, 506);
                }
                return W5.z_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Same rule as the primary button, so both buttons are disabled together while
                    // a download runs.
                    boolean enabled2 = !(this.$source instanceof UpdateDownloading);
                    T.a_2 composableLambda2 = DownloadDialogButtons.secondaryButtonContent;
                    f1_2.h(this.$onDismissRequest, null, enabled2, null, null, null, null, null, null, composableLambda2, composer2, 805306368, 506);
                }
                return W5.z_2.a;
        }
    }
}
