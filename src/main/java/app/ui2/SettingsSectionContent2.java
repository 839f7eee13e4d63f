package app.ui2;

import app.chat.SettingsViewModel;
import app.compose.ActionLambda;
import app.lambdas.ValueActionLambda;
import app.settings.VoiceTimbre;
import app.ui.NavHelpers;
import app.widgets.EditIcons;

/**
 * Renders one of four settings section bodies inside a collapsible card, chosen by variant: 0 for
 * the hide-stories toggle, 1 for the voice timbre picker, 2 for encryption key resync and any
 * other value for token refresh.
 */
public final class SettingsSectionContent2 implements j6.f_2 {
    // Selects which settings section body this lambda renders.
    public final int variant;

    public final SettingsViewModel viewModel;

    /**
     * Holds a Boolean for variants 0, 2 and 3 but a VoiceTimbre for variant 1. A mismatched
     * pairing throws ClassCastException when the body renders.
     */
    public final L.b0_2 state;

    /**
     * The argument order differs from the field order: the variant comes last here.
     */
    public SettingsSectionContent2(SettingsViewModel settingsViewModel, L.b0_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                s.t_2 CollapsibleSectionCard = (s.t_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                k6.j_2.f(CollapsibleSectionCard, "$this$CollapsibleSectionCard");
                // Only bits 0 and 4 of the flags are tested, since 17 is binary 10001. Flags of 16
                // take the Q() branch when D() is true. Flags of 17 or 0 always build the body.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    s.S_2 rowMeasurePolicy = s.Q_2.a(s.k_2.g, X.b_2.s, composer, 54);
                    int rowKeyHash = composer.P;
                    L.m0_2 rowLocalMap = composer.m();
                    X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, rowMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, rowLocalMap);
                    w0.h_2 composeNodeSetter = w0.j_2.g;
                    // The key hash is recorded only when O is set or the stored value differs from
                    // rowKeyHash, so an unchanged row is not recorded again.
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(rowKeyHash))) {
                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, rowMaterialized);
                    X.q_2 columnModifier = s.U_2.a_3.a(modifierCompanion, 1.0f, true);
                    s.s_2 columnMeasurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                    int columnKeyHash = composer.P;
                    L.m0_2 columnLocalMap = composer.m();
                    X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, columnLocalMap);
                    // This is the same conditional recording as the row, keyed by the column's own
                    // hash.
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(columnKeyHash))) {
                        NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, composeNodeSetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, columnMaterialized);
                    F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).k;
                    I.G3.b("Скрыть блок «Истории»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534);
                    F0.I_2 textStyle2 = ((I.N3_2) composer.k(I.O3_2.a)).l;
                    I.G3.b("Убрать строку со статусами над списком чатов", null, ((I.n0_2) composer.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 65530);
                    composer.q(true);
                    // The toggle is given the value read here, so it reflects the state at this
                    // pass rather than any later viewModel change.
                    boolean hideStoriesRow = ((Boolean) state.getValue()).booleanValue();
                    composer.V(-1755435206);
                    SettingsViewModel settingsViewModel = viewModel;
                    boolean hideChanged = composer.h(settingsViewModel);
                    Object hideSetter = composer.M();
                    // A new setter is built only when h() reports the viewModel changed or the
                    // slot still holds the L.l_2.a sentinel. Otherwise the stored setter is
                    // reused, so the toggle keeps one instance across passes.
                    if (hideChanged || hideSetter == L.l_2.a) {
                        // The descriptor string uses the JVM form, where Z marks the single
                        // boolean parameter and V the void return.
                        hideSetter = new ValueActionLambda(1, settingsViewModel, SettingsViewModel.class, "setHideStoriesRow", "setHideStoriesRow(Z)V", 0, 8);
                        composer.f0(hideSetter);
                    }
                    composer.q(false);
                    androidx.compose.material3.a_2.a(hideStoriesRow, (j6.c_2) ((k6.h_2) hideSetter), null, null, false, null, null, composer, 0);
                    composer.q(true);
                }
                return W5.z_2.a;
            case 1:
                s.t_2 CollapsibleSectionCard2 = (s.t_2) p0;
                L.p_2 composer2 = (L.p_2) p1;
                int intValue2 = ((Number) p2).intValue();
                k6.j_2.f(CollapsibleSectionCard2, "$this$CollapsibleSectionCard");
                // This is the inverse of the variant 0 test: the body is built unless the flags
                // are exactly 16 and D() is true.
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    F0.I_2 textStyle3 = ((I.N3_2) composer2.k(I.O3_2.a)).l;
                    I.G3.b("Меняет высоту тона ваших исходящих голосовых. Варианты со звёздами и политиками — шуточный эффект, это не клон настоящего голоса.", androidx.compose.foundation.layout.b_2.m(X.n_2.a, 0.0f, 0.0f, 0.0f, 8, 7), ((I.n0_2) composer2.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 54, 0, 65528);
                    // This cast is why variant 1 needs a VoiceTimbre state. A Boolean here would
                    // fail.
                    VoiceTimbre voiceTimbre = (VoiceTimbre) state.getValue();
                    composer2.V(1893372920);
                    SettingsViewModel settingsViewModel2 = viewModel;
                    boolean timbreChanged = composer2.h(settingsViewModel2);
                    Object timbreSetter = composer2.M();
                    // The setter is cached the same way as in variant 0, so a new lambda appears
                    // only for a changed viewModel or an empty slot.
                    if (timbreChanged || timbreSetter == L.l_2.a) {
                        timbreSetter = new ValueActionLambda(1, settingsViewModel2, SettingsViewModel.class, "setVoiceTimbre", "setVoiceTimbre(Lcom/peltatix/app/settings/VoiceTimbre;)V", 0, 9);
                        composer2.f0(timbreSetter);
                    }
                    composer2.q(false);
                    EditIcons.VoiceTimbreSelector(voiceTimbre, (j6.c_2) ((k6.h_2) timbreSetter), composer2, 0);
                } else {
                    composer2.Q();
                }
                return W5.z_2.a;
            case 2:
                s.t_2 CollapsibleSectionCard3 = (s.t_2) p0;
                L.p_2 composer3 = (L.p_2) p1;
                int intValue3 = ((Number) p2).intValue();
                k6.j_2.f(CollapsibleSectionCard3, "$this$CollapsibleSectionCard");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    F0.I_2 textStyle4 = ((I.N3_2) composer3.k(I.O3_2.a)).l;
                    I.G3.b("Если после принудительной остановки приложения (через настройки Android) сообщения перестали отправляться/приходить и собеседники не видны в сети — нажмите эту кнопку: она заново отправит на сервер ваш ключ шифрования, обновит ключи собеседников и переподключит соединение.", androidx.compose.foundation.layout.b_2.m(X.n_2.a, 0.0f, 0.0f, 0.0f, 12, 7), ((I.n0_2) composer3.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer3, 54, 0, 65528);
                    composer3.V(1893491582);
                    SettingsViewModel settingsViewModel3 = viewModel;
                    boolean resyncChanged = composer3.h(settingsViewModel3);
                    Object resyncAction = composer3.M();
                    if (resyncChanged || resyncAction == L.l_2.a) {
                        resyncAction = new ActionLambda(0, settingsViewModel3, SettingsViewModel.class, "resyncEncryptionKeys", "resyncEncryptionKeys()V", 0, 16);
                        composer3.f0(resyncAction);
                    }
                    composer3.q(false);
                    j6.a_2 voidAction = (j6.a_2) ((k6.h_2) resyncAction);
                    // The third argument is the negation of the state flag, so it is false while
                    // the state holds true. The same state is also handed to the content lambda.
                    I.f1_2.g(voidAction, null, !((Boolean) state.getValue()).booleanValue(), null, null, null, null, null, null, T.f_2.b(-2025719947, new ArchiveKeyDao(state, 11), composer3), composer3, 805306368, 506);
                } else {
                    composer3.Q();
                }
                return W5.z_2.a;
            // Every variant other than 0, 1 and 2 falls through to the token refresh body,
            // including negative values.
            default:
                s.t_2 CollapsibleSectionCard4 = (s.t_2) p0;
                L.p_2 composer4 = (L.p_2) p1;
                int intValue4 = ((Number) p2).intValue();
                k6.j_2.f(CollapsibleSectionCard4, "$this$CollapsibleSectionCard");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    F0.I_2 textStyle5 = ((I.N3_2) composer4.k(I.O3_2.a)).l;
                    I.G3.b("Если сохранение данных профиля, привязка Telegram или другие действия перестали работать с непонятной ошибкой (например, после переноса сервера на другой компьютер) — нажмите эту кнопку, чтобы получить новые токены доступа без повторного входа по паролю.", androidx.compose.foundation.layout.b_2.m(X.n_2.a, 0.0f, 0.0f, 0.0f, 12, 7), ((I.n0_2) composer4.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer4, 54, 0, 65528);
                    composer4.V(1893531863);
                    SettingsViewModel settingsViewModel4 = viewModel;
                    boolean refreshChanged = composer4.h(settingsViewModel4);
                    Object refreshAction = composer4.M();
                    if (refreshChanged || refreshAction == L.l_2.a) {
                        refreshAction = new ActionLambda(0, settingsViewModel4, SettingsViewModel.class, "refreshTokens", "refreshTokens()V", 0, 17);
                        composer4.f0(refreshAction);
                    }
                    composer4.q(false);
                    j6.a_2 voidAction2 = (j6.a_2) ((k6.h_2) refreshAction);
                    // Mirrors variant 2 with refreshTokens in place of resyncEncryptionKeys. Both
                    // variants read the same Boolean state.
                    I.f1_2.g(voidAction2, null, !((Boolean) state.getValue()).booleanValue(), null, null, null, null, null, null, T.f_2.b(-1700664585, new ArchiveKeyDao(state, 12), composer4), composer4, 805306368, 506);
                } else {
                    composer4.Q();
                }
                return W5.z_2.a;
        }
    }
}
