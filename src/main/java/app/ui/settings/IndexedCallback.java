/*
 * Acts as a no-argument callback that writes a fixed number into a shared MutableIntState, so
 * several instances over one state can each set a different value when invoked.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class IndexedCallback implements Function0<Unit> {
    public final int index;
    public final MutableIntState listener;

    public IndexedCallback(MutableIntState listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MutableIntState listener = this.listener;
        // Index 0 writes 0 and index 1 writes 1. Every other index, 5 or -1 alike, writes 2, so
        // this class never stores a value above 2.
        switch (this.index) {
            case 0:
                List list = EmojiPickerKt.emojis;
                listener.setIntValue(0);
                return unit;
            case 1:
                List list2 = EmojiPickerKt.emojis;
                listener.setIntValue(1);
                return unit;
            default:
                List list3 = EmojiPickerKt.emojis;
                listener.setIntValue(2);
                return unit;
        }
    }
}
