package app.ui2;

import app.model.FilePayload;
import app.secure.ImageKt;
import core.Unit;
import functions.Function1;
import functions.Function2;
import functions.VoidAction;
import runtime.ComposeKt;
import runtime.Composer;

/**
 * Replays the captured ImageKt.screen call against whatever composer it is given, passing the
 * stored arguments unchanged.
 */
public final class ScreenLambda implements Function2 {
    public final boolean fullScreen;
    public final String label;
    public final VoidAction onDismiss;
    public final FilePayload payload;
    public final Function1 callback;
    public final int changedMask;
    public final int extraMask;

    public ScreenLambda(boolean fullScreen, String label, VoidAction onDismiss, FilePayload payload, Function1 callback, int changedMask, int extraMask) {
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
        // Bit 0 is forced on before updateChangedFlags: a changedMask of 6 is passed as 7.
        // extraMask goes through untouched.
        int changed = ComposeKt.updateChangedFlags(changedMask | 1);
        ImageKt.screen(fullScreen, label, onDismiss, payload, callback, composer, changed, extraMask);
        return Unit.INSTANCE;
    }
}
