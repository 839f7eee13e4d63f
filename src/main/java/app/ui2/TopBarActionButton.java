package app.ui2;

import android.content.Context;
import app.dispatch.ActionRunner;

public final class TopBarActionButton implements j6.f_2 {
    public final byte[] data;
    public final Context context;
    public final boolean clear;
    public final String text;

    public TopBarActionButton(boolean clear, byte[] data, Context context, String text) {
        this.clear = clear;
        this.data = data;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        s.T_2 topAppBarScope = (s.T_2) o;
        L.p_2 composer = (L.p_2) o1;
        int changed = ((Number) o2).intValue();
        // When the caller has not reported the scope's state, compute it: 4 means changed, 2 means
        // unchanged.
        if ((changed & 6) == 0) {
            changed = (composer.f(topAppBarScope) ? 4 : 2) | changed;
        }
        // 18 is 16|2, so the body is skipped only when the scope is unchanged and the composer
        // allows skipping.
        if ((changed & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The button is enabled only when clear is set and data is null.
            boolean enabled = this.clear && this.data == null;
            composer.V(-823190224);
            boolean scopeChanged = (changed & 14) == 4;
            Context context = this.context;
            boolean invalid = composer.h(context) | scopeChanged;
            String text = this.text;
            invalid = invalid | composer.f(text);
            Object action = composer.M();
            // The action is rebuilt when context, text or the scope changed; data and clear do not
            // affect it.
            if (invalid || action == L.l_2.a) {
                action = new ActionRunner(topAppBarScope, context, text);
                composer.f0(action);
            }
            j6.a_2 onClick = (j6.a_2) action;
            composer.q(false);
            I.f1_2.h(onClick, null, enabled, null, null, null, null, null, null, ComposableHolder.contentB, composer, 805306368, 506);
        }
        return W5.z_2.a;
    }
}
