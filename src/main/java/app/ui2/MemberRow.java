package app.ui2;

import app.actions.ItemAction;
import app.chat.StatusAuthorRing;
import app.loading.AvatarLoadTask;
import app.widgets.Widgets;
import java.util.List;

/** Элемент ленты статусов: аватар автора в кольце и подпись под ним. */
public final class MemberRow extends k6.k_2 implements j6.g_2 {
    public final List items;
    public final j6.a_2 onClick;
    public final j6.c_2 onSelect;
    public final j6.f_2 avatarLoader;

    public MemberRow(List list, j6.a_2 onClick, j6.c_2 onSelect, j6.f_2 avatarLoader) {
        super(4);
        this.items = list;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.avatarLoader = avatarLoader;
    }

    /**
     * Draws the ring at position index of items; items.get throws for an index outside the list.
     */
    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.d_2 itemScope = (t.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope bits (4 or 2) and index bits (32 or 16) are filled in only when the caller
        // left them at zero.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. It equals 146 only when 2, 16 and 128 are set and 1 is
        // clear, so neither f(itemScope) nor d(index) returned true. Only then, and only if D()
        // also holds, does Q() run instead of the whole body.
        if ((changed & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            final StatusAuthorRing ring = (StatusAuthorRing) items.get(index);
            composer.V(612773566);
            final X.g_2 vertical = X.b_2.v;
            final X.n_2 modifier = X.n_2.a;
            final X.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.n(modifier, 72);
            composer.V(-118769265);
            // The stored action is reused unless ring or onClick reports a change or M returns the
            // empty marker. The new ItemAction captures both values, so both must stay in this
            // check.
            boolean clickChanged = composer.f(ring) | composer.f(onClick);
            Object clickAction = composer.M();
            L.V_2 empty = L.l_2.a;
            if (clickChanged || clickAction == empty) {
                clickAction = new ItemAction(8, ring, onClick);
                composer.f0(clickAction);
            }
            j6.a_2 onRingClick = (j6.a_2) clickAction;
            composer.q(false);
            composer.V(-118775977);
            // All three captured values are checked. Dropping onSelect would keep an action built
            // around an earlier callback.
            boolean longClickChanged = (composer.f(ring) | composer.f(onClick)) | composer.f(onSelect);
            Object longClickAction = composer.M();
            if (longClickChanged || longClickAction == empty) {
                longClickAction = new RingLongClickAction(ring, onClick, onSelect);
                composer.f0(longClickAction);
            }
            j6.a_2 onRingLongClick = (j6.a_2) longClickAction;
            composer.q(false);
            final X.q_2 clickableModifier = androidx.compose.foundation.a_2.f(sizedModifier, onRingClick, onRingLongClick);
            s.s_2 columnPolicy = s.q_2.a(s.k_2.c, vertical, composer, 48);
            final int columnHash = composer.P;
            final L.m0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, clickableModifier);
            final w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The hash goes through U4.q_2.q when O is set or when M does not already return
            // columnHash. Each nested box below repeats the same test with its own hash.
            if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(columnHash))) {
                U4.q_2.q(columnHash, composer, columnHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            boolean isOwn = ring.isOwn;
            boolean hasUnseen = ring.hasUnseen;
            long ringColor;
            // Branch order matters. An own ring with unseen items falls through to the unseen
            // color a, because the first branch requires !hasUnseen. A is used only for an own
            // ring with nothing unseen, and B for any other ring with nothing unseen.
            if (isOwn && !hasUnseen) {
                composer.V(955575983);
                ringColor = ((I.n0_2) composer.k(I.p0_2.a)).A;
                composer.q(false);
            } else if (hasUnseen) {
                composer.V(955578287);
                ringColor = ((I.n0_2) composer.k(I.p0_2.a)).a;
                composer.q(false);
            } else {
                composer.V(955580278);
                ringColor = ((I.n0_2) composer.k(I.p0_2.a)).B;
                composer.q(false);
            }
            u0.F outerBoxPolicy = s.o_2.e(X.b_2.q, false);
            final int outerBoxHash = composer.P;
            final L.m0_2 outerBoxLocals = composer.m();
            X.q_2 outerBoxModifier = X.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, setMeasurePolicy, outerBoxPolicy);
            L.d_2.U(composer, setLocals, outerBoxLocals);
            if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(outerBoxHash))) {
                U4.q_2.q(outerBoxHash, composer, outerBoxHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, outerBoxModifier);
            X.q_2 ringSize = androidx.compose.foundation.layout.c_2.j(modifier, 58);
            z.d_2 circleShape = z.e_2.a;
            X.q_2 ringModifier = androidx.compose.foundation.layout.b_2.i(P2.t_2.k(ringSize, (float) 2.5, ringColor, circleShape), 3);
            final X.i_2 center = X.b_2.m;
            u0.F ringBoxPolicy = s.o_2.e(center, false);
            final int ringBoxHash = composer.P;
            final L.m0_2 ringBoxLocals = composer.m();
            X.q_2 ringBoxModifier = X.a_2.d(composer, ringModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, setMeasurePolicy, ringBoxPolicy);
            L.d_2.U(composer, setLocals, ringBoxLocals);
            if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(ringBoxHash))) {
                U4.q_2.q(ringBoxHash, composer, ringBoxHash, setKeyHash);
            }
            L.d_2.U(composer, setModifier, ringBoxModifier);
            float avatarSize = 48;
            composer.V(748680992);
            final j6.f_2 loader = avatarLoader;
            // Rebuilt when the loader or the ring changes, so a ring with another avatarId gets
            // its own load task.
            boolean loaderChanged = composer.h(loader) | composer.f(ring);
            Object loadTask = composer.M();
            if (loaderChanged || loadTask == empty) {
                loadTask = new AvatarLoadTask(loader, ring, null, 2);
                composer.f0(loadTask);
            }
            j6.c_2 loadAvatar = (j6.c_2) loadTask;
            composer.q(false);
            Long avatarId = ring.avatarId;
            // avatarId may be null; it goes to Avatar unchanged, together with the name.
            Widgets.Avatar(ring.name, avatarId, avatarSize, loadAvatar, composer, 384);
            composer.q(true);
            composer.V(1530182288);
            // Only the user's own ring gets the add badge. The badge calls this.onClick itself,
            // not the per-ring click action built above.
            if (ring.isOwn) {
                X.q_2 addButtonShape = o0.c_2.s(androidx.compose.foundation.layout.c_2.j(modifier, 20), circleShape);
                L.W0_2 colorSchemeLocal = I.p0_2.a;
                X.q_2 addButtonModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(addButtonShape,
                        ((I.n0_2) composer.k(colorSchemeLocal)).a, canvas.I_2.a_3), false, null, null, this.onClick, 7);
                u0.F addBoxPolicy = s.o_2.e(center, false);
                final int addBoxHash = composer.P;
                final L.m0_2 addBoxLocals = composer.m();
                X.q_2 addBoxModifier = X.a_2.d(composer, addButtonModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.i0();
                }
                L.d_2.U(composer, setMeasurePolicy, addBoxPolicy);
                L.d_2.U(composer, setLocals, addBoxLocals);
                if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(addBoxHash))) {
                    U4.q_2.q(addBoxHash, composer, addBoxHash, setKeyHash);
                }
                L.d_2.U(composer, setModifier, addBoxModifier);
                k0.f_2 addIcon = A3.a_2.C();
                final long iconTint = ((I.n0_2) composer.k(colorSchemeLocal)).b;
                I.V0_2.b(addIcon, "Добавить статус", androidx.compose.foundation.layout.c_2.j(modifier, 14), iconTint, composer, 432, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            F0.I_2 labelStyle = ((I.N3_2) composer.k(I.O3_2.a)).o;
            X.q_2 labelModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 4,
                    0.0F, 0.0F, 13), 1.0F);
            Q0.i_2 labelAlign = new Q0.i_2(3);
            I.G3.b(ring.name, labelModifier, 0L, 0L, null, null, null, 0L, null, labelAlign, 0L, 2, false, 1, 0, null, labelStyle, composer, 48, 3120, 54780);
            composer.q(true);
            composer.q(false);
        }
        return W5.z_2.a;
    }
}
