package app.ui.settings;

import app.components.ChatRef;

public final class TextRowLambda implements j6.e_2 {

    public final String text;
    public final float size;
    public final int changedFlags;

    public TextRowLambda(float size, int changedFlags, String text) {
        this.text = text;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is always set before Y; for example, 6 becomes 7.
        int updatedFlags = L.d_2.Y(this.changedFlags | 1);
        ChatRef.TextRow(this.text, this.size, composer, updatedFlags);
        return W5.z_2.a;
    }
}
