package app.compose;

import androidx.compose.runtime.Composer;

/** Composer steps R8 outlined from the screens' remember blocks. */
public final class SlotHelpers {
    private SlotHelpers() {
    }

    /**
     * Ends the open group (a node when end is true), opens the replace group key and returns its
     * remembered slot.
     */
    public static Object nextGroupSlot(int key, Composer composer, boolean end) {
        if (end) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
