package app.ui2;

import app.chat.ui.AttachmentUi;

/**
 * Calls RecordingStatus again with the captured arguments; the int field holds changed flags, not
 * a boolean.
 */
public final class ChannelActionDialog implements j6.e_2 {
    public final long duration;
    public final String label;
    public final j6.a_2 onCancel;
    public final j6.a_2 onConfirm;
    public final int clear;

    public ChannelActionDialog(long duration, String label, j6.a_2 onCancel, j6.a_2 onConfirm, int clear) {
        this.duration = duration;
        this.label = label;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.clear = clear;
    }

    @Override
    public final Object h(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        // Recompose with the stored changed flags
        int changedFlags = L.d_2.Y(this.clear | 1);
        AttachmentUi.RecordingStatus(this.duration, this.label, this.onCancel, this.onConfirm, composer, changedFlags);
        return W5.z_2.a;
    }
}
