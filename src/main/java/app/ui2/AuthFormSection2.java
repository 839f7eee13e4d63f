package app.ui2;

import app.ui.settings.ComposeContentLambda;
import app.ui.settings.ValueEmitter;

/**
 * mode picks one of two blocks. Mode 0 casts content to j6.c_2 and value to String. Any other mode
 * casts content to j6.e_2 and value to L.b0_2. Constructor arguments must match the mode, or h
 * throws ClassCastException.
 */
public final class AuthFormSection2 implements j6.e_2 {
    public final int mode;
    public final W5.e_2 content;
    public final boolean enabled;
    public final L.b0_2 state;
    public final Object value;

    public AuthFormSection2(W5.e_2 e_2Var, boolean z6, L.b0_2 mutableState, Object obj, int i) {
        this.mode = i;
        this.content = e_2Var;
        this.enabled = z6;
        this.state = mutableState;
        this.value = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-461489394);
                        j6.c_2 callback = (j6.c_2) this.content;
                        boolean changed = composer.f(callback);
                        Object cached = composer.M();
                        // Rebuild the click handler only when the callback changed
                        if (changed || cached == L.l_2.a) {
                            // The cached handler also captures this.state. A new state alone, with
                            // the same callback, keeps the old handler.
                            cached = new ValueEmitter(callback, this.state, 3);
                            composer.f0(cached);
                        }
                        j6.a_2 onClick = (j6.a_2) cached;
                        composer.q(false);
                        T.a_2 buttonContent = T.f_2.b(-783216789, new ComposeContentLambda((String) this.value, 7), composer);
                        I.f1_2.h(onClick, null, this.enabled, null, null, null, null, null, null, buttonContent, composer, 805306368, 506);
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-285690408);
                        j6.e_2 callback = (j6.e_2) this.content;
                        boolean changed = composer.f(callback);
                        Object cached = composer.M();
                        // Here value must be an L.b0_2. Passing the String that mode 0 expects
                        // fails on this cast.
                        L.V0_2 optionalText = (L.b0_2) this.value;
                        L.V0_2 requiredText = this.state;
                        if (changed || cached == L.l_2.a) {
                            // This handler captures both text states but is keyed only on
                            // callback. Replacing either state object without changing callback
                            // keeps the old handler.
                            cached = new OutboxDao(callback, requiredText, optionalText, 21);
                            composer.f0(cached);
                        }
                        j6.a_2 onClick = (j6.a_2) cached;
                        // Unlike mode 0, this.enabled is not passed straight to the button. It
                        // only decides whether optionalText takes part in the check below.
                        composer.q(false);
                        // The second text is only required while enabled is set
                        I.f1_2.h(onClick, null,
                                !s6.j_2.s0((String) requiredText.getValue()) && (!this.enabled || !s6.j_2.s0((String) optionalText.getValue())), null,
                                null, null, null, null, null, SemanticsKeys.submitButtonContent, composer, 805306368, 506);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
