/*
 * Restart lambda for the recording-status UI: it keeps the duration, label, both callbacks and a
 * flag mask, and on each call passes them unchanged to AttachmentUi.RecordingStatus with the given
 * Composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.ui.AttachmentUi;

public final class ChannelActionDialog implements Function2 {
    public final long duration;
    public final String label;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * Flag mask from the first composition. invoke sets its low bit with | 1 and runs it through
     * updateChangedFlags, so clear = 0 is sent as updateChangedFlags(1).
     */
    public final int clear;

    public ChannelActionDialog(long duration, String label, Function0 onCancel, Function0 onConfirm, int clear) {
        this.duration = duration;
        this.label = label;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.clear = clear;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Recompose with the stored changed flags
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.clear | 1);
        AttachmentUi.RecordingStatus(this.duration, this.label, this.onCancel, this.onConfirm, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
