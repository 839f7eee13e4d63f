/*
 * Renders one of many small composable bodies chosen by caseId, each driven by a single
 * MutableState: progress spinners or send icons, labels whose text depends on a flag or a nullable
 * message, text fields bound to a String state, and TextButtons whose click actions are built from
 * that state. An instance pairs a state with a case number and is invoked as a two-argument
 * composable, receiving the Composer and the changed flags. Every case runs the same skip test,
 * and where it needs a callback it uses the same remember pattern, so the action object is made
 * once per composition slot and reused.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.call2.CallInfo;
import app.model.ChatMessage;
import app.ui.StateActionHandler;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import app.ui.settings.StateUpdateAction;
import app.ui.components.ChatRef;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;

/**
 * Implements the raw Function2 so Compose can call it with the composer and a boxed Integer of
 * change flags; the return value is always Unit.
 */
public final class FeedbackContentLambda implements Function2 {
    /**
     * caseId covers 0 to 25 explicitly; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Holds the one state that every case reads or binds to; its value type differs by case
     * (Boolean, CallInfo, String or ChatMessage), so a mismatched pairing fails with
     * ClassCastException at the cast, and a null Boolean fails on unboxing.
     */
    public final MutableState stateHolder;

    public FeedbackContentLambda(MutableState stateHolder, int caseId) {
        this.caseId = caseId;
        this.stateHolder = stateHolder;
    }

