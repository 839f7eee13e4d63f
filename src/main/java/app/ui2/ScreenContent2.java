/*
 * Supplies composable content slots for several chat screens, with kind choosing what an instance
 * draws: a top app bar, TextButtons bound to different view models, a text field with a picker
 * button and an optional error line, a contact avatar, a title bar, or a selection checkbox. The
 * data, extra and state fields hold captured inputs whose concrete types depend on kind, and
 * invoke casts them to those types. A kind paired with the wrong constructor arguments therefore
 * fails with ClassCastException. Click and change handlers are built inside replace groups and
 * cached in the composer's remembered slot, so later recompositions reuse them. Each call must
 * happen during composition, with the Composer as the first argument and the changed-bits Integer
 * as the second.
 */
package app.ui2;

import app.chat.DashboardViewModel;
import app.ui.NavHelpers;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.chat.AuthViewModel2;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel;
import app.chat.SelectionViewModel;
import app.chat.SettingsViewModel;
import app.chat.StatusViewModel;
import app.ui.components.ChatRef;
import app.model.CallHistoryEntry;
import app.model.ChannelMember;
import app.model.ConnectionStatus;
import app.model.Contact;
import app.model.GroupMember;
import app.theme.ExtraColors;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements Function2 {
    /**
     * Values 0 to 10 each have their own branch in invoke, and any other value falls through to
     * the checkbox branch.
     */
    public final int kind;
    /**
     * Its type is fixed per kind: ExtraColors for kind 0, a Contact for kind 4 and the default
     * branch, and view models or a launcher for the others.
     */
    public final Object data;
    public final Object extra;
    public final Object state;

    /**
     * Takes state before extra, while the other constructor takes extra before state. Both write
     * the same fields, so callers must pick the overload whose order matches their arguments.
     */
    public ScreenContent2(Object data, MutableState state, MutableState extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.state = state;
        this.extra = extra;
    }

    public ScreenContent2(Object data, Object extra, Object state, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.getSkipping() returns true. In that case only composer.skipToGroupEnd() runs and nothing is
                // emitted. Every kind has this shape.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passes the top bar a fixed title singleton, one composable lambda wrapping
                    // the extra Function0 and one wrapping the state MutableState, with colors
                    // built from ExtraColors.screenBackground. The numeric keys given to
                    // rememberComposableLambda keep each slot's identity stable across
                    // recompositions.
                    Ui2Calls.topAppBar((Function2) ContactDialogSingletons.contentA, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1854964983, true, new ScreenContentLambda2((Function0) this.extra, 0), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(756692974, true, new ChatSlotRenderer((MutableState) this.state, 0), composer, 54), Ui2Calls.topAppBarColors(((ExtraColors) this.data).screenBackground, 0L, 30, composer, 0), 3462, 178, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The replace group scopes the remembered slot to this branch, so the cached
                    // action is found at the same slot position on every pass.
                    composer2.startReplaceGroup(352571564);
                    // The stored action is replaced only when h or f reports a change in the view
                    // model or member, or when the slot still holds Composer.Companion.getEmpty(). Otherwise the earlier
                    // instance is reused. Kinds 5 to 8 and the default follow the same rule.
                    boolean changed1 = composer2.changedInstance((StatusViewModel) this.data) | composer2.changed((ChannelMember) this.extra);
                    Object action1 = composer2.rememberedValue();
                    if (changed1 || action1 == Composer.Companion.getEmpty()) {
                        action1 = new ChatActionLambda((StatusViewModel) this.data, (ChannelMember) this.extra, (MutableState) this.state, 1);
                        composer2.updateRememberedValue(action1);
                    }
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action1, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentV, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-956601967);
                    // Only the view model is compared here. A new state or extra alone does not
                    // rebuild the action, and the cached one keeps the objects it was first given.
                    boolean changed2 = composer3.changedInstance((StatusViewModel) this.data);
                    Object action2 = composer3.rememberedValue();
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        // Arguments go in as data, state, extra, which is a different order from
                        // kind 1, so ChatActionLambda receives state second here.
                        action2 = new ChatActionLambda((Object) this.data, (Object) this.state, (Object) this.extra, 3);
                        composer3.updateRememberedValue(action2);
                    }
                    composer3.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action2, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentR, composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    // Gives the children a vertical Column layout with top arrangement and start
                    // alignment.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int compoundKey = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer4, companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that endNode closes at the end of this branch. Everything
                    // emitted in between becomes a child of this column.
                    composer4.startReusableNode();
                    boolean inserting = composer4.getInserting();
                    // On first composition a new layout node is created from the factory. On later
                    // passes the existing node is reused.
                    if (inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    UiCalls.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UiCalls.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // NavHelpers.recordGroup runs when inserting, or when the remembered value no
                    // longer equals compoundKey. Otherwise the key setter is not called again.
                    if (inserting) {
                        NavHelpers.recordGroup(compoundKey, composer4, compoundKey, keySetter);
                    } else if (!Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(compoundKey))) {
                        NavHelpers.recordGroup(compoundKey, composer4, compoundKey, keySetter);
                    }
                    UiCalls.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Reading the state during composition makes this branch recompose whenever
                    // the text changes.
                    String text = (String) ((MutableState) this.state).getValue();
                    Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    composer4.startReplaceGroup(-1675041795);
                    Object textChange = composer4.rememberedValue();
                    // This slot has no change keys, so the QrResultHandler created on first
                    // composition keeps the original state and extra for the life of this group.
                    if (textChange == Composer.Companion.getEmpty()) {
                        textChange = new QrResultHandler((MutableState) this.state, (MutableState) this.extra, 1);
                        composer4.updateRememberedValue(textChange);
                    }
                    Function1 onTextChange = (Function1) textChange;
                    composer4.endReplaceGroup();
                    // Only text, onTextChange, the full-width modifier, the lambda25 slot and one
                    // boolean flag are given here. The remaining nulls and zeros fall back to
                    // defaults through the trailing masks.
                    OutlinedTextFieldKt.OutlinedTextField(text, onTextChange, fillModifier, false, false, null, (Function2) ComposableSingletons.lambda25, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer4, 1573296, 12582912, 0, 8257464);
                    composer4.startReplaceGroup(-1675032337);
                    // Unlike the text handler, the pick action is rebuilt whenever the launcher
                    // instance changes, so clicking uses the launcher from the latest composition.
                    boolean launcherChanged = composer4.changedInstance((ManagedActivityResultLauncher) this.data);
                    Object pickAction = composer4.rememberedValue();
                    if (launcherChanged || pickAction == Composer.Companion.getEmpty()) {
                        pickAction = new ProfileActionHandler((ManagedActivityResultLauncher) this.data, (MutableState) this.extra, 0);
                        composer4.updateRememberedValue(pickAction);
                    }
                    composer4.endReplaceGroup();
                    ButtonKt.TextButton((Function0) pickAction, Ui2Calls.paddingSides(companion, 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda26, composer4, 805306416, 508);
                    // extra holds the error message. When it is null nothing is drawn; any String
                    // appears below the button with bodySmall typography, colored through
                    // Ui2Calls.error from the current color scheme.
                    String error = (String) ((MutableState) this.extra).getValue();
                    // Wrapping the conditional in its own group means adding or removing the error
                    // text does not shift the slot positions of later groups.
                    composer4.startReplaceGroup(-1675012991);
                    if (error != null) {
                        UiCalls.text(error, null, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer4, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall(), 0, 0, 65530, composer4, 0, 0);
                    }
                    composer4.endReplaceGroup();
                    // Closes the column node opened by startReusableNode. Without it, the
                    // composer's node nesting would stay open past this branch.
                    composer4.endNode();
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    String displayName = ((Contact) this.data).displayName();
                    composer5.startReplaceGroup(-195941914);
                    Contact contact = (Contact) this.data;
                    // The avatar handler depends on both the Function3 callback held in state and
                    // the contact, so a change to either builds a new PageFetchCoroutine.
                    boolean changed4 = composer5.changedInstance((Function3) this.state) | composer5.changed(contact);
                    Object avatarAction = composer5.rememberedValue();
                    if (changed4 || avatarAction == Composer.Companion.getEmpty()) {
                        avatarAction = new PageFetchCoroutine(0, (Function3) this.state, contact);
                        composer5.updateRememberedValue(avatarAction);
                    }
                    Function1 onAvatar = (Function1) avatarAction;
                    composer5.endReplaceGroup();
                    // The size argument is fixed at 50, and extra is passed as the
                    // ConnectionStatus.
                    ChatRef.ContactAvatar(displayName, ((Contact) this.data).avatarVersion, 50, (ConnectionStatus) this.extra, onAvatar, composer5, 384);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(-1750929414);
                    boolean changed5 = composer6.changedInstance((DashboardViewModel) this.data) | composer6.changed((CallHistoryEntry) this.extra);
                    Object action5 = composer6.rememberedValue();
                    if (changed5 || action5 == Composer.Companion.getEmpty()) {
                        action5 = new ChatActionLambda((DashboardViewModel) this.data, (CallHistoryEntry) this.extra, (MutableState) this.state, 10);
                        composer6.updateRememberedValue(action5);
                    }
                    composer6.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action5, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda11, composer6, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(1089804260);
                    boolean changed6 = composer7.changedInstance((ChatSessionViewModel) this.data) | composer7.changed((GroupMember) this.extra);
                    Object action6 = composer7.rememberedValue();
                    if (changed6 || action6 == Composer.Companion.getEmpty()) {
                        action6 = new ChatActionLambda((ChatSessionViewModel) this.data, (GroupMember) this.extra, (MutableState) this.state, 13);
                        composer7.updateRememberedValue(action6);
                    }
                    composer7.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action6, (Modifier) null, false, null, null, null, null, null, null, (Function3) GroupComposableSingletons.memberActionContent, composer7, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    composer8.startReplaceGroup(360612127);
                    boolean changed7 = composer8.changedInstance((ChatSessionViewModel) this.data) | composer8.changed((Function0) this.extra);
                    Object action7 = composer8.rememberedValue();
                    if (changed7 || action7 == Composer.Companion.getEmpty()) {
                        action7 = new ChatActionLambda((ChatSessionViewModel) this.data, (Function0) this.extra, (MutableState) this.state, 14);
                        composer8.updateRememberedValue(action7);
                    }
                    composer8.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action7, (Modifier) null, false, null, null, null, null, null, null, (Function3) GroupComposableSingletons.confirmContent, composer8, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    composer9.startReplaceGroup(-552234701);
                    boolean changed8 = composer9.changedInstance((SettingsViewModel) this.data) | composer9.changed((Function0) this.extra);
                    Object action8 = composer9.rememberedValue();
                    if (changed8 || action8 == Composer.Companion.getEmpty()) {
                        action8 = new ChatActionLambda((SettingsViewModel) this.data, (Function0) this.extra, (MutableState) this.state, 20);
                        composer9.updateRememberedValue(action8);
                    }
                    composer9.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action8, (Modifier) null, false, null, null, null, null, null, null, (Function3) GroupComposableSingletons.logoutConfirmContent, composer9, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    composer10.startReplaceGroup(1490646678);
                    // As in kind 2, only the view model instance is compared, so changes to state
                    // or extra alone keep the earlier action.
                    boolean changed9 = composer10.changedInstance((AuthViewModel2) this.data);
                    Object action9 = composer10.rememberedValue();
                    if (changed9 || action9 == Composer.Companion.getEmpty()) {
                        action9 = new ChatActionLambda((Object) this.data, (Object) this.state, (Object) this.extra, 22);
                        composer10.updateRememberedValue(action9);
                    }
                    composer10.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action9, (Modifier) null, false, null, null, null, null, null, null, (Function3) GroupComposableSingletons.repeatContent, composer10, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    List list = ((ChatViewModel) this.data).snapshotMessages;
                    // The title depends on how many snapshot messages there are. With 3 messages,
                    // NavHelpers.concatInt combines 3 with the first prefix; with 0 or 1, the
                    // fixed second string is used.
                    String title = list.size() > 1 ? NavHelpers.concatInt(list.size(), "Переслать ") : "Поделиться в Relayo";
                    // The trailing slot wraps extra and state in a CommentsHeaderLambda, and the
                    // remaining nulls take the bar's defaults.
                    ChatRef.ScreenTopBar(title, null, null, ComposableLambdaKt.rememberComposableLambda(-288445903, true, new CommentsHeaderLambda((Function0) this.extra, (MutableState) this.state), composer11, 54), null, composer11, 3072, 22);
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    Contact contact2 = (Contact) this.data;
                    // The box is checked when the Set held in state contains this contact's
                    // userId. The state is read during composition, so storing a new Set redraws
                    // the box.
                    boolean contains = ((Set) ((MutableState) this.state).getValue()).contains(contact2.userId);
                    composer12.startReplaceGroup(-1648627329);
                    boolean changed12 = composer12.changedInstance((SelectionViewModel) this.extra) | composer12.changed(contact2);
                    Object toggle = composer12.rememberedValue();
                    if (changed12 || toggle == Composer.Companion.getEmpty()) {
                        // The toggle captures the selection view model and the contact, not the
                        // state that drives the checked value.
                        toggle = new SelectionToggle(4, (SelectionViewModel) this.extra, contact2);
                        composer12.updateRememberedValue(toggle);
                    }
                    composer12.endReplaceGroup();
                    CheckboxKt.Checkbox(contains, (Function1) toggle, (Modifier) null, false, null, null, composer12, 0, 60);
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
