/*
 * Holds a boolean and the change flags saved from an earlier composition, so that invoke can run
 * one of two composables again with a fresh Composer. The kind, fixed at construction, picks which
 * one.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ui.AttachmentUi;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanActionLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final boolean value;

    public BooleanActionLambda(boolean value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Kind 0 calls BooleanContent, and any other kind, negative ones included, calls
        // drawSelectionIndicator. The saved flags get bit 0 set first, so 4 becomes 5.
        switch (kind) {
            case 0:
                // Both callees take the value, then the composer, then the flags.
                ChatRef.BooleanContent(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                AttachmentUi.drawSelectionIndicator(this.value, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
