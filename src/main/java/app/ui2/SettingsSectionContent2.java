/*
 * Renders the bodies of four collapsible settings cards as one Compose lambda, with the
 * constructor's int choosing the body. The bodies are a row pairing a hide-stories caption with a
 * switch, a selector for the pitch of outgoing voice messages, a button that resends encryption
 * keys and reconnects, and a button that fetches new access tokens. Each body reads the shared
 * MutableState and wraps one SettingsViewModel method in a reference kept in the composition's
 * remembered slots. It then hands that reference to a control as its callback. The caller supplies
 * the ColumnScope receiver, the Composer and the change flags on every invocation.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.chat.SettingsViewModel;
import app.compose.ActionLambda;
import app.settings.VoiceTimbre;
import app.ui.NavHelpers;
import app.widgets.EditIcons;

/**
 * Implements Function3 so it can stand in for a content lambda taking (scope, composer, flags);
 * invoke returns Unit for every variant.
 */
public final class SettingsSectionContent2 implements Function3 {
    // Selects which settings section body this lambda renders.
    public final int variant;

    /**
     * Target of every callback built in invoke; when changedInstance reports a different instance,
     * the remembered callback is rebuilt against it.
     */
    public final SettingsViewModel viewModel;

    /**
     * Read as a Boolean by variants 0, 2 and 3 and as a VoiceTimbre by variant 1, so the state
     * passed in must hold the type the chosen variant casts to or invoke throws
     * ClassCastException.
     */
    public final MutableState state;

