package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.chat.AccountSettingsViewModel;
import app.compose.ActionLambda;
import app.dispatch.ActionRunner;
import app.model.ConnectionStatus;
import app.prefs.SegmentItem;
import app.remote.ContactResponse;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.ValueEmitter;
import app.widgets.InfoRow;

/**
 * A single composable lambda that serves five bodies chosen by kind. first, second and third mean
 * something different in each body, so the casts below are only valid for the matching
 * constructor.
 */
public final class ProfileContentLambda implements j6.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The general constructor used for kinds other than 0 and 3. Its arguments land in first,
     * second and third in order.
     */
    public ProfileContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 0: the string goes to first, the callback to third and the state to second. Note that
     * the parameter order differs from the field order.
     */
    public ProfileContentLambda(String str, j6.c_2 function1, L.b0_2 mutableState) {
        this.kind = 0;
        this.first = str;
        this.third = function1;
        this.second = mutableState;
    }

    /**
     * Kind 3: the list goes to second, the selected key to first and the callback to third.
     */
    public ProfileContentLambda(List list, String str, j6.c_2 function1) {
        this.kind = 3;
        this.second = list;
        this.first = str;
        this.third = function1;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        L.V_2 empty = L.l_2.a;
        Object third = this.third;
        W5.z_2 unit = W5.z_2.a;
        Object second = this.second;
        Object first = this.first;

        // Any kind above 3 falls into default and is read as a list, a SegmentItem and a callback.
        switch (kind) {
            case 0: {
                s.t_2 columnScope = (s.t_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.j_2.f(columnScope, "$this$ModalBottomSheet");
                // The body is skipped when the change mask reports nothing new and composer.D()
                // allows it. Q() then keeps the previous output.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    float f = 16;
                    float gap = 8;
                    X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, f, gap);
                    s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                    int compositeKey = composer.P;
                    L.m0_2 localMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, paddedModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Z() opens a layout node: a new node is created while inserting (O),
                    // otherwise the existing one is reused. The later q(true) must close it.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnPolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 keySetter = w0.j_2.g;
                    // The composite key is written only on insertion or when the stored key
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                        NavHelpers.recordGroup(compositeKey, composer, compositeKey, keySetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    L.W0_2 typographyLocal = I.O3_2.a;
                    F0.I_2 titleStyle = ((I.N3_2) composer.k(typographyLocal)).h;
                    float smallSpacing = 4;

                    String titleText = (String) first;
                    I.G3.b("Ответить вместо звонка", androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, smallSpacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532);
                    // For example, a title "X" gives "X получит это сообщение, а звонок будет
                    // отклонён".
                    String hintText = titleText.concat(" получит это сообщение, а звонок будет отклонён");
                    F0.I_2 bodyStyle = ((I.N3_2) composer.k(typographyLocal)).l;
                    long secondaryColor = ((I.n0_2) composer.k(I.p0_2.a)).s;
                    float spacing = 12;
                    I.G3.b(hintText, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                    // This group wraps the whole reply loop and is closed by q(false) after the
                    // loop, keeping slot positions stable however many replies there are.
                    composer.V(1887947746);

                    Iterator it = CallScreenKt.quickReplies.iterator();
                    j6.c_2 onReply;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        onReply = (j6.c_2) third;
                        if (!hasNext) {
                            break;
                        }
                        final String reply = (String) it.next();
                        composer.V(-1010079426);

                        // The bitwise | makes both f() calls run every time. A short-circuit would
                        // skip recording one input and shift the slot table.
                        boolean inputsChanged = composer.f(onReply) | composer.f(reply);
                        Object remembered = composer.M();
                        // The click action is rebuilt only when the callback or reply text
                        // changed, or on first composition when the slot is empty.
                        if (inputsChanged || remembered == empty) {
                            remembered = new AccountRepository(0, reply, onReply);
                            composer.f0(remembered);
                        }
                        j6.a_2 action = (j6.a_2) remembered;
                        composer.q(false);
                        I.j3.b(action, androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, smallSpacing, 1), false, z.e_2.a(spacing), e0.t_2.b(0.5F, ((I.n0_2) composer.k(I.p0_2.a)).r), 0L, 0.0F, 0.0F, null, null, T.f_2.b(-1853702385, new MessageReactionDao(reply, 1), composer), composer, 48, 996);
                    }
                    composer.q(false);
                    I.f1_2.d(androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
                    X.h_2 centerVertically = X.b_2.s;
                    X.q_2 rowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, f, 7);
                    s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    L.m0_2 rowLocalMap = composer.m();
                    X.q_2 rowMaterializedModifier = X.a_2.d(composer, rowModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 rowNodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, rowPolicy);
                    L.d_2.U(composer, w0.j_2.e, rowLocalMap);
                    w0.h_2 rowKeySetter = w0.j_2.g;
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(rowKey))) {
                        NavHelpers.recordGroup(rowKey, composer, rowKey, rowKeySetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, rowMaterializedModifier);
                    s.U_2 rowScope = s.U_2.a_3;

                    L.b0_2 inputState = (L.b0_2) second;
                    String inputText = (String) inputState.getValue();

                    composer.V(-1010047745);
                    Object valueHandler = composer.M();
                    // This handler is remembered with no keys, so it keeps the inputState captured
                    // on the first composition for as long as it lives.
                    if (valueHandler == empty) {
                        valueHandler = new StateActionHandler(inputState, 4);
                        composer.f0(valueHandler);
                    }
                    j6.c_2 onValueChange = (j6.c_2) valueHandler;
                    composer.q(false);
                    I.T1_2.a(inputText, onValueChange, rowScope.a(modifierCompanion, 1.0F, true), false, false, null, null, QuickReplySlots.placeholder, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, composer, 12582960, 100663296, 0, 8126328);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, gap));
                    composer.V(-1010038458);
                    boolean replyChanged = composer.f(onReply);
                    Object sendHandler = composer.M();
                    // The send action is keyed only on onReply, so it likewise keeps the first
                    // inputState.
                    if (replyChanged || sendHandler == empty) {
                        sendHandler = new ValueEmitter(onReply, inputState, 1);
                        composer.f0(sendHandler);
                    }
                    j6.a_2 onSend = (j6.a_2) sendHandler;
                    composer.q(false);
                    // The enabled flag is the negation of s0 applied to the current input text,
                    // read at composition time.
                    I.f1_2.e(onSend, null, !s6.j_2.s0((String) inputState.getValue()), null, null, QuickReplySlots.sendButtonContent, composer, 196608, 26);
                    // These two closes end the row and then the column node opened above; their
                    // order matters.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                s.t_2 columnScope = (s.t_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.j_2.f(columnScope, "$this$ModernSectionCard");
                // This uses the inverted form of the skip test in kind 0, and the result is the
                // same.
                if ((changed & 17) != 16 || !composer.D()) {
                    InfoRow.render("Статус", ((ConnectionStatus) ((L.b0_2) second).getValue()).label, composer, 6);
                    composer.V(-553452571);
                    String login = (String) first;
                    // A null login leaves out the row, while the group around it keeps slots
                    // aligned either way.
                    if (login != null) {
                        InfoRow.render("Логин", login, composer, 6);
                    }
                    composer.q(false);
                    ContactResponse contact = (ContactResponse) ((L.b0_2) third).getValue();
                    String genderLabel = null;
                    String gender;
                    if (contact != null) {
                        gender = contact.gender;
                    } else {
                        gender = null;
                    }
                    if (gender != null) {
                        // The hash switch is confirmed with equals, so only the exact lowercase
                        // values "female", "male" and "other" produce a label. Anything else, or a
                        // null contact, shows no gender row.
                        int hash = gender.hashCode();
                        if (hash != -1278174388) {
                            if (hash != 3343885) {
                                if (hash == 106069776 && gender.equals("other")) {
                                    genderLabel = "Другой";
                                }
                            } else if (gender.equals("male")) {
                                genderLabel = "Мужской";
                            }
                        } else if (gender.equals("female")) {
                            genderLabel = "Женский";
                        }
                    }
                    composer.V(-553447609);
                    if (genderLabel != null) {
                        InfoRow.render("Пол", genderLabel, composer, 6);
                    }
                    composer.q(false);

                    ContactResponse contactResponse = (ContactResponse) ((L.b0_2) third).getValue();
                    String versionLabel = null;
                    String versionName;
                    if (contactResponse != null) {
                        versionName = contactResponse.appVersion;
                    } else {
                        versionName = null;
                    }
                    // The state is read separately for the name and for the code. Both reads take
                    // the current value.
                    ContactResponse codeContact = (ContactResponse) ((L.b0_2) third).getValue();
                    Integer versionCode = null;
                    if (codeContact != null) {
                        versionCode = codeContact.appVersionCode;
                    }
                    String trim;
                    if (versionName != null) {
                        trim = s6.j_2.L0(versionName).toString();
                    } else {
                        trim = null;
                    }
                    // An empty result from L0 counts as no version name.
                    if (trim == null || trim.length() <= 0) {
                        versionLabel = null;
                    } else {
                        versionLabel = trim;
                    }
                    // Examples: name "2.1" with code 40 gives "2.1 (40)", no name with code 40
                    // gives "сборка 40", neither gives "неизвестно", and a name without a code
                    // stays "2.1". The row is always shown.
                    if (versionLabel != null && versionCode != null) {
                        versionLabel = versionLabel + " (" + versionCode + ")";
                    } else if (versionLabel == null) {
                        if (versionCode != null) {
                            versionLabel = "сборка " + versionCode;
                        } else {
                            versionLabel = "неизвестно";
                        }
                    }
                    InfoRow.render("Версия приложения", versionLabel, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                s.t_2 columnScope = (s.t_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.j_2.f(columnScope, "$this$ModernSectionCard");
                if ((changed & 17) != 16 || !composer.D()) {

                    X.n_2 modifierCompanion = X.n_2.a;
                    X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    s.s_2 columnPolicy = s.q_2.a(s.k_2.g(8), X.b_2.u, composer, 6);
                    int compositeKey = composer.P;
                    L.m0_2 localMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, fillWidth);
                    w0.k_2.g.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnPolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 keySetter = w0.j_2.g;
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                        NavHelpers.recordGroup(compositeKey, composer, compositeKey, keySetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    L.W0_2 typographyLocal = I.O3_2.a;
                    F0.I_2 titleStyle = ((I.N3_2) composer.k(typographyLocal)).i;
                    I.G3.b("История чата", null, 0L, 0L, null, K0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    F0.I_2 bodyStyle = ((I.N3_2) composer.k(typographyLocal)).l;
                    L.W0_2 colorSchemeLocal = I.p0_2.a;
                    I.G3.b("Запросить копию переписки с телефона собеседника. Сервер историю не хранит — нужно согласие на его устройстве.", null, ((I.n0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);

                    composer.V(1213194076);
                    AccountSettingsViewModel settingsViewModel = (AccountSettingsViewModel) first;
                    // h() keys the remembered action on this view model instance, so a new
                    // instance rebinds requestHistoryRestore.
                    boolean instanceChanged = composer.h(settingsViewModel);
                    Object restoreAction = composer.M();
                    if (instanceChanged || restoreAction == empty) {
                        restoreAction = new ActionLambda(0, settingsViewModel, AccountSettingsViewModel.class, "requestHistoryRestore", "requestHistoryRestore()V", 0, 5);
                        composer.f0(restoreAction);
                    }
                    k6.h_2 onRestore = (k6.h_2) restoreAction;
                    composer.q(false);
                    L.b0_2 restoringState = (L.b0_2) second;
                    // The button is disabled while restoringState is true, which prevents a second
                    // request during a restore.
                    boolean enabled = !((Boolean) restoringState.getValue()).booleanValue();
                    I.f1_2.b((j6.a_2) onRestore, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), enabled, null, null, null, null, null, null, T.f_2.b(-1485065179, new ArchiveKeyDao(restoringState, 8), composer), composer, 805306416, 504);

                    String message = (String) ((L.b0_2) third).getValue();
                    // The group exists whether or not a message is present, so showing or hiding
                    // the text does not shift later slots.
                    composer.V(1213204221);
                    if (message != null) {
                        F0.I_2 messageStyle = ((I.N3_2) composer.k(typographyLocal)).l;
                        I.G3.b(message, null, ((I.n0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return unit;
            }

            case 3: {
                I.K2_2 segmentedButtonRowScope = (I.K2_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.j_2.f(segmentedButtonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // When the caller gives no stability bits for the receiver, they are computed
                // here: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.f(segmentedButtonRowScope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.D()) {
                    List options = (List) second;
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only on int overflow past Integer.MAX_VALUE options,
                        // and that path never returns normally.
                        if (index < 0) {
                            X5.o_2.Y();
                            throw null;
                        }
                        W5.j_2 option = (W5.j_2) next;
                        String optionKey = (String) option.i;
                        String optionLabel = (String) option.j;
                        // Selection compares first with each option key, so with no match no
                        // segment is highlighted.
                        boolean selected = k6.j_2.a((String) first, optionKey);
                        composer.V(1281670307);
                        j6.c_2 onSelect = (j6.c_2) third;
                        // Both f() calls run because of the bitwise |. The click action is rebuilt
                        // when the callback or key changes.
                        boolean inputsChanged = composer.f(onSelect) | composer.f(optionKey);
                        Object remembered = composer.M();
                        if (inputsChanged || remembered == empty) {
                            remembered = new AccountRepository(4, optionKey, onSelect);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        I.v2_2 buttonDefaults = I.v2_2.a;
                        // The shape depends on index and options.size(), so the first and last
                        // segments differ from the middle ones. changed & 14 passes only the
                        // receiver bits down.
                        I.B2_2.a(segmentedButtonRowScope, selected, onClick, I.v2_2.c(index, options.size(), composer), null, false, null, null, null, null, T.f_2.b(951461932, new MessageReactionDao(optionLabel, 6), composer), composer, changed & 14, 6);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                I.K2_2 segmentedButtonRowScope = (I.K2_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.j_2.f(segmentedButtonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                if ((changed & 6) == 0) {
                    changed |= !composer.f(segmentedButtonRowScope) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.D()) {
                    List options = (List) first;
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            X5.o_2.Y();
                            throw null;
                        }
                        W5.j_2 option = (W5.j_2) next;
                        SegmentItem item = (SegmentItem) option.i;
                        String optionLabel = (String) option.j;
                        // This is a reference comparison of the SegmentItem values, not equals.
                        boolean selected = (SegmentItem) second == item;
                        composer.V(1367272231);
                        j6.c_2 onSelect = (j6.c_2) third;
                        boolean inputsChanged = composer.f(onSelect) | composer.f(item);
                        Object remembered = composer.M();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ActionRunner(20, onSelect, item);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        I.v2_2 buttonDefaults = I.v2_2.a;
                        I.B2_2.a(segmentedButtonRowScope, selected, onClick, I.v2_2.c(index, options.size(), composer), null, false, null, null, null, null, T.f_2.b(460032886, new MessageReactionDao(optionLabel, 7), composer), composer, changed & 14, 6);

                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }

    }
}
