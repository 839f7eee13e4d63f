package app.ui2;

import app.chat.ChatViewModel2;
import j6.Function0;
import j6.Function2;
import W5.Unit;

public final class PagerIndicator implements Function2 {

    public final boolean expanded;
    public final boolean animated;
    public final ChatViewModel2 host;
    public final Function0 onSelect;
    public final L.b0_2 theme;

    public PagerIndicator(boolean expanded, boolean animated, ChatViewModel2 host, Function0 onSelect, L.b0_2 theme) {
        this.expanded = expanded;
        this.animated = animated;
        this.host = host;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L.p_2 $composer = (L.p_2) o;

        // When the low two bits of o2 are exactly 2 and $composer.D() is true, Q() skips the body
        // and nothing is built.
        if ((((Number) o2).intValue() & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            // This group is closed by q(false) below. The two calls must stay paired on this
            // branch.
            $composer.V(-394990619);
            boolean expanded = this.expanded;
            boolean changed = $composer.g(expanded) | $composer.g(animated);
            ChatViewModel2 host = this.host;
            boolean changed2 = changed | $composer.h(host) | $composer.f(this.onSelect);
            // reuse the remembered click action unless one of its inputs changed
            Object value = $composer.M();
            // L.l_2.a marks an empty slot, so the first pass always builds the action even when no
            // input changed.
            if (changed2 || value == L.l_2.a) {
                L.b0_2 theme = this.theme;
                boolean animated = this.animated;
                boolean expanded2 = this.expanded;
                Function0 onSelect = this.onSelect;
                DeleteContactAction action;
                value = action = new DeleteContactAction(expanded2, animated, host, onSelect, theme);
                $composer.f0(action);
            }
            Function0 onClick = (Function0) value;

            $composer.q(false);

            I.f1_2.h(onClick, null, false, null, null, null, null, null, null, T.f_2.b(1196411649, new PagerIndicatorLabel(expanded, animated), $composer), $composer, 805306368, 510);
        }

        return Unit.INSTANCE;
    }
}
