/*
 * Builds four Compose bodies from one Function3: a chat-wallpaper bottom sheet, dropdown menu
 * items chosen by an index, an about card with update status and three buttons, and a scaffold
 * body that lists message recipients. Each constructor fixes kind and fills the six shared fields,
 * and invoke switches on kind to pick the body. Every body emits layout nodes by hand in the same
 * order: start a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, then emit children and call endNode. Click handlers and list or grid content are
 * cached in composer slots and rebuilt only when the values they capture change.
 */
package app.ui.settings;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material3.SkikoMenu_skikoKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.ButtonKt;

import kotlin.collections.CollectionsKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import app.ui2.ResetThenInvoke;
import app.ui2.ComposableSingletons;
import app.ui2.ToggleStateAction;
import app.ui2.SemanticsKeys;

import app.chat.ChatViewModel;
import app.chat.ErrorMessage;

import app.dispatch.ActionRunner;

import app.ui.ChannelMemberDao;
import app.ui.AppNavGraph;
import app.ui.NavHelpers;

import app.archive2.AppUpdateInfo;

import app.util.MessageUtils;

import app.wallpaper.ChatOptions;
import app.wallpaper.ChatMode;

import app.ui.components.ChatRef;
import app.message.ChatMessage;

/**
 * One callable that serves four different composable bodies. Each constructor fixes kind and fills
 * the same six fields with values of different types. A field's name does not describe its content
 * for every kind. For example, in kind 3 onFirstAction and onSecondAction hold MutableState states
 * rather than actions.
 */
public final class ChatContentLambda implements Function3 {

    // Selects which composable body e() runs
    public final int kind;

    /**
     * Kind 0 stores ChatOptions, kind 1 an MutableIntState, kind 2 an AppUpdateInfo that e() checks for null,
     * and kind 3 a ChatViewModel.
     */
    public final Object payload;

    /**
     * Kinds 0, 1 and 2 store a Function0 here; kind 3 stores an MutableState whose value is read as a List.
     */
    public final Object onFirstAction;
    /**
     * Kinds 0, 1 and 2 store a Function0; kind 3 stores an MutableState whose value is shown only when it
     * is an ErrorMessage.
     */
    public final Object onSecondAction;
    /**
     * Kind 0 stores a Function1, kind 1 the MutableState passed to the first toggle item, kind 2 a Function0,
     * and kind 3 an MutableState holding a Boolean.
     */
    public final Object extraState;
    /**
     * Kind 0 stores a ManagedActivityResultLauncher, kinds 1 and 3 an MutableState (a List in kind 3), and kind 2 a String that
     * may be null.
     */
    public final Object optionState;
    /**
     * Kinds 0, 1 and 3 store an MutableState (a nullable String in kind 0, a List in kind 3); kind 2
     * stores a String that may be null.
     */
    public final Object textState;


    /**
     * Kind 2, the about card: voidAction drives the filled button, voidAction2 and voidAction3 the
     * two outlined buttons, str is a status line and str2 an error line, and either may be null.
     */
    public ChatContentLambda(AppUpdateInfo appUpdateInfo, Function0 voidAction, Function0 voidAction2, Function0 voidAction3, String str, String str2) {
        this.kind = 2;
        this.payload = appUpdateInfo;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.extraState = voidAction3;
        this.optionState = str;
        this.textState = str2;
    }

    /**
     * Kind 0, the wallpaper sheet: function1 goes to the grid content, resultLauncher to the pick
     * button, the two Function0 values to the reset button, and mutableState holds an optional
     * message.
     */
    public ChatContentLambda(ChatOptions chatOptions, Function1 function1, ManagedActivityResultLauncher resultLauncher, Function0 voidAction, Function0 voidAction2, MutableState mutableState) {
        this.kind = 0;
        this.payload = chatOptions;
        this.extraState = function1;
        this.optionState = resultLauncher;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.textState = mutableState;
    }

