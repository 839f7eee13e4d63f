/*
 * Re-invokes one of two attachment composables with captured arguments when Compose restarts their
 * scope. Kinds 0 and 1 both redraw LocationCard with a ChatMessage, and any other kind redraws
 * LinkifiedText with a String, passing target and flags through unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final int kind;
    public final long flags;
    public final int n;
    public final Object target;

    public RecomposeWrapper(Object target, long flags, int n, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.n = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = this.n;
        // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the rest, and
        // the result is what the target composable receives as its changed mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (this.kind) {
            case 0:
                AttachmentUi.LocationCard((ChatMessage) this.target, this.flags, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                AttachmentUi.LocationCard((ChatMessage) this.target, this.flags, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                AttachmentUi.LinkifiedText((String) this.target, this.flags, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
