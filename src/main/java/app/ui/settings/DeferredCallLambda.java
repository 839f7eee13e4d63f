package app.ui.settings;

import app.chat.ui.AttachmentUi;

/**
 * The constructor used fixes the index. The j6.a_2 overload sets 1 and the X.q_2 overload sets 0,
 * so content always matches the cast in h.
 */
public final class DeferredCallLambda implements j6.e_2 {
    public final boolean active;
    public final Object content;
    public final int flags;
    public final int index;
    public final int changedFlags;
    public final String text;

    /**
     * Parameter order differs from the other constructor: flags comes before active here.
     */
    public DeferredCallLambda(String text, int flags, boolean active, j6.a_2 content, int changedFlags) {
        this.index = 1;
        this.text = text;
        this.flags = flags;
        this.active = active;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public DeferredCallLambda(String text, boolean active, X.q_2 content, int flags, int changedFlags) {
        this.index = 0;
        this.text = text;
        this.active = active;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        W5.z_2 unit = W5.z_2.a;
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Here flags gets bit 0 and goes through L.d_2.Y while changedFlags is passed raw.
                // Index 1 does the reverse, so the two fields are not interchangeable.
                EmojiPickerKt.animatedEmoji(this.text, this.active, (X.q_2) this.content, composer, L.d_2.Y(this.flags | 1), this.changedFlags);
                return unit;
            default:
                L.p_2 composer2 = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                AttachmentUi.TitledAction(this.text, this.flags, this.active, (j6.a_2) this.content, composer2, L.d_2.Y(this.changedFlags | 1));
                return unit;
        }
    }
}
