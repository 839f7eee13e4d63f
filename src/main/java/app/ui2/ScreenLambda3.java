package app.ui2;

import common.ComposeHelpers;
import app.ui2.StateSetter;
import components.ConfirmContent;
import java.util.WeakHashMap;
import models.Member;
import models.Participant;
import theme.AppColors;
import app.chat.ChatViewModel2;
import viewmodels.InputViewModel;
import viewmodels.MembersViewModel;
import viewmodels.ParticipantsViewModel;
import app.chat.StatusViewModel;

/**
 * Composable body whose behaviour depends on variant: 0 is the message input row, 1 the member
 * actions, 2 a confirm button, 3 the participant actions, and anything else a status dialog. The
 * meaning of target, handler and the three state fields changes with variant, so each case casts
 * them to its own types.
 */
public final class ScreenLambda3 implements j6.e_2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final L.b0_2 primaryState;
    public final Object target;
    public final Object handler;
    public final L.b0_2 secondaryState;
    public final Object extra;

    /**
     * Variant 2: target must be a ChatViewModel2 and handler the dismiss callback passed into
     * DialogConfirmAction.
     */
    public ScreenLambda3(L.b0_2 primaryState, ChatViewModel2 target, j6.a_2 handler, L.b0_2 secondaryState, L.b0_2 extra) {
        variant = 2;
        this.primaryState = primaryState;
        this.target = target;
        this.handler = handler;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Variant 4 runs the default branch, which casts target to j6.a_2 and extra to
     * StatusViewModel.
     */
    public ScreenLambda3(j6.a_2 target, StatusViewModel extra, j6.a_2 handler, L.b0_2 primaryState, L.b0_2 secondaryState) {
        variant = 4;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Here the caller picks variant; cases 1 and 3 expect a Member or Participant as target and
     * the matching view model as handler. A value outside 0 to 3 falls to the default branch,
     * whose casts then fail unless the fields hold the types that branch expects.
     */
    public ScreenLambda3(Object target, L.b0_2 primaryState, androidx.lifecycle.V_2 handler, L.b0_2 secondaryState, L.b0_2 extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.primaryState = primaryState;
        this.handler = handler;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Variant 0: target supplies the background colour, and extra holds the text typed into the
     * input field.
     */
    public ScreenLambda3(AppColors target, L.b0_2 primaryState, L.b0_2 secondaryState, InputViewModel handler, L.b0_2 extra) {
        variant = 0;
        this.target = target;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        X.n_2 companion = X.n_2.a;
        L.b0_2 second = this.secondaryState;
        L.V0_2 first = primaryState;
        L.V_2 empty = L.l_2.a;
        W5.z_2 unit = W5.z_2.a;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        Object handlerValue = handler;
        switch (variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    // When the low two bits of changedFlags equal 2 and composer.D() returns true,
                    // the whole body is skipped and only composer.Q() runs.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        AppColors colors = (AppColors) targetValue;
                        u3.f_2 shape = canvas.I_2.a_3;
                        X.q_2 background = androidx.compose.foundation.a_2.a(fullWidth, colors.background, shape);
                        WeakHashMap insetsCache = s.a0_2.v;
                        s.a0_2 insets = s.b_2.e(composer);
                        s.a0_2 otherInsets = s.b_2.e(composer);
                        s.a_2 firstInsets = insets.e;
                        s.a_2 secondInsets = otherInsets.c;
                        // The padding combines side e of the first insets with side c of the
                        // second, both read from the same composer.
                        X.q_2 padded = s.c0_2.a(background, new s.W_2(firstInsets, secondInsets));
                        // The same 8 is used for the column spacing and for the width of the
                        // spacer between the field and the button.
                        float spacing = 8;
                        X.q_2 columnModifier = androidx.compose.foundation.layout.b_2.i(padded, spacing);
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int columnKeyHash = composer.P;
                        L.m0_2 columnLocals = composer.m();
                        X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        // Each composer.Z() opens a node that must later be closed by
                        // composer.q(true). When composer.O is true a new node comes from
                        // nodeFactory; otherwise the existing one is reused through i0().
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        // The node is set up in this order: policy, then locals, then key hash,
                        // then modifier. The row below repeats the same order.
                        w0.h_2 setPolicy = w0.j_2.f;
                        L.d_2.U(composer, setPolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.U(composer, setLocals, columnLocals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written only when composer.O is true or the stored value
                        // differs from the current hash.
                        if (composer.O || !k6.j_2.a(composer.M(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.U(composer, setModifier, columnMaterialized);
                        // This group is closed at line 124 even when no text is shown, so both
                        // outcomes leave the groups balanced.
                        composer.V(316312531);
                        // Text is shown only when the state holds a non-null string. The value is
                        // read again and defaulted to an empty string in case it turns null
                        // between the two reads.
                        if ((String) first.getValue() != null) {
                            String value = (String) first.getValue();
                            String text = value == null ? "" : value;
                            long textColor = ((I.n0_2) composer.k(I.p0_2.a)).w;
                            F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                            float textPadding = 4;
                            I.G3.b(text, androidx.compose.foundation.layout.b_2.m(modifier, textPadding, 0.0F, 0.0F, textPadding, 6), textColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                        }
                        composer.q(false);
                        X.h_2 rowAlignment = X.b_2.s;
                        s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        L.m0_2 rowLocals = composer.m();
                        X.q_2 rowMaterialized = X.a_2.d(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, setPolicy, rowPolicy);
                        L.d_2.U(composer, setLocals, rowLocals);
                        if (composer.O || !k6.j_2.a(composer.M(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        L.d_2.U(composer, setModifier, rowMaterialized);
                        s.U_2 rowScope = s.U_2.a_3;
                        L.b0_2 inputState = (L.b0_2) extraValue;
                        String input = (String) inputState.getValue();
                        X.q_2 fieldModifier = rowScope.a(modifier, 1.0F, true);
                        z.d_2 fieldShape = z.e_2.a(20);
                        // While second holds true the field is disabled; the same flag drives the
                        // button content below.
                        boolean enabled = !(Boolean) second.getValue();
                        // The setter is created only when nothing is cached yet, so it keeps the
                        // inputState it got first.
                        composer.V(-1938273430);
                        Object onChangeValue = composer.M();
                        if (onChangeValue == empty) {
                            onChangeValue = new StateSetter(inputState, 2);
                            composer.f0(onChangeValue);
                        }
                        j6.c_2 onValueChange = (j6.c_2) onChangeValue;
                        composer.q(false);
                        I.T1_2.a(input, onValueChange, fieldModifier, enabled, false, null, null, InputComposables.placeholder, null, null, null, null, null, false,
                                null, null, null, false, 5, 0, null, fieldShape, null, composer, 12582960, 100663296, 0, 6029168);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
                        composer.V(-1938258993);
                        // The send action is rebuilt when second or the view model reports a
                        // change, or when nothing is cached. A change to inputState alone does not
                        // rebuild it.
                        boolean loadingChanged = composer.f(second);
                        InputViewModel viewModel = (InputViewModel) handlerValue;
                        boolean changed = loadingChanged | composer.h(viewModel);
                        Object onSendValue = composer.M();
                        if (changed || onSendValue == empty) {
                            onSendValue = new SubmitTextAction((Object) viewModel, (Object) inputState, (Object) second, 0);
                            composer.f0(onSendValue);
                        }
                        j6.a_2 onSend = (j6.a_2) onSendValue;
                        composer.q(false);
                        X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.j(modifier, 48);
                        L.W0_2 colorScheme = I.p0_2.a;
                        I.Q0_2.a(onSend, buttonModifier, null, ((I.n0_2) composer.k(colorScheme)).a, ((I.n0_2) composer.k(colorScheme)).b, null, null,
                                T.f_2.b(-1154650982, new LoadingButtonContent(second, 0), composer), composer, 12582960, 100);
                        // These two closes match the two Z() calls: the first ends the row, the
                        // second ends the column.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // OWNER gets no actions at all. The empty group still opens and closes so
                        // the structure stays balanced.
                        Member member = (Member) targetValue;
                        String role = member.role;
                        if (k6.j_2.a(role, "OWNER")) {
                            composer.V(277141084);
                            composer.q(false);
                        } else {
                            boolean canManage = (Boolean) first.getValue();
                            X.h_2 rowAlignment = X.b_2.r;
                            MembersViewModel viewModel = (MembersViewModel) handlerValue;
                            // An ADMIN shown to a viewer with canManage gets the admin pair of
                            // actions inside a row.
                            if (canManage && k6.j_2.a(role, "ADMIN")) {
                                composer.V(-960888271);
                                s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composer, 0);
                                int keyHash = composer.P;
                                L.m0_2 locals = composer.m();
                                X.q_2 materialized = X.a_2.d(composer, companion);
                                w0.k_2.g.getClass();
                                w0.i_2 nodeFactory = w0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                L.d_2.U(composer, w0.j_2.f, rowPolicy);
                                L.d_2.U(composer, w0.j_2.e, locals);
                                w0.h_2 setKeyHash = w0.j_2.g;
                                if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                L.d_2.U(composer, w0.j_2.d, materialized);
                                composer.V(1990902955);
                                // The role action is rebuilt when the view model or the member
                                // changes; the dialog action below depends only on the member.
                                boolean changed = composer.h(viewModel) | composer.f(member);
                                Object firstActionValue = composer.M();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new MemberRoleAction(viewModel, member, 0);
                                    composer.f0(firstActionValue);
                                }
                                j6.a_2 firstAction = (j6.a_2) firstActionValue;
                                composer.q(false);
                                I.f1_2.h(firstAction, null, false, null, null, null, null, null, null, MemberActionComposables.adminFirstLabel, composer, 805306368,
                                        510);
                                composer.V(1990906910);
                                boolean memberChanged = composer.f(member);
                                Object secondActionValue = composer.M();
                                if (memberChanged || secondActionValue == empty) {
                                    secondActionValue = new MemberDialogAction(member, second, 0);
                                    composer.f0(secondActionValue);
                                }
                                j6.a_2 secondAction = (j6.a_2) secondActionValue;
                                composer.q(false);
                                I.f1_2.e(secondAction, null, false, null, null, MemberActionComposables.adminSecondLabel, composer, 196608, 30);
                                // q(true) closes the row node and q(false) closes the branch group
                                // opened at 195.
                                composer.q(true);
                                composer.q(false);
                            } else if ((Boolean) first.getValue()) {
                                composer.V(-960874146);
                                s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composer, 0);
                                int keyHash = composer.P;
                                L.m0_2 locals = composer.m();
                                X.q_2 materialized = X.a_2.d(composer, companion);
                                w0.k_2.g.getClass();
                                w0.i_2 nodeFactory = w0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                L.d_2.U(composer, w0.j_2.f, rowPolicy);
                                L.d_2.U(composer, w0.j_2.e, locals);
                                w0.h_2 setKeyHash = w0.j_2.g;
                                if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                L.d_2.U(composer, w0.j_2.d, materialized);
                                composer.V(1990917068);
                                boolean changed = composer.h(viewModel) | composer.f(member);
                                Object firstActionValue = composer.M();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new MemberRoleAction(viewModel, member, 1);
                                    composer.f0(firstActionValue);
                                }
                                j6.a_2 firstAction = (j6.a_2) firstActionValue;
                                composer.q(false);
                                I.f1_2.h(firstAction, null, false, null, null, null, null, null, null, MemberActionComposables.memberFirstLabel, composer, 805306368,
                                        510);
                                composer.V(1990921438);
                                boolean memberChanged = composer.f(member);
                                Object secondActionValue = composer.M();
                                if (memberChanged || secondActionValue == empty) {
                                    secondActionValue = new MemberDialogAction(member, second, 1);
                                    composer.f0(secondActionValue);
                                }
                                j6.a_2 secondAction = (j6.a_2) secondActionValue;
                                composer.q(false);
                                I.f1_2.e(secondAction, null, false, null, null, MemberActionComposables.memberSecondLabel, composer, 196608, 30);
                                composer.q(true);
                                composer.q(false);
                            } else if ((Boolean) ((L.b0_2) extraValue).getValue()) {
                                // Two groups are opened here, and they are closed by the q(false)
                                // calls at 292 and 294.
                                composer.V(-960859615);
                                composer.V(-960859105);
                                boolean memberChanged = composer.f(member);
                                Object actionValue = composer.M();
                                if (memberChanged || actionValue == empty) {
                                    // The last argument, 0, 1 or 2, tells the dialog action which
                                    // branch created it. MemberRoleAction uses 0 and 1 the same
                                    // way.
                                    actionValue = new MemberDialogAction(member, second, 2);
                                    composer.f0(actionValue);
                                }
                                j6.a_2 action = (j6.a_2) actionValue;
                                composer.q(false);
                                I.f1_2.e(action, null, false, null, null, MemberActionComposables.singleLabel, composer, 196608, 30);
                                composer.q(false);
                            } else {
                                composer.V(278334398);
                                composer.q(false);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-441360836);
                        // In variant 2, primaryState, secondaryState and extra are all handed to
                        // the confirm action.
                        L.b0_2 firstField = primaryState;
                        boolean firstChanged = composer.f(firstField);
                        ChatViewModel2 viewModel = (ChatViewModel2) targetValue;
                        // The confirm action is rebuilt only when primaryState, the view model or
                        // the dismiss callback changes. Changes to secondaryState or extra do not
                        // rebuild it.
                        boolean changed = firstChanged | composer.h(viewModel) | composer.f((j6.a_2) handlerValue);
                        Object confirmValue = composer.M();
                        L.b0_2 secondField = this.secondaryState;
                        if (changed || confirmValue == empty) {
                            j6.a_2 onDismiss = (j6.a_2) handlerValue;
                            L.b0_2 extraState = (L.b0_2) extraValue;
                            confirmValue = new DialogConfirmAction(viewModel, onDismiss, secondField, extraState, firstField, 0);
                            composer.f0(confirmValue);
                        }
                        j6.a_2 onConfirm = (j6.a_2) confirmValue;
                        composer.q(false);
                        I.f1_2.e(onConfirm, null, false, null, null, T.f_2.b(-1842887443, new DialogConfirmContent(secondField, firstField, 1), composer), composer, 196608,
                                30);
                    }
                    return unit;
                }
            case 3:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Same structure as case 1, but for Participant with ParticipantsViewModel
                        // as handler and its own group keys.
                        Participant participant = (Participant) targetValue;
                        String role = participant.role;
                        if (k6.j_2.a(role, "OWNER")) {
                            composer.V(836642912);
                            composer.q(false);
                        } else {
                            boolean canManage = (Boolean) first.getValue();
                            X.h_2 rowAlignment = X.b_2.r;
                            ParticipantsViewModel viewModel = (ParticipantsViewModel) handlerValue;
                            if (canManage && k6.j_2.a(role, "ADMIN")) {
                                composer.V(1135370168);
                                s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composer, 0);
                                int keyHash = composer.P;
                                L.m0_2 locals = composer.m();
                                X.q_2 materialized = X.a_2.d(composer, companion);
                                w0.k_2.g.getClass();
                                w0.i_2 nodeFactory = w0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                L.d_2.U(composer, w0.j_2.f, rowPolicy);
                                L.d_2.U(composer, w0.j_2.e, locals);
                                w0.h_2 setKeyHash = w0.j_2.g;
                                if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                L.d_2.U(composer, w0.j_2.d, materialized);
                                composer.V(1110370279);
                                boolean changed = composer.h(viewModel) | composer.f(participant);
                                Object firstActionValue = composer.M();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new ParticipantRoleAction(viewModel, participant, 0);
                                    composer.f0(firstActionValue);
                                }
                                j6.a_2 firstAction = (j6.a_2) firstActionValue;
                                composer.q(false);
                                I.f1_2.h(firstAction, null, false, null, null, null, null, null, null, ParticipantActionComposables.adminFirstLabel, composer, 805306368,
                                        510);
                                composer.V(1110376666);
                                boolean participantChanged = composer.f(participant);
                                Object secondActionValue = composer.M();
                                if (participantChanged || secondActionValue == empty) {
                                    secondActionValue = new ParticipantDialogAction(participant, second, 0);
                                    composer.f0(secondActionValue);
                                }
                                j6.a_2 secondAction = (j6.a_2) secondActionValue;
                                composer.q(false);
                                I.f1_2.e(secondAction, null, false, null, null, ParticipantActionComposables.adminSecondLabel, composer, 196608, 30);
                                composer.q(true);
                                composer.q(false);
                            } else if ((Boolean) first.getValue()) {
                                composer.V(1135386693);
                                s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composer, 0);
                                int keyHash = composer.P;
                                L.m0_2 locals = composer.m();
                                X.q_2 materialized = X.a_2.d(composer, companion);
                                w0.k_2.g.getClass();
                                w0.i_2 nodeFactory = w0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                L.d_2.U(composer, w0.j_2.f, rowPolicy);
                                L.d_2.U(composer, w0.j_2.e, locals);
                                w0.h_2 setKeyHash = w0.j_2.g;
                                if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                                }
                                L.d_2.U(composer, w0.j_2.d, materialized);
                                composer.V(1110386792);
                                boolean changed = composer.h(viewModel) | composer.f(participant);
                                Object firstActionValue = composer.M();
                                if (changed || firstActionValue == empty) {
                                    firstActionValue = new ParticipantRoleAction(viewModel, participant, 1);
                                    composer.f0(firstActionValue);
                                }
                                j6.a_2 firstAction = (j6.a_2) firstActionValue;
                                composer.q(false);
                                I.f1_2.h(firstAction, null, false, null, null, null, null, null, null, ParticipantActionComposables.memberFirstLabel, composer, 805306368,
                                        510);
                                composer.V(1110393594);
                                boolean participantChanged = composer.f(participant);
                                Object secondActionValue = composer.M();
                                if (participantChanged || secondActionValue == empty) {
                                    secondActionValue = new ParticipantDialogAction(participant, second, 1);
                                    composer.f0(secondActionValue);
                                }
                                j6.a_2 secondAction = (j6.a_2) secondActionValue;
                                composer.q(false);
                                I.f1_2.e(secondAction, null, false, null, null, ParticipantActionComposables.memberSecondLabel, composer, 196608, 30);
                                composer.q(true);
                                composer.q(false);
                            } else if ((Boolean) ((L.b0_2) extraValue).getValue() && k6.j_2.a(role, "MEMBER")) {
                                composer.V(1135404668);
                                composer.V(1135405179);
                                boolean participantChanged = composer.f(participant);
                                Object actionValue = composer.M();
                                if (participantChanged || actionValue == empty) {
                                    actionValue = new ParticipantDialogAction(participant, second, 2);
                                    composer.f0(actionValue);
                                }
                                j6.a_2 action = (j6.a_2) actionValue;
                                composer.q(false);
                                I.f1_2.e(action, null, false, null, null, ParticipantActionComposables.singleLabel, composer, 196608, 30);
                                composer.q(false);
                            } else {
                                composer.V(838016770);
                                composer.q(false);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // In this branch target is the dismiss callback and handler the confirm
                        // callback, matching the variant 4 constructor.
                        j6.a_2 onDismiss = (j6.a_2) targetValue;
                        T.a_2 dismissButton = T.f_2.b(-1217810384, new DismissButtonContent(onDismiss, 20), composer);
                        StatusViewModel viewModel = (StatusViewModel) extraValue;
                        L.b0_2 firstField = primaryState;
                        L.b0_2 secondField = this.secondaryState;
                        j6.a_2 onConfirm = (j6.a_2) handlerValue;
                        // The title is passed as a literal, and the dismiss and confirm contents
                        // are rebuilt on every pass through this branch.
                        w1.g_2.n("\u041d\u043e\u0432\u044b\u0439 \u0441\u0442\u0430\u0442\u0443\u0441", null, null, dismissButton,
                                T.f_2.b(-738498023, new ConfirmContent(viewModel, onConfirm, firstField, secondField, 5), composer), composer, 27654, 6);
                    }
                    return unit;
                }
        }
    }
}
