package app.ui2;

import app.ui.settings.ConditionalInvoker;
import core.Unit;
import functions.Function1;
import functions.Function2;
import functions.VoidAction;
import material.CheckControl;
import material.SelectControl;
import runtime.Composer;
import runtime.ComposerCompanion;

/**
 * Content chosen by kind. Kind 1 renders SelectControl and passes onDismiss as is. Kind 0 and
 * every other value render CheckControl with a remembered ConditionalInvoker.
 */
public final class SheetContentLambda implements Function2 {
    public final int kind;
    public final boolean expanded;
    public final VoidAction onDismiss;

    public SheetContentLambda(boolean expanded, VoidAction onDismiss, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the flag equal 2 and composer.D() returns true,
                    // only composer.Q() runs and nothing is rendered.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        boolean sheetExpanded = this.expanded;
                        composer.V(-1999796081);
                        VoidAction onDismissAction = this.onDismiss;
                        boolean actionChanged = composer.f(onDismissAction);
                        Object cachedHandler = composer.M();
                        // The ConditionalInvoker is rebuilt only when onDismiss differs or nothing
                        // is stored yet, so recompositions reuse one handler instance.
                        if (actionChanged || cachedHandler == ComposerCompanion.Empty) {
                            // Mode 1 here and mode 2 in the default branch are the only difference
                            // between the two CheckControl paths, apart from the group key.
                            cachedHandler = new ConditionalInvoker(onDismissAction, 1);
                            composer.f0(cachedHandler);
                        }
                        Function1 onDismiss = (Function1) cachedHandler;
                        composer.q(false);
                        CheckControl.render(sheetExpanded, onDismiss, null, false, null, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        SelectControl.render(expanded, this.onDismiss, null, false, null, null, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        boolean sheetExpanded = this.expanded;
                        composer.V(567814572);
                        VoidAction onDismissAction = this.onDismiss;
                        boolean actionChanged = composer.f(onDismissAction);
                        Object cachedHandler = composer.M();
                        if (actionChanged || cachedHandler == ComposerCompanion.Empty) {
                            cachedHandler = new ConditionalInvoker(onDismissAction, 2);
                            composer.f0(cachedHandler);
                        }
                        Function1 onDismiss = (Function1) cachedHandler;
                        composer.q(false);
                        CheckControl.render(sheetExpanded, onDismiss, null, false, null, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
