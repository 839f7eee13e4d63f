/*
 * Draws one selection control for a sheet row. Each call receives the Composer and changed flags,
 * shows expanded as the checked or selected value, and wires onDismiss as the click action.
 * Checkbox needs a Function1 that receives the new checked value, so its branches wrap the
 * Function0 in a ConditionalInvoker remembered in the composer. RadioButton takes the Function0
 * directly.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import app.ui.settings.ConditionalInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;

/**
 * Content chosen by kind. Kind 1 renders RadioButtonKt and passes onDismiss as is. Kind 0 and
 * every other value render CheckboxKt with a remembered ConditionalInvoker.
 */
public final class SheetContentLambda implements Function2 {
    /**
     * Fixed at construction; 0, 1 and every other value select the three branches.
     */
    public final int kind;
    /**
     * Final, so showing a different value requires a new lambda instance; the control only reports
     * clicks through onDismiss.
     */
    public final boolean expanded;
    /**
     * Called on click in every kind, either directly or through the ConditionalInvoker wrapper.
     */
    public final Function0 onDismiss;

    public SheetContentLambda(boolean expanded, Function0 onDismiss, int kind) {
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
                    // When the low two bits of the flag equal 2 and composer.getSkipping() returns true,
                    // only composer.skipToGroupEnd() runs and nothing is rendered.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean sheetExpanded = this.expanded;
                        // The two Checkbox branches use distinct group keys, so their remembered
                        // wrappers live in separate slots.
                        composer.startReplaceGroup(-1999796081);
                        Function0 onDismissAction = this.onDismiss;
                        // The wrapper is rebuilt only when a different onDismiss instance arrives
                        // or the slot is empty on first composition. Otherwise recomposition hands
                        // Checkbox the same Function1.
                        boolean actionChanged = composer.changed(onDismissAction);
                        Object cachedHandler = composer.rememberedValue();
                        if (actionChanged || cachedHandler == Composer.Companion.getEmpty()) {
                            // Mode 1 here and mode 2 in the default branch are the only difference
                            // between the two CheckboxKt paths, apart from the group key.
                            cachedHandler = new ConditionalInvoker(onDismissAction, 1);
                            composer.updateRememberedValue(cachedHandler);
                        }
                        // Cast back from the remembered Object; the slot only ever holds the
                        // wrapper stored just above.
                        Function1 onDismiss = (Function1) cachedHandler;
                        composer.endReplaceGroup();
                        CheckboxKt.Checkbox(sheetExpanded, onDismiss, (Modifier) null, false, null, null, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // RadioButton's click parameter is already a Function0, so no remembered
                        // wrapper is needed.
                        RadioButtonKt.RadioButton(expanded, this.onDismiss, (Modifier) null, false, null, null, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kinds 2 and above all land here.
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean sheetExpanded = this.expanded;
                        composer.startReplaceGroup(567814572);
                        Function0 onDismissAction = this.onDismiss;
                        boolean actionChanged = composer.changed(onDismissAction);
                        Object cachedHandler = composer.rememberedValue();
                        if (actionChanged || cachedHandler == Composer.Companion.getEmpty()) {
                            cachedHandler = new ConditionalInvoker(onDismissAction, 2);
                            composer.updateRememberedValue(cachedHandler);
                        }
                        Function1 onDismiss = (Function1) cachedHandler;
                        composer.endReplaceGroup();
                        CheckboxKt.Checkbox(sheetExpanded, onDismiss, (Modifier) null, false, null, null, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
