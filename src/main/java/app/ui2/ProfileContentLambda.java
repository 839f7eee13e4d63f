/*
 * Renders one of five composable bodies, picked by the kind field, from three untyped slots whose
 * meaning depends on the kind. The bodies are a quick-reply bottom sheet, a profile info card, a
 * chat-history restore card and two segmented-button rows. Each may skip when the change mask and
 * composer allow. Remembered callbacks and conditional content sit in replace groups that must
 * balance, and layout nodes are emitted through a start, create-or-use, set and end sequence.
 * Callbacks are cached with rememberedValue and rebuilt only when a keyed input changes or the
 * slot is still empty.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.SegmentedButtonDefaults;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import app.chat.AccountSettingsViewModel;
import app.compose.ActionLambda;
import app.model.ConnectionStatus;
import app.remote.ContactResponse;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.ValueEmitter;
import app.actions.ItemAction;
import app.widgets.InfoRow;

public final class ProfileContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; kinds 0 and 3 have their own constructors, the other kinds use
     * the general one.
     */
    public final int kind;
    /**
     * Per kind: 0 the text placed before the hint suffix, 1 a login or null, 2 the settings view
     * model, 3 the selected key, any other kind the option list.
     */
    public final Object first;
    /**
     * Per kind: 0 the reply input state, 1 the connection-status state, 2 the restoring-flag
     * state, 3 the option list, others the selected item.
     */
    public final Object second;
    /**
     * Per kind: 0 the reply callback, 1 the contact state, 2 the message state, 3 and others the
     * selection callback.
     */
    public final Object third;

    public ProfileContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The slots are filled in a different order than the arguments: the callback goes to third and
     * the state to second, matching how kind 0 reads them.
     */
    public ProfileContentLambda(String str, Function1 function1, MutableState mutableState) {
        this.kind = 0;
        this.first = str;
        this.third = function1;
        this.second = mutableState;
    }

    /**
     * The list goes to second and the selected key to first, which is where kind 3 reads them.
     */
    public ProfileContentLambda(List list, String str, Function1 function1) {
        this.kind = 3;
        this.second = list;
        this.first = str;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns for a slot that has never stored anything; each
        // remember step compares against it.
        Object empty = Composer.Companion.getEmpty();
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;

        // Any kind above 3 falls into default and is read as a list, a selected item and a callback.
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                // The third argument is the change mask that the skip test below reads.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // The body is skipped when the change mask reports nothing new and composer.getSkipping()
                // allows it. Q() then keeps the previous output.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    // f (16) is reused as the reply row's padding, and gap (8) as the spacer width
                    // between the text field and the send button.
                    float f = 16;
                    float gap = 8;
                    Modifier paddedModifier = Ui2Calls.paddingHV(modifierCompanion, f, gap, 0);
                    // Start of an inlined column layout: measure policy, locals and modifier are
                    // resolved first and then written onto the node.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode, then createNode on first insertion or useNode on
                    // recomposition, must pair with a later endNode; this column is closed by the
                    // second endNode at the end of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // recordGroup runs only while inserting or when the remembered value no longer
                    // equals the current key hash, so an unchanged key is not reapplied.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        NavHelpers.recordGroup(compositeKey, composer, compositeKey, keySetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    // smallSpacing (4) pads the title and each reply surface.
                    float smallSpacing = 4;

                    String titleText = (String) first;
                    UiCalls.text("Ответить вместо звонка", Ui2Calls.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, smallSpacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 54, 0, 65532, composer, 0, 0);
                    // The first slot must be a non-null String, since concat is called on it; the
                    // result is that text followed by a fixed suffix.
                    String hintText = titleText.concat(" получит это сообщение, а звонок будет отклонён");
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    long secondaryColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // spacing (12) is reused as the hint's padding, each reply surface's corner
                    // radius and the divider's padding.
                    float spacing = 12;
                    UiCalls.text(hintText, Ui2Calls.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 48, 0, 65528, composer, 0, 0);
                    // One group wraps the whole reply list, so a different number of replies does
                    // not shift the slots of the divider and row that follow.
                    composer.startReplaceGroup(1887947746);

                    // The reply texts come from a shared list in CallScreenKt; one surface is
                    // emitted per entry, in list order.
                    Iterator it = CallScreenKt.quickReplies.iterator();
                    Function1 onReply;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // onReply is assigned before the exit check, so it still holds the
                        // callback after the loop, where the send handler reuses it.
                        onReply = (Function1) third;
                        if (!hasNext) {
                            break;
                        }
                        final String reply = (String) it.next();
                        // Each reply gets its own group, keeping its remembered action in a
                        // separate slot.
                        composer.startReplaceGroup(-1010079426);

                        // The non-short-circuit | makes both changed calls run every time; each
                        // reads and advances a composer slot, so skipping the second would
                        // misalign slots on the next recomposition.
                        boolean inputsChanged = composer.changed(onReply) | composer.changed(reply);
                        Object remembered = composer.rememberedValue();
                        // The reply action is rebuilt when the callback or the reply text changed,
                        // or on first composition while the slot still holds the empty sentinel.
                        if (inputsChanged || remembered == empty) {
                            remembered = new StringCallbackAction(0, reply, onReply);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Each reply is a full-width clickable surface with surfaceVariant at half
                        // alpha behind the reply text; clicking runs the remembered action.
                        Ui2Calls.surface(action, Ui2Calls.paddingHV(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, smallSpacing, 1), false, Ui2Calls.roundedCornerShape(spacing), Ui2Calls.withAlpha(0.5F, Ui2Calls.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L, 0.0F, 0.0F, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1853702385, true, new LabelComposable(reply, 1), composer, 54), 48, 0, 996, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // The divider separates the fixed replies from the free-text row below.
                    Ui2Calls.horizontalDivider(Ui2Calls.paddingHV(modifierCompanion, 0.0F, spacing, 1), 0.0F, 0L, 6, 6, composer, 0);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier rowModifier = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, f, 7);
                    // A second inlined layout, a row with vertically centred children, built with
                    // the same node sequence as the column and closed by the first of the two
                    // endNode calls.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                    Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        NavHelpers.recordGroup(rowKey, composer, rowKey, rowKeySetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterializedModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

                    // second must be a MutableState holding a String; the field shows it and the
                    // send button reads it.
                    MutableState inputState = (MutableState) second;
                    String inputText = (String) inputState.getValue();

                    composer.startReplaceGroup(-1010047745);
                    // This handler has no keys: it is created on the first composition of this
                    // slot and then reused.
                    Object valueHandler = composer.rememberedValue();
                    if (valueHandler == empty) {
                        valueHandler = new StateActionHandler(inputState, 4);
                        composer.updateRememberedValue(valueHandler);
                    }
                    Function1 onValueChange = (Function1) valueHandler;
                    composer.endReplaceGroup();
                    // Weight 1 with fill gives the field all row width left after the spacer and
                    // the send button.
                    OutlinedTextFieldKt.OutlinedTextField(inputText, onValueChange, rowScope.weight(modifierCompanion, 1.0F, true), false, false, null, null, (Function2) DeleteDialogSingletons.contentA, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, composer, 12582960, 100663296, 0, 8126328);
                    SpacerKt.Spacer(Ui2Calls.width(modifierCompanion, gap), composer, 0);
                    composer.startReplaceGroup(-1010038458);
                    boolean replyChanged = composer.changed(onReply);
                    Object sendHandler = composer.rememberedValue();
                    if (replyChanged || sendHandler == empty) {
                        // Rebuilt only when the reply callback changes; the input state is not a
                        // key.
                        sendHandler = new ValueEmitter(onReply, inputState, 1);
                        composer.updateRememberedValue(sendHandler);
                    }
                    Function0 onSend = (Function0) sendHandler;
                    composer.endReplaceGroup();
                    // Enabled only while the input holds a non-whitespace character: "  " disables
                    // the button and " ok" enables it. The state is read during composition, so
                    // the flag follows edits.
                    IconButtonKt.IconButton(onSend, (Modifier) null, !StringsKt.isBlank((String) inputState.getValue()), null, null, (Shape) null, (Function2) DeleteDialogSingletons.contentB, composer, 1572864, 58);
                    // Closes the row node; the next call closes the column node.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModernSectionCard");
                // The inverted form of the kind 0 test: the body runs unless the mask reports no
                // change and the composer is skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // second must hold a non-null ConnectionStatus, since its label is read
                    // without a check.
                    InfoRow.render("Статус", ((ConnectionStatus) ((MutableState) second).getValue()).label, composer, 6);
                    // Group around the optional login row, so showing or hiding it does not shift
                    // the slots that follow.
                    composer.startReplaceGroup(-553452571);
                    String login = (String) first;
                    if (login != null) {
                        InfoRow.render("Логин", login, composer, 6);
                    }
                    composer.endReplaceGroup();
                    // A null contact leaves the gender null, which hides the gender row.
                    ContactResponse contact = (ContactResponse) ((MutableState) third).getValue();
                    String genderLabel = null;
                    String gender;
                    if (contact != null) {
                        gender = contact.gender;
                    } else {
                        gender = null;
                    }
                    if (gender != null) {
                        // A string switch: the hash picks a candidate and equals confirms it. Only
                        // the exact lowercase values female, male and other get a label; any other
                        // value, a null gender or a null contact leaves the label null.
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
                    composer.startReplaceGroup(-553447609);
                    if (genderLabel != null) {
                        InfoRow.render("Пол", genderLabel, composer, 6);
                    }
                    composer.endReplaceGroup();

                    // The contact state is read again for each field, and each read returns its
                    // current value.
                    ContactResponse contactResponse = (ContactResponse) ((MutableState) third).getValue();
                    String versionLabel = null;
                    String versionName;
                    if (contactResponse != null) {
                        versionName = contactResponse.appVersion;
                    } else {
                        versionName = null;
                    }
                    ContactResponse codeContact = (ContactResponse) ((MutableState) third).getValue();
                    Integer versionCode = null;
                    if (codeContact != null) {
                        versionCode = codeContact.appVersionCode;
                    }
                    String trim;
                    if (versionName != null) {
                        trim = StringsKt.trim(versionName).toString();
                    } else {
                        trim = null;
                    }
                    // A version name that is empty after trimming counts as missing.
                    if (trim == null || trim.length() <= 0) {
                        versionLabel = null;
                    } else {
                        versionLabel = trim;
                    }
                    // Worked cases: name " 2.1 " with code 40 gives "2.1 (40)"; a blank name with
                    // code 40 gives "сборка 40"; no name and no code gives "неизвестно"; a name
                    // with no code stays as the trimmed name.
                    if (versionLabel != null && versionCode != null) {
                        versionLabel = versionLabel + " (" + versionCode + ")";
                    } else if (versionLabel == null) {
                        if (versionCode != null) {
                            versionLabel = "сборка " + versionCode;
                        } else {
                            versionLabel = "неизвестно";
                        }
                    }
                    // Unlike the login and gender rows, the version row is always shown.
                    InfoRow.render("Версия приложения", versionLabel, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModernSectionCard");
                if ((changed & 17) != 16 || !composer.getSkipping()) {

                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Children are spaced by 8 and fill the width; the node is closed by the
                    // single endNode at the end of this branch.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Ui2Calls.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        NavHelpers.recordGroup(compositeKey, composer, compositeKey, keySetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                    UiCalls.text("История чата", null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 196614, 0, 65502, composer, 0, 0);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    UiCalls.text("Запросить копию переписки с телефона собеседника. Сервер историю не хранит — нужно согласие на его устройстве.", null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 6, 0, 65530, composer, 0, 0);

                    composer.startReplaceGroup(1213194076);
                    AccountSettingsViewModel settingsViewModel = (AccountSettingsViewModel) first;
                    // changedInstance compares the view model by identity, so the function
                    // reference is rebuilt only when a different instance arrives.
                    boolean instanceChanged = composer.changedInstance(settingsViewModel);
                    Object restoreAction = composer.rememberedValue();
                    if (instanceChanged || restoreAction == empty) {
                        // A bound reference to requestHistoryRestore on the view model; pressing
                        // the button calls that method.
                        restoreAction = new ActionLambda(0, settingsViewModel, AccountSettingsViewModel.class, "requestHistoryRestore", "requestHistoryRestore()V", 0, 5);
                        composer.updateRememberedValue(restoreAction);
                    }
                    FunctionReferenceImpl onRestore = (FunctionReferenceImpl) restoreAction;
                    composer.endReplaceGroup();
                    MutableState restoringState = (MutableState) second;
                    // second is the in-progress flag: the button is disabled while it is true, so
                    // it cannot be pressed again until the flag turns false.
                    boolean enabled = !((Boolean) restoringState.getValue()).booleanValue();
                    // The button's content comes from ChatSlotRenderer, built from the same flag
                    // state, so the label can follow the flag.
                    ButtonKt.Button((Function0) onRestore, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1485065179, true, new ChatSlotRenderer(restoringState, 8), composer, 54), composer, 805306416, 504);

                    String message = (String) ((MutableState) third).getValue();
                    composer.startReplaceGroup(1213204221);
                    // Group around the optional status message; nothing is drawn while third holds
                    // null.
                    if (message != null) {
                        TextStyle messageStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        UiCalls.text(message, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, 0, 0, 65530, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                SingleChoiceSegmentedButtonRowScope segmentedButtonRowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(segmentedButtonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // The bits masked by 6 describe the receiver; when both are zero its state is
                // unknown, so the composer is asked and 4 (changed) or 2 (same) is added.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(segmentedButtonRowScope) ? 4 : 2;
                }
                // Skipping needs the masked value to equal 18: a caller mask of 16 plus 2 gives 18
                // and may skip, while 16 plus 4 gives 16 and recomposes.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    List options = (List) second;
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past the largest int;
                        // throwIndexOverflow then throws, so the throw null after it is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each option is a pair of key and label; both are cast to String.
                        Pair option = (Pair) next;
                        String optionKey = (String) option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        // areEqual is null-tolerant, so a null selected key matches only an option
                        // whose key is also null.
                        boolean selected = Intrinsics.areEqual((String) first, optionKey);
                        composer.startReplaceGroup(1281670307);
                        Function1 onSelect = (Function1) third;
                        boolean inputsChanged = composer.changed(onSelect) | composer.changed(optionKey);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            // The click action is rebuilt when the callback or the option key
                            // changes, or while the slot is empty.
                            remembered = new StringCallbackAction(4, optionKey, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        SegmentedButtonDefaults buttonDefaults = SegmentedButtonDefaults.INSTANCE;
                        // itemShape gets the position and the list size, so the first and last
                        // buttons take end shapes; changed & 14 forwards the receiver bits to the
                        // button.
                        Ui2Calls.segmentedButton(segmentedButtonRowScope, selected, onClick, SegmentedButtonDefaults.INSTANCE.itemShape(index, options.size(), null, composer, 0, 4), (Function2) ComposableLambdaKt.rememberComposableLambda(951461932, true, new LabelComposable(optionLabel, 6), composer, 54), changed & 14, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SingleChoiceSegmentedButtonRowScope segmentedButtonRowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(segmentedButtonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                // The same receiver check as kind 3, with the ternary written the other way round.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(segmentedButtonRowScope) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // The same structure as kind 3, but the list comes from first and the selected
                    // item from second, and an option's first element may be any object.
                    List options = (List) first;
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) next;
                        Object item = option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        // This is a reference comparison of the items, not equals.
                        boolean selected = second == item;
                        composer.startReplaceGroup(1367272231);
                        Function1 onSelect = (Function1) third;
                        boolean inputsChanged = composer.changed(onSelect) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            // ItemAction carries the option object itself rather than a String
                            // key.
                            remembered = new ItemAction(20, onSelect, item);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        SegmentedButtonDefaults buttonDefaults = SegmentedButtonDefaults.INSTANCE;
                        // Each label is drawn by LabelComposable, created here with kind 7.
                        Ui2Calls.segmentedButton(segmentedButtonRowScope, selected, onClick, SegmentedButtonDefaults.INSTANCE.itemShape(index, options.size(), null, composer, 0, 4), (Function2) ComposableLambdaKt.rememberComposableLambda(460032886, true, new LabelComposable(optionLabel, 7), composer, 54), changed & 14, composer, 0);

                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }

    }
}