    /**
     * Kind 1, the dropdown: menuSelectionState picks the items, and mutableState is passed to
     * every click action as the state the action works on.
     */
    public ChatContentLambda(Function0 voidAction, Function0 voidAction2, MutableIntState menuSelectionState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.payload = menuSelectionState;
        this.textState = mutableState;
        this.extraState = mutableState2;
        this.optionState = mutableState3;
    }

    /**
     * Kind 3, the scaffold body: mutableState4, mutableState and mutableState3 hold lists that
     * must all be empty for the empty-state view, mutableState2 is the loading flag, and
     * mutableState5 may hold an ErrorMessage.
     */
    public ChatContentLambda(ChatViewModel chatViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 3;
        this.payload = chatViewModel;
        this.textState = mutableState;
        this.extraState = mutableState2;
        this.optionState = mutableState3;
        this.onFirstAction = mutableState4;
        this.onSecondAction = mutableState5;
    }

    /**
     * p0 is the receiver scope (ColumnScope for kinds 0 to 2, PaddingValues for kind 3), p1 the
     * Composer and p2 the change bit mask; each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Kind 3 and any other kind value fall through to the default branch.
        switch (this.kind) {
            case 0: {
                // Wallpaper bottom sheet content
                ColumnScope ModalBottomSheet = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                // Skips only when bit 16 is set and bit 1 is clear: p2 = 16 gives 16 & 17 = 16, so
                // the body is skipped if the composer allows it; p2 = 17 gives 17, so it is always
                // recomposed.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    // Outer column for the sheet; all the sheet content below is emitted inside
                    // this node until endNode at the end of the branch.
                    Modifier paddedModifier = SettingsCalls.paddingHV(modifierCompanion, 16, 8, 0);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node; createNode builds a new node on the first composition
                    // and useNode reuses the existing one on later ones, and endNode at the end of
                    // the branch must match it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The order measure policy, locals, key hash, modifier follows the usual
                    // Compose node setup, so new setters should not be placed before
                    // startReusableNode or after children.
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // recordGroup runs when composer.getInserting() is set or the stored slot differs from
                    // compositeKeyHash; when the two match, the call is left out.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Typography is read through the composition local, so the title follows the
                    // theme that is in effect where the sheet is shown.
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    UiCalls.text("Обои чата", SettingsCalls.paddingSides(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 54, 0, 65532, composer, 0, 0);
                    // Six fixed columns of wallpaper choices, with the grid as wide as the sheet.
                    GridCells.Fixed gridCells = new GridCells.Fixed(6);
                    Modifier gridModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    PaddingValues gridPadding = SettingsCalls.paddingValuesHV(0.0f, 12, 7);
                    // Each composer.V in this method is closed by composer.endReplaceGroup() on every path
                    // before the next sibling. Keep these pairs matched when adding or moving
                    // content.
                    composer.startReplaceGroup(-2102105437);
                    ChatOptions chatOptions = (ChatOptions) this.payload;
                    // The grid content is rebuilt only when chatOptions or the Function1 changes, or
                    // when the slot still holds Composer.Companion.getEmpty(). Otherwise the stored SwitchLambda is
                    // reused with the same identity.
                    boolean optionsChanged = composer.changed(chatOptions) | composer.changed((Function1) this.extraState);
                    Object gridContent = composer.rememberedValue();
                    if (optionsChanged || gridContent == Composer.Companion.getEmpty()) {
                        gridContent = new ChannelMemberDao(2, chatOptions, (Function1) this.extraState);
                        composer.updateRememberedValue(gridContent);
                    }
                    composer.endReplaceGroup();
                    // The remembered content is cast to Function1 and passed as the grid's item
                    // builder, so its type must stay a Function1.
                    SettingsCalls.lazyVerticalGridPadded(gridCells, gridModifier, gridPadding, (Function1) gridContent, composer, 0);
                    SettingsCalls.horizontalDivider(SettingsCalls.paddingHV(modifierCompanion, 0.0f, 4, 1), 0.0f, 0L, 0, 6, composer, 0);
                    // A null value shows no message; a non-null one is drawn in the theme's error
                    // color under the divider.
                    String message = (String) ((MutableState) this.textState).getValue();
                    // The group is opened even when there is no message, so the slot layout of the
                    // pick and reset buttons that follow stays the same either way.
                    composer.startReplaceGroup(-2102077074);
                    if (message != null) {
                        long messageColor = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        TextStyle messageStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        UiCalls.text(message, SettingsCalls.paddingHV(modifierCompanion, 0.0f, 4, 1), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, 48, 0, 65528, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2102069760);
                    ManagedActivityResultLauncher resultLauncher = (ManagedActivityResultLauncher) this.optionState;
                    // changedInstance compares by identity, so a new launcher object rebuilds the
                    // pick action even if it would compare equal.
                    boolean launcherChanged = composer.changedInstance(resultLauncher);
                    Object pickAction = composer.rememberedValue();
                    if (launcherChanged || pickAction == Composer.Companion.getEmpty()) {
                        // The pick action holds the launcher, and the button runs that action when
                        // pressed.
                        pickAction = new ProgressStartAction(resultLauncher, 0);
                        composer.updateRememberedValue(pickAction);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton((Function0) pickAction, SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) GalleryResetButtons.pickImageLambda, composer, 805306416, 508);
                    composer.startReplaceGroup(-2102060103);
                    Function0 voidAction = (Function0) this.onFirstAction;
                    // The single | makes both changed calls run every time; each call reads and
                    // writes its own slot, so with || the second slot would be skipped whenever
                    // the first key changed and later slots would shift.
                    boolean actionsChanged = composer.changed(voidAction) | composer.changed((Function0) this.onSecondAction);
                    Object resetAction = composer.rememberedValue();
                    if (actionsChanged || resetAction == Composer.Companion.getEmpty()) {
                        // The reset action captures both Function0 values and is rebuilt whenever
                        // either one changes.
                        resetAction = new ActionRunner(4, voidAction, (Function0) this.onSecondAction);
                        composer.updateRememberedValue(resetAction);
                    }
                    composer.endReplaceGroup();
                    // The reset button is enabled only when the mode is not ChatMode.DEFAULT; with
                    // the default mode it is shown but disabled.
                    ButtonKt.TextButton((Function0) resetAction, SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 16, 5), chatOptions.getMode() != ChatMode.DEFAULT, null, null, null, null, null, null, (Function3) GalleryResetButtons.resetDefaultsLambda, composer, 805306416, 504);
                    // Closes the column opened at the start of this branch; every child above sits
                    // between the two calls.
                    composer.endNode();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Dropdown menu items depend on the selected index
                ColumnScope ModalDropdownMenu = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(ModalDropdownMenu, "$this$DropdownMenu");
                // Same skip test as the wallpaper sheet: the body is skipped only when bit 16 is
                // set, bit 1 is clear and the composer can skip.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Selection 0 shows one toggle item, 1 shows one item that runs onFirstAction,
                    // and every other value, including 2 and negatives, shows two items.
                    int selection = ((MutableIntState) this.payload).getIntValue();
                    // Read once and compared by identity against each remembered value to find a
                    // slot that is not filled yet.
                    Object composerEmpty = Composer.Companion.getEmpty();
                    MutableState textState = (MutableState) this.textState;
                    if (selection != 0) {
                        if (selection != 1) {
                            // Each branch has its own group key, so changing the selection
                            // replaces the old items instead of reusing their slots for different
                            // actions.
                            composer.startReplaceGroup(1544150075);
                            ComposableLambda composableLambda = ComposableSingletons.lambda7;
                            composer.startReplaceGroup(-1751299143);
                            boolean secondChanged = composer.changed((Function0) this.onSecondAction);
                            Object secondClick = composer.rememberedValue();
                            if (secondChanged || secondClick == composerEmpty) {
                                // The click handler captures onSecondAction and textState with tag
                                // 2 and is rebuilt only when onSecondAction changes, not when
                                // textState does.
                                secondClick = new ResetThenInvoke((Function0) this.onSecondAction, textState, 2);
                                composer.updateRememberedValue(secondClick);
                            }
                            composer.endReplaceGroup();
                            SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda, (Function0) secondClick, null, null, null, false, null, null, null, composer, 6, 508);
                            ComposableLambda composableLambda2 = ComposableSingletons.lambda8;
                            composer.startReplaceGroup(-1751291132);
                            Object toggleClick = composer.rememberedValue();
                            // No key is checked here, so the toggle action is built the first time
                            // this group is composed and kept while the group stays, capturing the
                            // state objects from that first composition.
                            if (toggleClick == composerEmpty) {
                                toggleClick = new ToggleStateAction(textState, (MutableState) this.optionState, 4);
                                composer.updateRememberedValue(toggleClick);
                            }
                            composer.endReplaceGroup();
                            SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda2, (Function0) toggleClick, null, null, null, false, null, null, null, composer, 54, 508);
                            composer.endReplaceGroup();
                        } else {
                            // Selection 1: a single item whose click handler captures
                            // onFirstAction and textState with tag 1.
                            composer.startReplaceGroup(1543833441);
                            ComposableLambda composableLambda3 = ComposableSingletons.lambda6;
                            composer.startReplaceGroup(-1751309065);
                            boolean firstChanged = composer.changed((Function0) this.onFirstAction);
                            Object firstClick = composer.rememberedValue();
                            if (firstChanged || firstClick == composerEmpty) {
                                // The handler is rebuilt only when onFirstAction changes.
                                firstClick = new ResetThenInvoke((Function0) this.onFirstAction, textState, 1);
                                composer.updateRememberedValue(firstClick);
                            }
                            composer.endReplaceGroup();
                            SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda3, (Function0) firstClick, null, null, null, false, null, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Selection 0: a single item whose toggle action captures textState and
                        // extraState with tag 3.
                        composer.startReplaceGroup(1543521178);
                        ComposableLambda composableLambda4 = ComposableSingletons.lambda5;
                        composer.startReplaceGroup(-1751319076);
                        Object toggleClick = composer.rememberedValue();
                        if (toggleClick == composerEmpty) {
                            // Like the toggle for other values, this action is created once per
                            // group with no key check.
                            toggleClick = new ToggleStateAction(textState, (MutableState) this.extraState, 3);
                            composer.updateRememberedValue(toggleClick);
                        }
                        composer.endReplaceGroup();
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambda4, (Function0) toggleClick, null, null, null, false, null, null, null, composer, 54, 508);
                        composer.endReplaceGroup();
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // About section: logo, version, update status and actions
                ColumnScope CollapsibleSectionCard = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(CollapsibleSectionCard, "$this$CollapsibleSectionCard");
                // Same skip rule as the other ColumnScope bodies.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Modifier modifierCompanion2 = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                    // The column centers its children horizontally across the full card width, so
                    // the logo, texts and buttons are centered.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 composeNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node that endNode closes at the end of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter2);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Image from a packaged drawable, clipped to a 48-size circle and cropped to
                    // fill it.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131165216, composer, 0), "Kasper", ClipKt.clip(SettingsCalls.size(modifierCompanion2, 48), RoundedCornerShapeKt.getCircleShape()), null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 24624, 104);
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    UiCalls.text("Kasper", SettingsCalls.paddingSides(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, 196662, 0, 65500, composer, 0, 0);
                    TextStyle textStyle4 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    long versionColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    UiCalls.text("Версия 0.19.28 (сборка 122)", SettingsCalls.paddingSides(modifierCompanion2, 0.0f, 2, 0.0f, 0.0f, 13), versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, 48, 0, 65528, composer, 0, 0);
                    // The group surrounds the optional update line so the later texts and buttons
                    // keep their slots whether or not update info is present.
                    composer.startReplaceGroup(1066296735);
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.payload;
                    // A null payload means no update line; otherwise the line shows the update's
                    // versionName after a fixed prefix.
                    if (appUpdateInfo != null) {
                        String availableText = "Доступна " + appUpdateInfo.versionName;
                        TextStyle updateStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        long updateColor = SettingsCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        UiCalls.text(availableText, SettingsCalls.paddingSides(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13), updateColor, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, updateStyle, 196656, 0, 65496, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    TextStyle textStyle5 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                    long descriptionColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    UiCalls.text("Мессенджер со сквозным шифрованием сообщений", SettingsCalls.paddingSides(modifierCompanion2, 0.0f, 2, 0.0f, 12, 5), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, 54, 0, 65528, composer, 0, 0);
                    // The label is a remembered composable lambda that receives appUpdateInfo,
                    // which may be null, so it can change with the update state.
                    ButtonKt.Button((Function0) this.onFirstAction, SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(513432757, true, new ComposeContentLambda(appUpdateInfo, 6), composer, 54), composer, 805306416, 508);
                    ButtonKt.OutlinedButton((Function0) this.onSecondAction, SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey40, composer, 805306416, 508);
                    ButtonKt.OutlinedButton((Function0) this.extraState, SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey41, composer, 805306416, 508);
                    // The status line prefers optionState and falls back to textState when
                    // optionState is null.
                    String statusText = (String) this.optionState;
                    String errorText = (String) this.textState;
                    if (statusText == null) {
                        statusText = errorText;
                    }
                    composer.startReplaceGroup(1066342647);
                    // If both strings are null, nothing is drawn.
                    if (statusText != null) {
                        long statusColor;
                        // The color depends only on whether the error string is set: status "a"
                        // with error "b" draws "a" in error color, and status "a" with no error
                        // draws it in onSurfaceVariant.
                        if (errorText != null) {
                            // Each color read has its own group because getColorScheme is
                            // composable, and the two branches must not share slots.
                            composer.startReplaceGroup(-1096274952);
                            statusColor = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1096190291);
                            statusColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composer.endReplaceGroup();
                        }
                        TextStyle textStyle6 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                        UiCalls.text(statusText, SettingsCalls.paddingSides(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, 48, 0, 65528, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the card's column node.
                    composer.endNode();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Scaffold content: messages to send, error text, recipient list and loading overlay
                PaddingValues scaffoldPadding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
                // Padding bits start at 0: if bits 2 and 4 are clear they are set from
                // composer.changed, 4 for changed and 2 for same. With p2 = 16 and unchanged
                // padding the mask is 18, 18 & 19 = 18, so it can skip; changed padding gives 20 &
                // 19 = 16, so it recomposes.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(scaffoldPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion3 = Modifier.Companion;
                    // The outer box fills the width and applies the scaffold padding, so content
                    // stays clear of the scaffold bars.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), scaffoldPadding);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // One node factory is reused for the box, the column and the overlay box.
                    Function0 composeNodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer box; the endNode at the end of the branch closes it after
                    // the column and the optional overlay.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap);
                    Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        NavHelpers.recordGroup(boxKeyHash, composer, boxKeyHash, composeNodeSetter3);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    // The column inside the box holds the summary, the error and the list or empty
                    // state.
                    Modifier columnModifier = SettingsCalls.paddingHV(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12, 0.0f, 2);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Opens the column node that the first endNode after the list closes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory3);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, composeNodeSetter3);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedColumn);
                    ChatViewModel chatViewModel = (ChatViewModel) this.payload;
                    // With more than one message a count line is shown; otherwise the first
                    // message is shown as a caption row. CollectionsKt.first throws on an empty
                    // list, so at least one message must be present.
                    List attachments = chatViewModel.snapshotMessages;
                    if (attachments.size() > 1) {
                        composer.startReplaceGroup(-399414443);
                        // The text is built from the message count and two fixed fragments, for
                        // example a count of 3 with the prefix and suffix around it.
                        String countText = l.ChatStrings.concat(attachments.size(), "Будет отправлено ", " сообщений по порядку");
                        TextStyle textStyle7 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long countColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        UiCalls.text(countText, SettingsCalls.paddingHV(modifierCompanion3, 16, 12, 0), countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle7, 48, 0, 65528, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-399030229);
                        MessageUtils.MessageCaptionRow((ChatMessage) CollectionsKt.first(attachments), composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Only an ErrorMessage value is shown; null or any other type leaves the error
                    // slot empty.
                    Object value = ((MutableState) this.onSecondAction).getValue();
                    ErrorMessage errorMessage = value instanceof ErrorMessage ? (ErrorMessage) value : null;
                    composer.startReplaceGroup(2065342584);
                    if (errorMessage != null) {
                        long errorColor = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        TextStyle textStyle8 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        UiCalls.text(errorMessage.message, SettingsCalls.paddingHV(modifierCompanion3, 16, 8, 0), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle8, 48, 0, 65528, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // The empty-state view appears only when all three lists are empty; one item
                    // in any of them shows the list.
                    if (((List) ((MutableState) this.onFirstAction).getValue()).isEmpty() && ((List) ((MutableState) this.textState).getValue()).isEmpty() && ((List) ((MutableState) this.optionState).getValue()).isEmpty()) {
                        composer.startReplaceGroup(-398477065);
                        ChatRef.EmptyState("Некому отправить", "Сначала добавьте собеседника", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, composer, 438, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-398218277);
                        // List padding and 8-unit spacing between items.
                        PaddingValues listPadding = SettingsCalls.paddingValuesHV(0.0f, 4, 1);
                        Arrangement.HorizontalOrVertical itemSpacing = SettingsCalls.spacedBy(8);
                        composer.startReplaceGroup(2065368305);
                        // The single | runs all five change checks on every pass, so each key
                        // keeps its own slot; changedInstance is used for the view model, so a new
                        // instance rebuilds the content.
                        boolean listChanged = composer.changed((MutableState) this.textState) | composer.changedInstance(chatViewModel) | composer.changed((MutableState) this.extraState) | composer.changed((MutableState) this.optionState) | composer.changed((MutableState) this.onFirstAction);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == Composer.Companion.getEmpty()) {
                            // The list builder captures the view model and four states, and is
                            // passed to LazyColumn as its item content.
                            listContent = new AppNavGraph(chatViewModel, (MutableState) this.textState, (MutableState) this.extraState, (MutableState) this.optionState, (MutableState) this.onFirstAction);
                            composer.updateRememberedValue(listContent);
                        }
                        composer.endReplaceGroup();
                        LazyDslKt.LazyColumn(null, null, listPadding, false, itemSpacing, null, null, false, null, (Function1) listContent, composer, 24960, 491);
                        composer.endReplaceGroup();
                    }
                    // Closes the column, so the overlay below is a sibling in the outer box and is
                    // drawn over the column.
                    composer.endNode();
                    composer.startReplaceGroup(1813781022);
                    // A true loading flag adds a full-width box that centers a circular progress
                    // indicator; false adds nothing inside the group.
                    if (((Boolean) ((MutableState) this.extraState).getValue()).booleanValue()) {
                        MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int overlayKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier overlayModifier = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory3);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), overlayMeasurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), overlayLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                            NavHelpers.recordGroup(overlayKeyHash, composer, overlayKeyHash, composeNodeSetter3);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), overlayModifier);
                        SettingsCalls.circularProgress(composer, 0);
                        // Closes the overlay box before the group ends, so the node pairing stays
                        // inside the conditional group.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer box opened at the start of this branch.
                    composer.endNode();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
