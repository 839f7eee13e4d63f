/*
 * Draws the body of a collapsible settings card in one of two forms, chosen by variant. Variant 0
 * shows a fixed hint text, a text field bound to titleState using Ui2Calls.numberKeyboardOptions,
 * and a text area bound to detailState. Below them sits a button whose action is a
 * ChatActionLambda holding the view model and both state holders. Any other variant reads a
 * ThemeMode from titleState and a DesignStyle from detailState. It shows two ThemePicker selectors
 * whose callbacks forward choices to setThemeMode and setDesignStyle on the view model. Every
 * callback is remembered inside its own replace group so later passes reuse it.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.UiCalls;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.chat.SettingsViewModel;
import app.settings.DesignStyle;
import app.settings.ThemeMode;
import app.settings.ui.ThemePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSectionContent implements Function3 {
    public final int variant;
    /**
     * Captured by the save action in variant 0 and by both selector callbacks otherwise.
     */
    public final SettingsViewModel viewModel;
    /**
     * Holds a String for variant 0 and a ThemeMode otherwise; invoke casts its value without
     * checking.
     */
    public final MutableState titleState;
    /**
     * Holds a String for variant 0 and a DesignStyle otherwise, cast the same way.
     */
    public final MutableState detailState;

    public SettingsSectionContent(SettingsViewModel viewModel, MutableState titleState, MutableState detailState, int variant) {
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
                    ColumnScope sheetScope = (ColumnScope) scope;
                    Composer composerValue = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // Throws before drawing if the column scope is null; the scope is not used
                    // otherwise.
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                    // Drawing is skipped only when the flags masked with 0x11 equal 16 and the
                    // Composer is in skipping mode; in every other case the whole section is
                    // emitted again.
                    if ((changedFlags & 0x11) == 16 && composerValue.getSkipping()) {
                        composerValue.skipToGroupEnd();
                    } else {
                        // The hint uses the body-small style from the ambient Typography and the
                        // onSurfaceVariant color of the current color scheme.
                        TextStyle style = ((Typography) composerValue.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        long color = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerValue, 6));
                        Modifier modifierCompanion = Modifier.Companion;
                        // The same 12 is the fourth side value of the hint's padding and the
                        // height of the spacer under the text field.
                        float padding = 12;
                        // Only the text, modifier, color and style are set; the other arguments
                        // are zero or null defaults.
                        UiCalls.text("\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u2014 \u0432\u0438\u0434\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0430\u043c \u0432 \u044d\u0442\u043e\u043c \u043f\u0440\u043e\u0444\u0438\u043b\u0435.", Ui2Calls.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, 54, 0, 65528, composerValue, 0, 0);
                        MutableState titleHolder = this.titleState;
                        String value = (String) titleHolder.getValue();
                        KeyboardOptions keyboardOptions = Ui2Calls.numberKeyboardOptions();
                        Modifier fill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        composerValue.startReplaceGroup(1893048329);
                        Object titleChange = composerValue.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // This setter depends on titleHolder alone, so it is built on the first
                        // pass and reused on every later one; nothing else invalidates it.
                        if (titleChange == empty) {
                            titleChange = new StateSetter2(titleHolder, 6);
                            composerValue.updateRememberedValue(titleChange);
                        }
                        Function1 titleSetter = (Function1) titleChange;
                        composerValue.endReplaceGroup();
                        // The field fills the width, shows titleHolder's current value and reports
                        // edits to the remembered titleSetter.
                        OutlinedTextFieldKt.OutlinedTextField(value, titleSetter, fill, false, false, null, (Function2) SemanticsKeys.semanticsKey07, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composerValue, 1573296, 12779520, 0, 8224696);
                        SpacerKt.Spacer(Ui2Calls.height(modifierCompanion, padding), composerValue, 0);
                        MutableState detailHolder = this.detailState;
                        String detailValue = (String) detailHolder.getValue();
                        composerValue.startReplaceGroup(1893064531);
                        Object detailChange = composerValue.rememberedValue();
                        // Built once, like the title setter, but over detailHolder and with a
                        // different StateSetter2 variant.
                        if (detailChange == empty) {
                            detailChange = new StateSetter2(detailHolder, 7);
                            composerValue.updateRememberedValue(detailChange);
                        }
                        Function1 detailSetter = (Function1) detailChange;
                        composerValue.endReplaceGroup();
                        // The text area shows detailHolder's current value and reports edits
                        // through detailSetter.
                        ThemePicker.textArea(detailValue, detailSetter, composerValue, 48);
                        composerValue.startReplaceGroup(1893067526);
                        SettingsViewModel vm = this.viewModel;
                        boolean changedVm = composerValue.changedInstance(vm);
                        Object action = composerValue.rememberedValue();
                        // The save action captures vm and both holders, not the current strings.
                        // It is rebuilt only when vm changes or the stored value is Composer.Companion.getEmpty().
                        if (changedVm || action == empty) {
                            action = new ChatActionLambda((Object) vm, (Object) titleHolder, (Object) detailHolder, 19);
                            composerValue.updateRememberedValue(action);
                        }
                        Function0 voidAction = (Function0) action;
                        composerValue.endReplaceGroup();
                        // The button runs the remembered save action, fills the width and gets 16
                        // as the second side value of its padding.
                        ButtonKt.Button(voidAction, Ui2Calls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey08, composerValue, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every variant other than 0; if titleState or detailState holds another
            // type, the casts throw ClassCastException.
            default:
                {
                    ColumnScope sheetScope = (ColumnScope) scope;
                    Composer composerValue = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                    if ((changedFlags & 0x11) == 16 && composerValue.getSkipping()) {
                        composerValue.skipToGroupEnd();
                    } else {
                        State titleState = this.titleState;
                        // mode feeds the first selector; titleState is read again further down for
                        // the design selector.
                        ThemeMode mode = (ThemeMode) titleState.getValue();
                        composerValue.startReplaceGroup(1893211734);
                        SettingsViewModel vm = this.viewModel;
                        boolean changedVm = composerValue.changedInstance(vm);
                        Object modeSetter = composerValue.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The theme callback targets setThemeMode on vm and is rebuilt only when
                        // vm changes or the stored value is Composer.Companion.getEmpty().
                        if (changedVm || modeSetter == empty) {
                            Function1 ref = v -> { vm.setThemeMode((ThemeMode) v); return Unit.INSTANCE; };
                            composerValue.updateRememberedValue(ref);
                            modeSetter = ref;
                        }
                        Function1 modeCallback = (Function1) modeSetter;
                        composerValue.endReplaceGroup();
                        ThemePicker.themeModeSelector(mode, (Function1) modeCallback, composerValue, 0);
                        SpacerKt.Spacer(Ui2Calls.height(Modifier.Companion, 20), composerValue, 0);
                        // The design selector receives both the current DesignStyle and the
                        // current ThemeMode, read fresh from the states.
                        DesignStyle designValue = (DesignStyle) this.detailState.getValue();
                        ThemeMode modeValue = (ThemeMode) titleState.getValue();
                        composerValue.startReplaceGroup(1893220600);
                        // vm is checked again for this group, so each remembered callback tracks
                        // vm on its own and both are rebuilt when it changes.
                        boolean changedVm1 = composerValue.changedInstance(vm);
                        Object designSetter = composerValue.rememberedValue();
                        if (changedVm1 || designSetter == empty) {
                            // Casts the selected value to DesignStyle before calling
                            // setDesignStyle, so the selector must pass DesignStyle values.
                            Function1 ref = v -> { vm.setDesignStyle((DesignStyle) v); return Unit.INSTANCE; };
                            composerValue.updateRememberedValue(ref);
                            designSetter = ref;
                        }
                        Function1 designCallback = (Function1) designSetter;
                        composerValue.endReplaceGroup();
                        ThemePicker.designStyleSelector(designValue, modeValue, (Function1) designCallback, composerValue, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
