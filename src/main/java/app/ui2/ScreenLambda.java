/*
 * Restart callback that calls ImageKt.screen again with the arguments captured from the original
 * call. This lets Compose rerun that composable when its scope is invalidated. The Composer comes
 * from the first argument, and the second argument is ignored.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.FilePayload;
import app.secure.ImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements Function2 {
    public final boolean fullScreen;
    public final String label;
    public final Function0 onDismiss;
    public final FilePayload payload;
    public final Function1 callback;
    /**
     * The changed flags of the original call; they are adjusted before reuse.
     */
    public final int changedMask;
    public final int extraMask;

    public ScreenLambda(boolean fullScreen, String label, Function0 onDismiss, FilePayload payload, Function1 callback, int changedMask, int extraMask) {
        this.fullScreen = fullScreen;
        this.label = label;
        this.onDismiss = onDismiss;
        this.payload = payload;
        this.callback = callback;
        this.changedMask = changedMask;
        this.extraMask = extraMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in bit 0 forces the rerun, so the restarted call does not skip as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedMask | 1);
        // extraMask is passed through as captured.
        ImageKt.screen(fullScreen, label, onDismiss, payload, callback, composer, changed, extraMask);
        return Unit.INSTANCE;
    }
}
