/*
 * Renders one of two Compose text buttons. In mode 0 the click handler is a remembered
 * ValueEmitter over content and state, the label is built from value, and enabled is passed
 * straight through. In other modes the handler is a remembered OutboxDao over content and two text
 * states, the label is a shared composable, and enabled is computed from those texts.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import kotlin.Function;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui.settings.ComposeContentLambda;
import app.ui.settings.ValueEmitter;

/**
 * mode picks one of two blocks. Mode 0 casts content to Function1 and value to String. Any other mode
 * casts content to Function2 and value to MutableState. Constructor arguments must match the mode, or h
 * throws ClassCastException.
 */
public final class AuthFormSection2 implements Function2 {
    public final int mode;
    /**
     * Callback wrapped by the click handler: a Function1 in mode 0 and a Function2 otherwise.
     */
    public final Function content;
    /**
     * Mode 0 uses it as the button's enabled flag. Other modes use it to decide whether the value
     * text must also be non-blank.
     */
    public final boolean enabled;
    /**
     * Captured into the handler in mode 0. In other modes it is the text that must not be blank
     * for the button to be enabled.
     */
    public final MutableState state;
    public final Object value;

    public AuthFormSection2(Function e_2Var, boolean z6, MutableState mutableState, Object obj, int i) {
        this.mode = i;
        this.content = e_2Var;
        this.enabled = z6;
        this.state = mutableState;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits equal 2 and the composer is skipping, the whole group
                    // is skipped: a value of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
                    // always redraws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-461489394);
                        Function1 callback = (Function1) this.content;
                        boolean changed = composer.changed(callback);
                        Object cached = composer.rememberedValue();
                        // Rebuild the click handler only when the callback changed
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new ValueEmitter(callback, this.state, 3);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(-783216789, true, new ComposeContentLambda((String) this.value, 7), composer, 54);
                        ButtonKt.TextButton(onClick, (Modifier) null, this.enabled, null, null, null, null, null, null, (Function3) buttonContent, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-285690408);
                        Function2 callback = (Function2) this.content;
                        boolean changed = composer.changed(callback);
                        Object cached = composer.rememberedValue();
                        // Here value must be an MutableState. Passing the String that mode 0 expects
                        // fails on this cast.
                        State optionalText = (MutableState) this.value;
                        State requiredText = this.state;
                        // The remembered handler is keyed on callback alone, so it is rebuilt only
                        // on first composition or when the callback changes.
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new OutboxDao(callback, requiredText, optionalText, 21);
                            composer.updateRememberedValue(cached);
                        }
                        // Example of the enabled rule: required text "ab" with enabled false gives
                        // an enabled button whatever the value text holds. With enabled true and a
                        // value text of "  " the button is disabled, and a blank required text
                        // disables it in every case.
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // The second text is only required while enabled is set
                        ButtonKt.TextButton(onClick, (Modifier) null, !StringsKt.isBlank((String) requiredText.getValue()) && (!this.enabled || !StringsKt.isBlank((String) optionalText.getValue())), null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey08, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
