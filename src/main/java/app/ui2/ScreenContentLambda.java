package app.ui2;

import app.chat.AccountViewModel;
import app.chat.LoadedState;
import app.chat.SettingsViewModel;
import app.compose.ActionLambda;
import app.dispatch.ActionRunner;
import app.model.ConnectionStatus;
import app.ui.DialogContent;
import app.ui.SwitchLambda;
import app.widgets.ChatRef;
import java.util.List;

/**
 * One class carries five different bodies, chosen by $r8$classId. f$0 and f$1 hold different
 * objects per id, so each case casts them to its own types. Id 0 uses two L.b0_2 flags, 1 a j6.c_2
 * and an L.b0_2, 2 LoadedState and SettingsViewModel, 3 AccountViewModel and j6.a_2, and any other
 * id a list state and AccountViewModel.
 */
public final class ScreenContentLambda implements j6.f_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ScreenContentLambda(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * This constructor fixes the id at 1 and stores the arguments crosswise: the function goes to
     * f$1 and the state to f$0. That is the layout case 1 reads.
     */
    public ScreenContentLambda(j6.c_2 function1, L.b0_2 mutableState) {
        this.$r8$classId = 1;
        this.f$1 = function1;
        this.f$0 = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Every id outside 0–3 falls into the default branch, so a new body needs its own case
        // placed before default.
        switch (this.$r8$classId) {
            case 0:
                s.T_2 textButton = (s.T_2) obj;
                L.p_2 it = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k6.j_2.f(textButton, "$this$TextButton");
                // The body is skipped through Q() only when the flags masked with 17 equal 16 and
                // D() is true. Any other flag value draws the content.
                if ((intValue & 17) == 16 && it.D()) {
                    it.Q();
                } else if (((Boolean) ((L.b0_2) this.f$0).getValue()).booleanValue()) {
                    // Each branch opens with its own V key and closes with q(false) before
                    // leaving, so both branches stay paired.
                    it.V(-1722089927);
                    I.f2_2.a(androidx.compose.foundation.layout.c_2.j(X.n_2.a, 18), 0L, 0.0f, 0L, 0, it, 6, 30);
                    it.q(false);
                } else {
                    it.V(-1721985674);
                    // The second flag only picks the wording: true gives "delete channel", false
                    // gives "unsubscribe".
                    String text = ((Boolean) ((L.b0_2) this.f$1).getValue()).booleanValue() ? "Удалить канал" : "Отписаться";
                    long j = ((I.n0_2) it.k(I.p0_2.a)).w;
                    L.p_2 composer = it;
                    I.G3.b(text, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    it.q(false);
                }
                return W5.z_2.a;
            case 1:
                s.t_2 dropdownMenu = (s.t_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                k6.j_2.f(dropdownMenu, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Only ONLINE and BUSY are listed, and in that order. Other ConnectionStatus
                    // values never appear in this menu.
                    List<ConnectionStatus> states = (List<ConnectionStatus>) X5.o_2.W(new ConnectionStatus[]{ConnectionStatus.ONLINE, ConnectionStatus.BUSY});
                    for (ConnectionStatus item : states) {
                        T.a_2 item2 = T.f_2.b(-658834076, new DialogContent(item, 6), composer2);
                        composer2.V(1639701043);
                        j6.c_2 function1 = (j6.c_2) this.f$1;
                        // The bitwise | makes f() run for both the function and the item on every
                        // pass. With || the second check would be skipped whenever the first
                        // reports a change.
                        boolean changed = composer2.f(function1) | composer2.f(item);
                        Object value = composer2.M();
                        // The OutboxDao action is rebuilt only when an input changed or the slot
                        // holds L.l_2.a. Otherwise the stored instance is reused, so each status
                        // keeps its own cached action.
                        if (changed || value == L.l_2.a) {
                            value = new OutboxDao(function1, item, (L.b0_2) this.f$0, 11);
                            composer2.f0(value);
                        }
                        composer2.q(false);
                        I.p_2.b(item2, (j6.a_2) value, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return W5.z_2.a;
            case 2:
                s.t_2 card = (s.t_2) obj;
                L.p_2 composer3 = (L.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                k6.j_2.f(card, "$this$CollapsibleSectionCard");
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    LoadedState loadedState = (LoadedState) this.f$0;
                    SettingsViewModel viewModel = (SettingsViewModel) this.f$1;
                    X.n_2 hVar = X.n_2.a;
                    // Both branches draw a text and a button wired to requestTelegramLinkCode.
                    // They differ in the message, the I.f1_2 call (g or b), the semantics key and
                    // the last ActionLambda argument (9 or 10).
                    if (loadedState.telegramLinked) {
                        composer3.V(-1441689495);
                        String str = loadedState.telegramUsername;
                        // Without a username the suffix is empty. With "bob", the text reads
                        // "Telegram привязан (@bob). Если забудете пароль, код придёт в этот чат."
                        String format = str != null ? l.L_2.e(" (@", str, ")") : "";
                        String format2 = l.L_2.e("Telegram привязан", format, ". Если забудете пароль, код придёт в этот чат.");
                        X.q_2 m = androidx.compose.foundation.layout.b_2.m(hVar, 0.0f, 0.0f, 0.0f, 12, 7);
                        F0.I_2 textStyle = ((I.N3_2) composer3.k(I.O3_2.a)).l;
                        I.n0_2 colors = (I.n0_2) composer3.k(I.p0_2.a);
                        I.G3.b(format2, m, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65528);
                        composer3.V(1893173281);
                        // The action is tied to this view model instance through h(). A different
                        // instance rebuilds it.
                        boolean changedInstance = composer3.h(viewModel);
                        Object value2 = composer3.M();
                        if (changedInstance || value2 == L.l_2.a) {
                            value2 = new ActionLambda(0, viewModel, SettingsViewModel.class, "requestTelegramLinkCode", "requestTelegramLinkCode()V", 0, 9);
                            composer3.f0(value2);
                        }
                        k6.h_2 actionFunction = (k6.h_2) value2;
                        composer3.q(false);
                        I.f1_2.g((j6.a_2) actionFunction, null, false, null, null, null, null, null, null, SemanticsKeys.semanticsKey12, composer3, 805306368, 510);
                        composer3.q(false);
                    } else {
                        composer3.V(-1440993235);
                        X.q_2 m2 = androidx.compose.foundation.layout.b_2.m(hVar, 0.0f, 0.0f, 0.0f, 12, 7);
                        F0.I_2 textStyle2 = ((I.N3_2) composer3.k(I.O3_2.a)).l;
                        I.n0_2 colors2 = (I.n0_2) composer3.k(I.p0_2.a);
                        I.G3.b("Пока не привязан. Привяжите Telegram, чтобы восстановить пароль через бота, если забудете его.", m2, colors2.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 54, 0, 65528);
                        composer3.V(1893193697);
                        boolean changedInstance2 = composer3.h(viewModel);
                        Object value3 = composer3.M();
                        if (changedInstance2 || value3 == L.l_2.a) {
                            value3 = new ActionLambda(0, viewModel, SettingsViewModel.class, "requestTelegramLinkCode", "requestTelegramLinkCode()V", 0, 10);
                            composer3.f0(value3);
                        }
                        k6.h_2 actionFunction2 = (k6.h_2) value3;
                        composer3.q(false);
                        I.f1_2.b((j6.a_2) actionFunction2, null, false, null, null, null, null, null, null, SemanticsKeys.semanticsKey13, composer3, 805306368, 510);
                        composer3.q(false);
                    }
                }
                return W5.z_2.a;
            case 3:
                s.T_2 topAppBar = (s.T_2) obj;
                L.p_2 composer4 = (L.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                k6.j_2.f(topAppBar, "$this$TopAppBar");
                if ((intValue4 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    AccountViewModel accountViewModel = (AccountViewModel) this.f$0;
                    // Only the current account gets the action button. For any other account this
                    // case draws nothing.
                    if (accountViewModel.isCurrentAccount) {
                        composer4.V(220868182);
                        AccountViewModel accountViewModel2 = (AccountViewModel) this.f$0;
                        boolean changedInstance3 = composer4.h(accountViewModel2);
                        j6.a_2 function12 = (j6.a_2) this.f$1;
                        // Both the view model and the callback are checked, and | keeps the second
                        // check from being skipped.
                        changedInstance3 = changedInstance3 | composer4.f(function12);
                        Object value4 = composer4.M();
                        if (changedInstance3 || value4 == L.l_2.a) {
                            value4 = new ActionRunner(21, accountViewModel2, function12);
                            composer4.f0(value4);
                        }
                        j6.a_2 action = (j6.a_2) value4;
                        composer4.q(false);
                        I.f1_2.e(action, null, false, null, null, IconPixelsE.semanticsKeyE05, composer4, 196608, 30);
                    }
                }
                return W5.z_2.a;
            default:
                s.t_2 bottomSheet = (s.t_2) obj;
                L.p_2 composer5 = (L.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                k6.j_2.f(bottomSheet, "$this$ModalBottomSheet");
                if ((intValue5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                } else {
                    F0.I_2 textStyle3 = ((I.N3_2) composer5.k(I.O3_2.a)).h;
                    X.n_2 hVar2 = X.n_2.a;
                    I.G3.b("Кто посмотрел", androidx.compose.foundation.layout.b_2.j(hVar2, 16, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 54, 0, 65532);
                    L.b0_2 mutableState2 = (L.b0_2) this.f$0;
                    // An empty list shows the placeholder, and a non-empty one goes to the
                    // SwitchLambda content. The spacer after this if/else is added in both cases.
                    if (((List) mutableState2.getValue()).isEmpty()) {
                        composer5.V(560982368);
                        ChatRef.Placeholder("Пока нет просмотров", "Здесь появятся контакты, посмотревшие статус", androidx.compose.foundation.layout.c_2.c(hVar2, 1.0f), null, null, composer5, 438, 24);
                        composer5.q(false);
                    } else {
                        composer5.V(561255292);
                        s.M_2 horizontal = androidx.compose.foundation.layout.b_2.a(12, 0.0f, 2);
                        s.h_2 horizontal2 = s.k_2.g(8);
                        composer5.V(710848631);
                        boolean changed2 = composer5.f(mutableState2);
                        AccountViewModel accountViewModel3 = (AccountViewModel) this.f$1;
                        // The SwitchLambda captures both the list state and the view model, so a
                        // change in either rebuilds it.
                        boolean changedInstance4 = changed2 | composer5.h(accountViewModel3);
                        Object value5 = composer5.M();
                        if (changedInstance4 || value5 == L.l_2.a) {
                            value5 = new SwitchLambda(mutableState2, accountViewModel3);
                            composer5.f0(value5);
                        }
                        j6.c_2 content = (j6.c_2) value5;
                        composer5.q(false);
                        P2.t_2.b(null, null, horizontal, false, horizontal2, null, null, false, content, composer5, 24960, 235);
                        composer5.q(false);
                    }
                    s.c_2.a(composer5, androidx.compose.foundation.layout.c_2.d(hVar2, 24));
                }
                return W5.z_2.a;
        }
    }
}
