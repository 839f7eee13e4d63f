package app.ui2;

import app.archive2.TwoFactorStatus;
import util.HashUtil;
import W5.Unit;
import j6.Function0;
import j6.Function3;
import k6.Intrinsics;

// Shared by two section cards; variant selects which body is rendered.
public final class SecuritySectionContent implements Function3 {
    /**
     * 0 renders the two-factor status body. Every other value falls to default and renders the
     * backup body.
     */
    public final int variant;
    public final L.b0_2 statusState$delegate;
    public final L.b0_2 enabledState$delegate;
    public final L.b0_2 onBackupAction;

    /**
     * The parameter order differs from the field order. The first state becomes statusState, the
     * second enabledState and the third onBackupAction.
     */
    public SecuritySectionContent(L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, int variant) {
        this.variant = variant;
        this.statusState$delegate = mutableState;
        this.enabledState$delegate = mutableState2;
        this.onBackupAction = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                s.t_2 sectionScope = (s.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // This loading text stays while statusState holds null, before any TwoFactorStatus
                // is present.
                String str = "Загрузка статуса…";
                // A null scope is rejected here, before anything is emitted.
                Intrinsics.checkNotNullParameter(sectionScope, "$this$CollapsibleSectionCard");
                // The body is skipped only when (flags & 17) == 16 and D() is true. For example,
                // flags 16 gives 16 & 17 = 16 and may skip, while flags 17 gives 17 and always
                // renders.
                if ((intValue & 17) != 16 || !composer.D()) {
                    TwoFactorStatus value = (TwoFactorStatus) this.statusState$delegate.getValue();
                    if (value != null) {
                        if (value.enabled) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Включена. Осталось резервных кодов: ");
                            str = HashUtil.concat(value.recoveryCodesRemaining, ".", sb);
                        } else {
                            str = "Не включена. Код из Google Authenticator будет запрашиваться после пароля.";
                        }
                    }
                    F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                    long color = ((I.n0_2) composer.k(I.p0_2.a)).s;
                    X.n_2 companion = X.n_2.a;
                    I.G3.b(str, androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 0.0F, 0.0F, 12, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    L.V_2 empty = L.l_2.a;
                    L.b0_2 mutableState = this.onBackupAction;
                    // An enabled status gets two buttons. A null or disabled status gets the
                    // single button in the else branch.
                    if (value != null && value.enabled) {
                        composer.V(-1443097484);
                        // Both buttons here are enabled only while enabledState holds false.
                        boolean z = !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        composer.V(1893113295);
                        Object remembered = composer.M();
                        if (remembered == empty) {
                            // Each SetStateAction is created once, with its own int (9, 10, 11,
                            // 13, 14), and keeps the state instance seen on the first pass.
                            remembered = new SetStateAction(mutableState, 9);
                            composer.f0(remembered);
                        }
                        Function0 onFirstClick = (Function0) remembered;
                        composer.q(false);
                        I.f1_2.g(onFirstClick, fillWidth, z, null, null, null, null, null, null, SettingsComposables.firstEnabledButtonContent, composer, 805306422, 504);
                        boolean z2 = !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        X.q_2 secondModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.V(1893123692);
                        Object remembered2 = composer.M();
                        if (remembered2 == empty) {
                            remembered2 = new SetStateAction(mutableState, 10);
                            composer.f0(remembered2);
                        }
                        Function0 onSecondClick = (Function0) remembered2;
                        composer.q(false);
                        I.f1_2.g(onSecondClick, secondModifier, z2, null, null, null, null, null, null, SettingsComposables.secondEnabledButtonContent, composer, 805306422, 504);
                        composer.q(false);
                    } else {
                        composer.V(-1442419948);
                        // While the status is still null this button stays disabled, whatever
                        // enabledState holds.
                        boolean z3 = value != null && !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        X.q_2 fillWidth2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        composer.V(1893135210);
                        Object remembered3 = composer.M();
                        if (remembered3 == empty) {
                            remembered3 = new SetStateAction(mutableState, 11);
                            composer.f0(remembered3);
                        }
                        Function0 onEnableClick = (Function0) remembered3;
                        composer.q(false);
                        I.f1_2.b(onEnableClick, fillWidth2, z3, null, null, null, null, null, null, SettingsComposables.enableButtonContent, composer, 805306422, 504);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                s.t_2 sectionScope2 = (s.t_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope2, "$this$CollapsibleSectionCard");
                // The same skip rule as variant 0 applies here.
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    F0.I_2 textStyle2 = ((I.N3_2) composer2.k(I.O3_2.a)).l;
                    long color2 = ((I.n0_2) composer2.k(I.p0_2.a)).s;
                    X.n_2 companion2 = X.n_2.a;
                    I.G3.b("История переписки хранится только на этом устройстве и теряется при переустановке. Сохраните зашифрованную паролем копию, чтобы восстановить её позже.", androidx.compose.foundation.layout.b_2.m(companion2, 0.0F, 0.0F, 0.0F, 12, 7), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 54, 0, 65528);
                    s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, X.b_2.r, composer2, 0);
                    int keyHash = composer2.P;
                    L.m0_2 locals = composer2.m();
                    X.q_2 materialized = X.a_2.d(composer2, companion2);
                    // Emit the row node, then set its measure policy, locals, key hash and modifier
                    w0.k_2.g.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.U(composer2, w0.j_2.f, rowPolicy);
                    L.d_2.U(composer2, w0.j_2.e, locals);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash)) {
                        app.ui.NavHelpers.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    L.d_2.U(composer2, w0.j_2.d, materialized);
                    composer2.V(-1755261697);
                    Object remembered4 = composer2.M();
                    L.V_2 empty2 = L.l_2.a;
                    if (remembered4 == empty2) {
                        remembered4 = new SetStateAction(this.statusState$delegate, 13);
                        composer2.f0(remembered4);
                    }
                    Function0 onFirstClick = (Function0) remembered4;
                    composer2.q(false);
                    L.b0_2 enabledState = this.enabledState$delegate;
                    // The label renderer is rebuilt on every pass with enabledState; only the
                    // click handler is remembered. onFirstClick is bound to statusState, not to
                    // onBackupAction.
                    I.f1_2.g(onFirstClick, null, !((Boolean) enabledState.getValue()).booleanValue(), null, null, null, null, null, null, T.f_2.b(416823218, new ChatSlotRenderer(enabledState, 10), composer2), composer2, 805306374, 506);
                    boolean z4 = !((Boolean) enabledState.getValue()).booleanValue();
                    // A start padding of 8 separates the second button from the first in the row.
                    X.q_2 secondModifier = androidx.compose.foundation.layout.b_2.m(companion2, 8, 0.0F, 0.0F, 0.0F, 14);
                    composer2.V(-1755250784);
                    Object remembered5 = composer2.M();
                    if (remembered5 == empty2) {
                        remembered5 = new SetStateAction(this.onBackupAction, 14);
                        composer2.f0(remembered5);
                    }
                    Function0 onSecondClick = (Function0) remembered5;
                    composer2.q(false);
                    I.f1_2.g(onSecondClick, secondModifier, z4, null, null, null, null, null, null, SettingsComposables.secondBackupButtonContent, composer2, 805306422, 504);
                    // q(true) pairs with the Z() that began the row. It runs only when the body
                    // was not skipped.
                    composer2.q(true);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
