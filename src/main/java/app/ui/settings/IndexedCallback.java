package app.ui.settings;

import java.util.List;

/**
 * Sends the case number to listener.h: index 0 sends 0, index 1 sends 1, and 2 or any other value
 * sends 2.
 */
public final class IndexedCallback implements j6.a_2 {
    public final int index;
    public final L.f0_2 listener;

    public IndexedCallback(L.f0_2 listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final Object c() {
        W5.z_2 unit = W5.z_2.a;
        L.f0_2 listener = this.listener;
        switch (this.index) {
            case 0:
                List list = EmojiPickerKt.emojis;
                listener.h(0);
                return unit;
            case 1:
                List list2 = EmojiPickerKt.emojis;
                listener.h(1);
                return unit;
            default:
                List list3 = EmojiPickerKt.emojis;
                listener.h(2);
                return unit;
        }
    }
}
