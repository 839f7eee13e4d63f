/*
 * Re-invokes one of two emoji button composables with a stored label, action and change flags when
 * called with a Composer and an Integer. Index 0 calls smallEmojiButton, and every other index
 * calls largeEmojiButton.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final int index;
    public final Function0 action;
    public final int changedFlags;
    public final String text;

    public TextActionLambda(String text, Function0 action, int changedFlags, int index) {
        this.index = index;
        this.text = text;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // Bit 0 of the stored flags is set on each call, so 8 becomes 9, before
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmojiPickerKt.smallEmojiButton(this.text, this.action, composer, updatedFlags);
                return unit;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EmojiPickerKt.largeEmojiButton(this.text, this.action, composer, updatedFlags2);
                return unit;
        }
    }
}
