package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ui.AttachmentUi;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws ChatRef.BooleanContent; every other value draws
 * AttachmentUi.drawSelectionIndicator.
 */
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
        switch (kind) {
            case 0:
                // Both callees take the flags first, then the composer, then the value, unlike the
                // other lambdas in this package.
                ChatRef.BooleanContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.value);
                break;
            default:
                AttachmentUi.drawSelectionIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
