/*
 * Composable callback that draws ChatRef.TextRow with a fixed text and size and passes on the
 * change flags it was built with.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components.ChatRef;

public final class TextRowLambda implements Function2 {

    public final String text;
    public final float size;
    public final int changedFlags;

    public TextRowLambda(float size, int changedFlags, String text) {
        this.text = text;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is ORed into the stored flags before updateChangedFlags; changedFlags itself
        // never changes, so every call sends the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChatRef.TextRow(this.text, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