    // caseId selects which composable body this instance renders; every case skips when nothing changed
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Modifier.Companion is the empty modifier chain that the spinner cases size from.
        Modifier modifier = Modifier.Companion;
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has never
        // stored anything; comparing against it is how the cases detect first composition.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        // Each case casts composerArg to Composer itself, so an argument that is not a Composer
        // throws ClassCastException.
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedFlags arrives as a boxed Integer; if its low two bits equal 2 (for
                    // example 6 & 3 = 2) and the composer allows skipping, the earlier output is
                    // kept and nothing is emitted, otherwise the body runs. Every case repeats
                    // this test before it reads state.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) stateHolder.getValue()) {
                        // The two branches use different replace-group keys, so the composer
                        // treats a switch between spinner and icon as swapping one group for
                        // another rather than updating it in place.
                        composer.startReplaceGroup(107383125);
                        Ui2Calls.circularProgress(Ui2Calls.size(modifier, 20), Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 2, 0L, 0, 390, 24, composer, 0);
                        // endReplaceGroup closes the branch's group before returning, keeping the
                        // composer's group stack balanced whichever branch ran.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(107687049);
                        Ui2Calls.icon(Ui2Calls.sendIcon(), "Отправить", null, 0L, 48, 12, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The remember group stores the click action: on first composition
                        // rememberedValue returns the empty sentinel, so a StateUpdateAction bound
                        // to stateHolder with code 4 is created and stored, and later
                        // recompositions read back that same object, which gives TextButton a
                        // stable onClick.
                        composer.startReplaceGroup(-1176734727);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // ContactDialogSingletons.contentG is cast to Function3 because
                        // TextButton's content slot takes the row scope, the composer and flags;
                        // the trailing ints are the Compose changed and default masks for the
                        // omitted parameters.
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactDialogSingletons.contentG, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List quickReplies = CallScreenKt.quickReplies;
                        CallInfo value = (CallInfo) stateHolder.getValue();
                        // Case 2 expects a nullable CallInfo: a null call or a null
                        // peerDisplayName both fall back to the fixed title "Звонок", and the
                        // assignment inside the condition captures the name when it exists; a
                        // CallInfo with a set peerDisplayName shows that name.
                        String title;
                        if (value == null || (title = value.peerDisplayName) == null) {
                            title = "Звонок";
                        }
                        // Because the state is read during composition, storing a new CallInfo
                        // recomposes this scope and ChatRef.Title receives the newly resolved
                        // title.
                        ChatRef.Title(title, 108, composer, 48);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The field displays whatever String the state holds; edits go to the
                        // remembered StateActionHandler with code 5, which is created once per
                        // slot like the button actions, so the shown text changes only when the
                        // state does.
                        String value = (String) stateHolder.getValue();
                        composer.startReplaceGroup(-956608932);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            // There is no changed check, so this handler keeps the stateHolder
                            // from the first composition of its slot; case 23 differs at this
                            // step.
                            remembered = new StateActionHandler(stateHolder, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Following Material3's parameter order,
                        // ContactComposableSingletons.contentU fills the label slot and true fills
                        // the singleLine slot.
                        OutlinedTextFieldKt.OutlinedTextField(value, function, null, false, false, null, (Function2) ContactComposableSingletons.contentU, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 4 to 8 follow case 1 exactly and differ only in the replace-group
                        // key, the StateUpdateAction code (13, 14, 15, 17, 18) and which
                        // ContactComposableSingletons content the button shows (contentW,
                        // contentZ, contentAd, contentN, contentS).
                        composer.startReplaceGroup(352578177);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentW, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-956555515);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentZ, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-956535130);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 15);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentAd, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-956623259);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 17);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentN, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-956596340);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 18);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentS, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) stateHolder.getValue()) {
                        composer.startReplaceGroup(483206605);
                        Ui2Calls.circularProgress(Ui2Calls.size(modifier, 22), Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 2, 0L, 0, 390, 24, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(483533841);
                        Ui2Calls.icon(Ui2Calls.sendIcon(), "Отправить", null, 0L, 48, 12, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The Boolean picks the label: true renders "×" and false renders "+",
                        // both bold in the theme's bodyMedium style.
                        String label = ((Boolean) stateHolder.getValue()).booleanValue() ? "×" : "+";
                        // Typography is read through the composer, so a theme change recomposes
                        // this text.
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        UiCalls.text(label, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 196608, 0, 65502, composer, 0, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // True shows the first string and false the second, both with default text
                        // styling.
                        UiCalls.text(((Boolean) stateHolder.getValue()).booleanValue()
                                ? "Получение геопозиции…"
                                : "Геопозиция", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) stateHolder.getValue()) {
                        composer.startReplaceGroup(-1377256459);
                        Ui2Calls.circularProgress(Ui2Calls.size(modifier, 20), 0L, 2, 0L, 0, 390, 26, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1376904702);
                        // The emoji goes through UiCalls.text, as the labels in cases 10 and 11
                        // do, styled with labelSmall from the current theme.
                        UiCalls.text("📍", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), 6, 0, 65534, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A non-null ChatMessage in the state selects "Изменить сообщение..." and
                        // null selects "Сообщение..."; case 14 reads the same kind of state to
                        // choose its icon text.
                        UiCalls.text((ChatMessage) stateHolder.getValue() != null
                                ? "Изменить сообщение..."
                                : "Сообщение...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the same null test as case 13: a present ChatMessage gives the send
                        // icon "Сохранить" and an absent one gives "Отправить".
                        Ui2Calls.icon(Ui2Calls.sendIcon(), (ChatMessage) stateHolder.getValue() != null ? "Сохранить"
                                : "Отправить", null, 0L, 0, 12, composer, 0);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 15 remembers a StateUpdateAction with code 29 and shows
                        // StyleKeys.styleKey20 as button content, created once per slot as in case
                        // 1.
                        composer.startReplaceGroup(-394977582);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateUpdateAction(stateHolder, 29);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) StyleKeys.styleKey20, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 16, 18 and 19 remember StateResetAction2 with codes 12, 13 and 14
                        // and show ComposableSingletons.lambda19, lambda12 and lambda15 as
                        // content.
                        composer.startReplaceGroup(-881600975);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            // StateResetAction2 replaces StateUpdateAction here, but the remember
                            // logic is the same: built on first composition and reused afterwards.
                            remembered = new StateResetAction2(stateHolder, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda19, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 17 is the text field of case 3 with handler code 21 and
                        // ComposableSingletons.lambda21 in the label slot.
                        String value = (String) stateHolder.getValue();
                        composer.startReplaceGroup(-881621475);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateActionHandler(stateHolder, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(value, function, null, false, false, null, (Function2) ComposableSingletons.lambda21, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1750920053);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateResetAction2(stateHolder, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda12, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-881637130);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateResetAction2(stateHolder, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda15, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 20, 21, 22 and 24 take their button content from
                        // FeedbackComposableCache (contentLambdaP, S, K and M) and pair it with
                        // StateResetAction2 codes 21, 22, 25 and 26.
                        composer.startReplaceGroup(1089810749);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateResetAction2(stateHolder, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The shared FeedbackComposableCache instance is cast to Function3 for
                        // TextButton's row-scoped content, and the same object is passed on every
                        // recomposition.
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaP, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(360619681);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateResetAction2(stateHolder, 22);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaS, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(360539937);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new StateResetAction2(stateHolder, 25);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaK, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String value = (String) stateHolder.getValue();
                        composer.startReplaceGroup(360530965);
                        // Unlike the other remember groups, this one also rebuilds the handler
                        // when composer.changed reports a different stateHolder than last time, so
                        // a field moved to a new state gets a handler bound to that state.
                        boolean changed = composer.changed(stateHolder);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composerEmpty) {
                            remembered = new StateActionHandler(stateHolder, 28);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        composer.endReplaceGroup();
                        // No label is passed, so unlike cases 3 and 17 this field has no label
                        // content, and its flag and default masks differ to match.
                        OutlinedTextFieldKt.OutlinedTextField(value, function, null, false, false, null, (Function2) null, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 0, 12582912, 0, 8257532);
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(360579236);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            // Case 24 follows the fixed remember pattern of cases 20 to 22, not
                            // the changed-aware one of case 23 above it.
                            remembered = new StateResetAction2(stateHolder, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaM, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 25 and the default branch remember SetStateAction with codes 6 and
                        // 7 and show SemanticsKeys.semanticsKey19 and semanticsKey23 as content.
                        composer.startReplaceGroup(-552226563);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new SetStateAction(stateHolder, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey19, composer, 805306374, 510);
                    }
                    return unit;
                }
            default:
                {
                    // Every caseId not listed above lands here, so an unlisted case number renders
                    // this button instead of failing.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-552196892);
                        Object remembered = composer.rememberedValue();
                        if (remembered == composerEmpty) {
                            remembered = new SetStateAction(stateHolder, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // As in every other button case, the click action never changes after the
                        // first composition of this slot, because nothing here calls
                        // composer.changed.
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey23, composer, 805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
