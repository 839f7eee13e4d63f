package app.ui2;

import app.chat.SettingsViewModel;
import app.settings.DesignStyle;
import app.settings.ThemeMode;
import app.settings.ui.ThemePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of a collapsible card. Variant 0 treats titleState and detailState as String text fields
 * saved through viewModel, while other variants read them as ThemeMode and DesignStyle. Callers
 * must pass holders whose values match the variant, since the getValue casts throw otherwise.
 */
public final class SettingsSectionContent implements Function3 {
    public final int variant;
    public final SettingsViewModel viewModel;
    public final L.b0_2 titleState;
    public final L.b0_2 detailState;

    public SettingsSectionContent(SettingsViewModel viewModel, L.b0_2 titleState, L.b0_2 detailState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                {
                    s.t_2 sheetScope = (s.t_2) scope;
                    L.p_2 composerValue = (L.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // A null receiver fails here, before anything is emitted.
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                    // Only bit 16 set with bit 0 clear allows the skip: changedFlags 16 skips when
                    // D() is true, while 17 or 0 always render.
                    if ((changedFlags & 0x11) == 16 && composerValue.D()) {
                        composerValue.Q();
                    } else {
                        F0.I_2 style = ((I.N3_2) composerValue.k(I.O3_2.a)).l;
                        long color = ((I.n0_2) composerValue.k(I.p0_2.a)).s;
                        X.n_2 modifierCompanion = X.n_2.a;
                        // The same 12 serves as the bottom padding of the first text and as the
                        // size passed to s.c_2.a below the title field.
                        float padding = 12;
                        I.G3.b("\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u2014 \u0432\u0438\u0434\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0430\u043c \u0432 \u044d\u0442\u043e\u043c \u043f\u0440\u043e\u0444\u0438\u043b\u0435.",
                                androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), color, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerValue, 54, 0, 65528);
                        L.b0_2 titleHolder = this.titleState;
                        String value = (String) titleHolder.getValue();
                        A.s0_2 keyboardOptions = new A.s0_2(3, 123);
                        X.q_2 fill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        composerValue.V(1893048329);
                        Object titleChange = composerValue.M();
                        L.V_2 empty = L.l_2.a;
                        // There is no key check here. The StateSetter2 built on the first pass
                        // stays bound to that pass's titleHolder even if a different holder is
                        // passed later.
                        if (titleChange == empty) {
                            titleChange = new StateSetter2(titleHolder, 6);
                            composerValue.f0(titleChange);
                        }
                        Function1 titleSetter = (Function1) titleChange;
                        composerValue.q(false);
                        I.T1_2.a(value, titleSetter, fill, false, false, null, SemanticsKeys.textFieldLabel, null, null, null, null, null, null, false,
                                null, keyboardOptions, null, true, 0, 0, null, null, null, composerValue, 1573296, 12779520, 0, 8224696);
                        s.c_2.a(composerValue, androidx.compose.foundation.layout.c_2.d(modifierCompanion, padding));
                        L.b0_2 detailHolder = this.detailState;
                        String detailValue = (String) detailHolder.getValue();
                        composerValue.V(1893064531);
                        Object detailChange = composerValue.M();
                        // Same rule as the title setter, bound to the first detailHolder.
                        if (detailChange == empty) {
                            detailChange = new StateSetter2(detailHolder, 7);
                            composerValue.f0(detailChange);
                        }
                        Function1 detailSetter = (Function1) detailChange;
                        composerValue.q(false);
                        ThemePicker.textArea(detailValue, detailSetter, composerValue, 48);
                        composerValue.V(1893067526);
                        SettingsViewModel vm = this.viewModel;
                        boolean changedVm = composerValue.h(vm);
                        Object action = composerValue.M();
                        // The save action captures vm and both holders, not the current strings.
                        // It is rebuilt only when vm changes or the stored value is L.l_2.a.
                        if (changedVm || action == empty) {
                            action = new ChatActionLambda((Object) vm, (Object) titleHolder, (Object) detailHolder, 19);
                            composerValue.f0(action);
                        }
                        Function0 voidAction = (Function0) action;
                        composerValue.q(false);
                        I.f1_2.b(voidAction,
                                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, SemanticsKeys.saveButtonContent, composerValue,
                                805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.t_2 sheetScope = (s.t_2) scope;
                    L.p_2 composerValue = (L.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                    if ((changedFlags & 0x11) == 16 && composerValue.D()) {
                        composerValue.Q();
                    } else {
                        L.V0_2 titleState = this.titleState;
                        ThemeMode mode = (ThemeMode) titleState.getValue();
                        composerValue.V(1893211734);
                        SettingsViewModel vm = this.viewModel;
                        boolean changedVm = composerValue.h(vm);
                        Object modeSetter = composerValue.M();
                        L.V_2 empty = L.l_2.a;
                        // The theme callback targets setThemeMode on vm and is rebuilt only when
                        // vm changes or the stored value is L.l_2.a.
                        if (changedVm || modeSetter == empty) {
                            A.P0_2 ref = new A.P0_2(1, vm, SettingsViewModel.class, "setThemeMode", "setThemeMode(Lcom/peltatix/app/settings/ThemeMode;)V", 0, 6);
                            composerValue.f0(ref);
                            modeSetter = ref;
                        }
                        k6.h_2 modeCallback = (k6.h_2) modeSetter;
                        composerValue.q(false);
                        ThemePicker.themeModeSelector(mode, (Function1) modeCallback, composerValue, 0);
                        s.c_2.a(composerValue, androidx.compose.foundation.layout.c_2.d(X.n_2.a, 20));
                        DesignStyle designValue = (DesignStyle) this.detailState.getValue();
                        // Reading the mode again gives the design selector the same ThemeMode the
                        // mode selector received on this pass.
                        ThemeMode modeValue = (ThemeMode) titleState.getValue();
                        composerValue.V(1893220600);
                        boolean changedVm1 = composerValue.h(vm);
                        Object designSetter = composerValue.M();
                        // Same rebuild rule as the theme callback, targeting setDesignStyle.
                        if (changedVm1 || designSetter == empty) {
                            A.P0_2 ref = new A.P0_2(1, vm, SettingsViewModel.class, "setDesignStyle", "setDesignStyle(Lcom/peltatix/app/settings/DesignStyle;)V", 0, 7);
                            composerValue.f0(ref);
                            designSetter = ref;
                        }
                        k6.h_2 designCallback = (k6.h_2) designSetter;
                        composerValue.q(false);
                        ThemePicker.designStyleSelector(designValue, modeValue, (Function1) designCallback, composerValue, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