    public SettingsSectionContent2(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Values 0, 1 and 2 have their own bodies; any other int, negatives included, falls to the
        // default body, the token-refresh button.
        switch (this.variant) {
            case 0:
                ColumnScope CollapsibleSectionCard = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(CollapsibleSectionCard, "$this$CollapsibleSectionCard");
                // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping:
                // flags 16 give 16 & 17 = 16 and skip, while flags 17 give 17 and always render.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // Spaces the row's children to its two ends and centers them vertically, so
                    // the caption column sits left and the switch right.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's layout node: the first composition creates it from the
                    // factory, later passes reuse the existing one; each open node must be closed
                    // by a matching endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when the
                    // remembered hash differs, so unchanged passes skip the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // Weight 1 with fill true gives the caption column all the width the switch
                    // leaves, so long captions wrap instead of pushing the switch off the row.
                    Modifier columnModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                    // The title uses bodyMedium and the subtitle bodySmall in the onSurfaceVariant
                    // color, both read from the current theme at composition time.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    UiCalls.text("Скрыть блок «Истории»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 6, 0, 65534, composer, 0, 0);
                    TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    UiCalls.text("Убрать строку со статусами над списком чатов", null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, 6, 0, 65530, composer, 0, 0);
                    // Closes the caption column so the switch that follows becomes the row's
                    // second child; without it the switch would be nested under the captions.
                    composer.endNode();
                    // Reading the state here subscribes this body to it, so a change to the flag
                    // recomposes the switch with the new checked value.
                    boolean hideStoriesRow = ((Boolean) state.getValue()).booleanValue();
                    // Brackets the remembered setter in a group with its own key; each variant
                    // uses a different key so their slots stay apart.
                    composer.startReplaceGroup(-1755435206);
                    SettingsViewModel settingsViewModel = viewModel;
                    boolean hideChanged = composer.changedInstance(settingsViewModel);
                    Object hideSetter = composer.rememberedValue();
                    // A new setter is built only when h() reports the viewModel changed or the
                    // slot still holds the Composer.Companion.getEmpty() sentinel. Otherwise the stored setter is
                    // reused, so the toggle keeps one instance across passes.
                    if (hideChanged || hideSetter == Composer.Companion.getEmpty()) {
                        hideSetter = new SettingsSetterReference(1, settingsViewModel, SettingsViewModel.class, "setHideStoriesRow", "setHideStoriesRow(Z)V", 0, 8);
                        composer.updateRememberedValue(hideSetter);
                    }
                    composer.endReplaceGroup();
                    // The switch shows the current flag and on toggle calls the remembered
                    // reference to setHideStoriesRow with the new value; it does not write the
                    // state itself.
                    androidx.compose.material3.SwitchKt.Switch(hideStoriesRow, (Function1) ((FunctionReferenceImpl) hideSetter), null, null, false, null, null, composer, 0, 124);
                    // Closes the row node opened at the start of this branch, balancing the two
                    // starts with two ends.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope CollapsibleSectionCard2 = (ColumnScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(CollapsibleSectionCard2, "$this$CollapsibleSectionCard");
                // The same skip test as variant 0, written inverted so rendering comes first.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextStyle textStyle3 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Caption explaining that the choice shifts the pitch of outgoing voice
                    // messages and that the celebrity and politician options are a joke effect,
                    // not a voice clone.
                    UiCalls.text("Меняет высоту тона ваших исходящих голосовых. Варианты со звёздами и политиками — шуточный эффект, это не клон настоящего голоса.", Ui2Calls.paddingSides(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8, 7), Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, 54, 0, 65528, composer2, 0, 0);
                    // Current timbre for the selector; a Boolean held in the state would fail this
                    // cast.
                    VoiceTimbre voiceTimbre = (VoiceTimbre) state.getValue();
                    composer2.startReplaceGroup(1893372920);
                    SettingsViewModel settingsViewModel2 = viewModel;
                    boolean timbreChanged = composer2.changedInstance(settingsViewModel2);
                    Object timbreSetter = composer2.rememberedValue();
                    if (timbreChanged || timbreSetter == Composer.Companion.getEmpty()) {
                        timbreSetter = new SettingsSetterReference(1, settingsViewModel2, SettingsViewModel.class, "setVoiceTimbre", "setVoiceTimbre(Lcom/peltatix/app/settings/VoiceTimbre;)V", 0, 9);
                        composer2.updateRememberedValue(timbreSetter);
                    }
                    composer2.endReplaceGroup();
                    // The selector receives the current timbre and calls the remembered
                    // setVoiceTimbre reference with the chosen value.
                    EditIcons.VoiceTimbreSelector(voiceTimbre, (Function1) ((FunctionReferenceImpl) timbreSetter), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope CollapsibleSectionCard3 = (ColumnScope) p0;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(CollapsibleSectionCard3, "$this$CollapsibleSectionCard");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TextStyle textStyle4 = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Caption telling the user to press the button when messages stop flowing
                    // after a force stop, since it resends the key to the server, refreshes
                    // contacts' keys and reconnects.
                    UiCalls.text("Если после принудительной остановки приложения (через настройки Android) сообщения перестали отправляться/приходить и собеседники не видны в сети — нажмите эту кнопку: она заново отправит на сервер ваш ключ шифрования, обновит ключи собеседников и переподключит соединение.", Ui2Calls.paddingSides(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer3, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, 54, 0, 65528, composer3, 0, 0);
                    composer3.startReplaceGroup(1893491582);
                    SettingsViewModel settingsViewModel3 = viewModel;
                    boolean resyncChanged = composer3.changedInstance(settingsViewModel3);
                    Object resyncAction = composer3.rememberedValue();
                    if (resyncChanged || resyncAction == Composer.Companion.getEmpty()) {
                        // Zero-argument reference to resyncEncryptionKeys, remembered under the
                        // same rebuild rule as the setters above.
                        resyncAction = new ActionLambda(0, settingsViewModel3, SettingsViewModel.class, "resyncEncryptionKeys", "resyncEncryptionKeys()V", 0, 16);
                        composer3.updateRememberedValue(resyncAction);
                    }
                    composer3.endReplaceGroup();
                    Function0 voidAction = (Function0) ((FunctionReferenceImpl) resyncAction);
                    // Enabled is the negated flag: state true disables the button, false enables
                    // it. The content slot is a remembered composable lambda with a fixed key,
                    // built from ChatSlotRenderer over the same state.
                    ButtonKt.OutlinedButton(voidAction, (Modifier) null, !((Boolean) state.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2025719947, true, new ChatSlotRenderer(state, 11), composer3, 54), composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope CollapsibleSectionCard4 = (ColumnScope) p0;
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(CollapsibleSectionCard4, "$this$CollapsibleSectionCard");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    TextStyle textStyle5 = ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Caption telling the user to press the button when profile saves, Telegram
                    // linking or other actions fail with an unclear error, to obtain new access
                    // tokens without entering the password again.
                    UiCalls.text("Если сохранение данных профиля, привязка Telegram или другие действия перестали работать с непонятной ошибкой (например, после переноса сервера на другой компьютер) — нажмите эту кнопку, чтобы получить новые токены доступа без повторного входа по паролю.", Ui2Calls.paddingSides(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer4, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, 54, 0, 65528, composer4, 0, 0);
                    composer4.startReplaceGroup(1893531863);
                    SettingsViewModel settingsViewModel4 = viewModel;
                    boolean refreshChanged = composer4.changedInstance(settingsViewModel4);
                    Object refreshAction = composer4.rememberedValue();
                    if (refreshChanged || refreshAction == Composer.Companion.getEmpty()) {
                        // Zero-argument reference to refreshTokens, rebuilt only when the view
                        // model instance changes or the slot is still empty.
                        refreshAction = new ActionLambda(0, settingsViewModel4, SettingsViewModel.class, "refreshTokens", "refreshTokens()V", 0, 17);
                        composer4.updateRememberedValue(refreshAction);
                    }
                    composer4.endReplaceGroup();
                    Function0 voidAction2 = (Function0) ((FunctionReferenceImpl) refreshAction);
                    // Same enabling rule as the resync button: a true flag disables it; the
                    // content lambda uses its own key and ChatSlotRenderer variant 12 over the
                    // shared state.
                    ButtonKt.OutlinedButton(voidAction2, (Modifier) null, !((Boolean) state.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1700664585, true, new ChatSlotRenderer(state, 12), composer4, 54), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
