package app.ui.settings;

/**
 * Index 0 calls smallEmojiButton. Any other index calls largeEmojiButton with the same text,
 * action and flags.
 */
public final class TextActionLambda implements j6.e_2 {
    public final int index;
    public final j6.a_2 action;
    public final int changedFlags;
    public final String text;

    public TextActionLambda(String text, j6.a_2 action, int changedFlags, int index) {
        this.index = index;
        this.text = text;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        W5.z_2 unit = W5.z_2.a;
        int index = this.index;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // changedFlags | 1 sets bit 0 before L.d_2.Y, so 4 becomes 5.
                int updatedFlags = L.d_2.Y(this.changedFlags | 1);
                EmojiPickerKt.smallEmojiButton(this.text, this.action, composer, updatedFlags);
                return unit;
            default:
                int updatedFlags2 = L.d_2.Y(this.changedFlags | 1);
                EmojiPickerKt.largeEmojiButton(this.text, this.action, composer, updatedFlags2);
                return unit;
        }
    }
}
