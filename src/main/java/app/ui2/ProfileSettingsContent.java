/*
 * Renders the body of the profile settings screen inside a scaffold. The Compose runtime calls it
 * with the scaffold padding, the composer and an integer of change flags. The caller supplies a
 * view model, a context, three activity-result launchers, a document-opening callback and many
 * MutableState holders. The body reads those states while composing, so a change to any of them
 * recomposes the screen, and it hands them to remembered click handlers and to section content
 * lambdas. The value in uiState picks one of three layouts: a loading text, an error message, or
 * the loaded profile. The loaded profile holds the avatar, the nickname editor, account details, a
 * stack of settings sections, an update block and two actions styled in the error color. Node and
 * group start calls are closed by matching end calls in nesting order, so the composer's group
 * structure stays balanced between passes.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.archive2.AppUpdateInfo;
import app.archive2.TwoFactorStatus;
import app.model.ErrorState;
import app.chat.LoadedState;
import app.chat.LoadingState;
import app.chat.SettingsViewModel;
import app.settings.DesignStyle;
import app.settings.ThemeMode;
import app.settings.VoiceTimbre;
import app.widgets.EditIcons;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.NavHelpers;
import app.ui.settings.ComposeContentLambda;
import app.ui.settings.SettingsContentLambda;
import app.widgets.ProfileWidgets;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Has no state of its own beyond references fixed at construction. All screen state lives in the
 * MutableState objects it shares with the code that built it and with the handlers created in
 * invoke.
 */
public final class ProfileSettingsContent implements Function3 {
    /**
     * Captured by most remembered actions and section lambdas. Each action built from it is
     * rebuilt only when composer.changedInstance reports a different instance.
     */
    public final SettingsViewModel viewModel;
    public final Context context;
    /**
     * Must hold a LoadingState, ErrorState or LoadedState when invoke reads it. Any other value,
     * null included, ends in NoWhenBranchMatchedException.
     */
    public final MutableState uiState;
    /**
     * This and the two sound launchers are cast to ManagedActivityResultLauncher where they are
     * handed on, so callers must pass that subtype or the cast throws ClassCastException.
     */
    public final ActivityResultLauncher avatarPickerLauncher;
    /**
     * Shared between the avatar picker handler and the text under the avatar buttons. A non-null
     * value is shown in the error color, and null shows nothing.
     */
    public final MutableState avatarMessage;
    /**
     * A null value is displayed in the text field as "#". It counts as length zero when the save
     * button's enabled state is computed.
     */
    public final MutableState nickname;
    public final MutableState nicknameError;
    public final MutableState accountDetailsStatus;
    public final MutableState themeMode;
    public final MutableState chatTheme;
    public final MutableState twoFactorStatus;
    public final MutableState age;
    public final MutableState aboutDetail;
    public final MutableState securityFormState;
    public final MutableState securityDialogState;
    public final MutableState storiesHidden;
    public final ActivityResultLauncher messageSoundLauncher;
    public final MutableState messageSound;
    public final ActivityResultLauncher callSoundLauncher;
    public final MutableState callSound;
    public final MutableState voiceSettings;
    public final MutableState chatListBackground;
    public final MutableState backupState;
    public final MutableState backupRestoreState;
    public final MutableState backupResultState;
    public final MutableState reconnectState;
    public final MutableState tokenRefreshState;
    /**
     * Forwarded only to the legal documents section content. This class never invokes it directly.
     */
    public final Function2 openLegalDocument;
    public final MutableState updateInfo;
    public final MutableState updateStatus;
    public final MutableState updateMessage;
    /**
     * Captured by the action of the error-colored outlined button. That action is remembered on
     * first composition and never rebuilt, so it keeps the state object it was created with.
     */
    public final MutableState confirmDialogState;
    public final MutableState deleteAccountState;
    public final MutableState deleteAccountDialogState;

    /**
     * Stores each argument as given with no null checks. A bad argument only fails later, when
     * invoke reads or casts it.
     */
    public ProfileSettingsContent(SettingsViewModel viewModel, Context context, MutableState uiState, ActivityResultLauncher avatarPickerLauncher, MutableState avatarMessage, MutableState nickname, MutableState nicknameError, MutableState accountDetailsStatus, MutableState themeMode, MutableState chatTheme, MutableState twoFactorStatus, MutableState age, MutableState aboutDetail, MutableState securityFormState, MutableState securityDialogState, MutableState storiesHidden, ActivityResultLauncher messageSoundLauncher, MutableState messageSound, ActivityResultLauncher callSoundLauncher, MutableState callSound, MutableState voiceSettings, MutableState chatListBackground, MutableState backupState, MutableState backupRestoreState, MutableState backupResultState, MutableState reconnectState, MutableState tokenRefreshState, Function2 openLegalDocument, MutableState updateInfo, MutableState updateStatus, MutableState updateMessage, MutableState confirmDialogState, MutableState deleteAccountState, MutableState deleteAccountDialogState) {
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.avatarPickerLauncher = avatarPickerLauncher;
        this.avatarMessage = avatarMessage;
        this.nickname = nickname;
        this.nicknameError = nicknameError;
        this.accountDetailsStatus = accountDetailsStatus;
        this.themeMode = themeMode;
        this.chatTheme = chatTheme;
        this.twoFactorStatus = twoFactorStatus;
        this.age = age;
        this.aboutDetail = aboutDetail;
        this.securityFormState = securityFormState;
        this.securityDialogState = securityDialogState;
        this.storiesHidden = storiesHidden;
        this.messageSoundLauncher = messageSoundLauncher;
        this.messageSound = messageSound;
        this.callSoundLauncher = callSoundLauncher;
        this.callSound = callSound;
        this.voiceSettings = voiceSettings;
        this.chatListBackground = chatListBackground;
        this.backupState = backupState;
        this.backupRestoreState = backupRestoreState;
        this.backupResultState = backupResultState;
        this.reconnectState = reconnectState;
        this.tokenRefreshState = tokenRefreshState;
        this.openLegalDocument = openLegalDocument;
        this.updateInfo = updateInfo;
        this.updateStatus = updateStatus;
        this.updateMessage = updateMessage;
        this.confirmDialogState = confirmDialogState;
        this.deleteAccountState = deleteAccountState;
        this.deleteAccountDialogState = deleteAccountDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues scaffoldPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int number = ((Number) obj3).intValue();
        // When the caller left the padding's change bits clear, the composer is asked whether the
        // padding differs from the last pass. The flags record 4 if it changed or 2 if it did not,
        // and the skip test below reads that result.
        if ((number & 6) == 0) {
            number |= composer.changed(scaffoldPadding) ? 4 : 2;
        }
        // Skip recomposition when nothing relevant changed.
        if ((number & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The content fills the available size, is inset by the scaffold padding and then
            // scrolls vertically. Padding is applied before scrolling, so the insets stay fixed
            // instead of scrolling away. The scroll state is remembered by the composer, so the
            // scroll position survives recomposition.
            Modifier scrolledModifier = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scaffoldPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float dp16 = 16;
            Modifier contentModifier = Ui2Calls.paddingHV(scrolledModifier, 12, dp16, 0);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            // The column stacks its children from the top and centres them horizontally. Children
            // given fillMaxWidth are not affected by the centring.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node. On first composition (inserting) a node is created
            // from the factory, and on recomposition the existing node is reused. In both cases
            // the measure policy, composition locals and modifier are then set on it. The matching
            // endNode closes this node after all the children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiCalls.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiCalls.set(composer, setCompositionLocals, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when the remembered hash
            // differs. Otherwise the node is left untouched on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NavHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiCalls.set(composer, setModifier, columnModifier);
            // Reading uiState here subscribes this composition to it, so a switch between loading,
            // error and loaded recomposes the body. Each branch opens a replace group with its own
            // key, which makes the composer drop the old branch's content instead of reusing its
            // slots.
            Object uiStateValue = this.uiState.getValue();
            if (uiStateValue instanceof LoadingState) {
                composer.startReplaceGroup(747806493);
                UiCalls.text("Загрузка...", Ui2Calls.paddingSides(companion, 0.0f, dp16, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 54, 0, 131068, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (uiStateValue instanceof ErrorState) {
                composer.startReplaceGroup(747951480);
                String message = ((ErrorState) uiStateValue).message;
                long errorColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                UiCalls.text(message, Ui2Calls.paddingSides(companion, 0.0f, dp16, 0.0f, 0.0f, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 48, 0, 131064, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                if (!(uiStateValue instanceof LoadedState)) {
                    composer.startReplaceGroup(-1084231779);
                    // The empty group is opened and closed before the throw, so the group nesting
                    // stays balanced at the point where the exception leaves the body.
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(748933343);
                LoadedState loadedState = (LoadedState) uiStateValue;
                String str = loadedState.login;
                float avatarSize = 96;
                composer.startReplaceGroup(-1084238924);
                SettingsViewModel settingsViewModel = this.viewModel;
                // The two changedInstance calls are joined with a non-short-circuit OR, so both
                // run and record their argument on every pass. With a short-circuit OR, a true
                // first result would skip the second call and misalign the composer's slots. The
                // avatar loader is rebuilt when either the view model or the loaded state instance
                // changes, and reused otherwise.
                boolean zChanged = composer.changedInstance(settingsViewModel) | composer.changedInstance(uiStateValue);
                Object parameter02 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (zChanged || parameter02 == empty) {
                    parameter02 = Ui2Calls.avatarLoader(loadedState);
                    composer.updateRememberedValue(parameter02);
                }
                Function1 function1 = (Function1) parameter02;
                composer.endReplaceGroup();
                // Draws the avatar from the login and the optional avatar URL at size 96, using
                // the remembered loader function.
                ProfileWidgets.avatar(str, loadedState.avatarUrl, avatarSize, function1, composer, 384);
                float dp10 = 10;
                Modifier modifierM = Ui2Calls.paddingSides(companion, 0.0f, dp10, 0.0f, 0.0f, 13);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierM);
                // Opens a row node for the avatar buttons with the same create-or-reuse steps as
                // the column, reusing the setter functions fetched above. Its endNode comes after
                // the optional second button.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, setMeasurePolicy, rowPolicy);
                UiCalls.set(composer, setCompositionLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NavHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                UiCalls.set(composer, setModifier, rowModifier);
                composer.startReplaceGroup(1892892292);
                ActivityResultLauncher resultLauncher = this.avatarPickerLauncher;
                boolean zChanged2 = composer.changedInstance(resultLauncher);
                Object parameter03 = composer.rememberedValue();
                MutableState avatarMessageState = this.avatarMessage;
                if (zChanged2 || parameter03 == empty) {
                    // The picker handler captures the launcher and the avatar message state. It is
                    // rebuilt only when the launcher instance changes, not when the message state
                    // object does.
                    parameter03 = new ProfileActionHandler((ManagedActivityResultLauncher) resultLauncher, avatarMessageState, 5);
                    composer.updateRememberedValue(parameter03);
                }
                Function0 pickAvatarAction = (Function0) parameter03;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(pickAvatarAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) ProfileComposables.changeAvatarContent, composer, 805306368, 510);
                // This outer group is opened whether or not the second button shows. That lets the
                // composer tell the layout with the button from the layout without it.
                composer.startReplaceGroup(1892901984);
                // The second button appears only while the loaded state carries a non-null avatar
                // URL. Its action is a function reference built from the view model and cached
                // until the view model instance changes.
                if (loadedState.avatarUrl != null) {
                    composer.startReplaceGroup(1892904438);
                    boolean zChanged3 = composer.changedInstance(settingsViewModel);
                    Object parameter04 = composer.rememberedValue();
                    if (zChanged3 || parameter04 == empty) {
                        parameter04 = Ui2Calls.settingsReference(settingsViewModel, 15);
                        composer.updateRememberedValue(parameter04);
                    }
                    FunctionReference deleteAvatarReference = (FunctionReference) parameter04;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton((Function0) deleteAvatarReference, Ui2Calls.paddingSides(companion, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, (Function3) ProfileComposables.deleteAvatarContent, composer, 805306416, 508);
                }
                composer.endReplaceGroup();
                // Closes the row node. The avatar message and everything below it become children
                // of the outer column again.
                composer.endNode();
                String str2 = (String) avatarMessageState.getValue();
                composer.startReplaceGroup(-1084212934);
                // Shown under the buttons only when the message is non-null, in the error color
                // and the theme's small body style.
                if (str2 != null) {
                    long errorColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    UiCalls.text(str2, Ui2Calls.paddingSides(companion, 0.0f, 4, 0.0f, 0.0f, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, 48, 0, 65528, composer, 0, 0);
                }
                composer.endReplaceGroup();
                // The typography local is kept in a variable because it is consumed twice: for the
                // login's title style and for the hint's small body style.
                CompositionLocal themeTokensLocal = TypographyKt.getLocalTypography();
                TextStyle textStyle = ((Typography) composer.consume(themeTokensLocal)).getTitleMedium();
                Modifier modifierM2 = Ui2Calls.paddingSides(companion, 0.0f, dp16, 0.0f, 0.0f, 13);
                UiCalls.text(loadedState.login, modifierM2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65532, composer, 0, 0);
                TextStyle textStyle2 = ((Typography) composer.consume(themeTokensLocal)).getBodySmall();
                long hintColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                float dp8 = 8;
                // The hint explains that both login and nickname let others add the user as a
                // contact, but only the nickname can be changed. It is drawn in the theme's
                // on-surface-variant color.
                UiCalls.text("По логину и по нику вас одинаково можно добавить в контакты — но ник, в отличие от логина, можно менять когда захочется.", Ui2Calls.paddingSides(companion, 0.0f, dp8, 0.0f, dp16, 5), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, 54, 0, 65528, composer, 0, 0);
                MutableState nicknameState = this.nickname;
                String str5 = (String) nicknameState.getValue();
                // "#" replaces null only for display. The state itself still holds null.
                if (str5 == null) {
                    str5 = "#";
                }
                Modifier modifierC = SizeKt.fillMaxWidth(companion, 1.0f);
                composer.startReplaceGroup(-1084181212);
                // Remembered on first composition only and never rebuilt. It wraps nicknameState,
                // the state this field shows.
                Object parameter05 = composer.rememberedValue();
                if (parameter05 == empty) {
                    parameter05 = new StateSetter2(nicknameState, 5);
                    composer.updateRememberedValue(parameter05);
                }
                Function1 function12 = (Function1) parameter05;
                composer.endReplaceGroup();
                // The text field shows the nickname and passes each edit to the remembered
                // handler. Its label and supporting text come from ProfileComposables.
                OutlinedTextFieldKt.OutlinedTextField(str5, function12, modifierC, false, false, null, ProfileComposables.nicknameLabel, null, null, null, null, null, ProfileComposables.nicknameSupportingText, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12583296, 0, 8253368);
                String str6 = (String) this.nicknameError.getValue();
                composer.startReplaceGroup(-1084168155);
                // A non-null nickname error appears under the field in the default text color.
                // Null hides it.
                if (str6 != null) {
                    UiCalls.text(str6, Ui2Calls.paddingSides(companion, 0.0f, dp8, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 48, 0, 131068, composer, 0, 0);
                }
                composer.endReplaceGroup();
                String str7 = (String) nicknameState.getValue();
                boolean canSave;
                // Save is enabled only for more than one character. Null or empty gives 0 and a
                // single character gives 1, both disabled, while "ab" gives 2 and enables it.
                // Reading nicknameState here makes the button follow every edit.
                if ((str7 != null ? str7.length() : 0) > 1) {
                    canSave = true;
                } else {
                    canSave = false;
                }
                Modifier modifierM4 = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, dp16, 0.0f, 0.0f, 13);
                composer.startReplaceGroup(-1084162927);
                boolean zChanged4 = composer.changedInstance(settingsViewModel);
                Object parameter06 = composer.rememberedValue();
                if (zChanged4 || parameter06 == empty) {
                    // The save action captures the view model and nicknameState. It is rebuilt
                    // only when the view model instance changes.
                    parameter06 = new StateResetAction(settingsViewModel, nicknameState, 3);
                    composer.updateRememberedValue(parameter06);
                }
                Function0 saveNicknameAction = (Function0) parameter06;
                composer.endReplaceGroup();
                ButtonKt.Button(saveNicknameAction, modifierM4, canSave, null, null, null, null, null, null, (Function3) ProfileComposables.saveNicknameContent, composer, 805306416, 504);
                float dp24 = 24;
                Ui2Calls.horizontalDivider(Ui2Calls.paddingHV(companion, 0.0f, dp24, 1), 0.0f, 0L, 6, 6, composer, 0);
                String str9 = (String) this.accountDetailsStatus.getValue();
                composer.startReplaceGroup(-1084144706);
                boolean zChanged5 = composer.changedInstance(settingsViewModel);
                Object parameter07 = composer.rememberedValue();
                if (zChanged5 || parameter07 == empty) {
                    parameter07 = new ContactsLoadAction(settingsViewModel, 1);
                    composer.updateRememberedValue(parameter07);
                }
                Function0 accountDetailsAction = (Function0) parameter07;
                composer.endReplaceGroup();
                // The account details block gets the details from the loaded state, the status
                // text from accountDetailsStatus and a remembered view model action.
                EditIcons.accountDetailsSection(loadedState.accountDetails, str9, accountDetailsAction, composer, 0);
                Ui2Calls.horizontalDivider(Ui2Calls.paddingHV(companion, 0.0f, dp24, 1), 0.0f, 0L, 6, 6, composer, 0);
                MutableState themeModeState = this.themeMode;
                // The theme label follows enum order: ordinal 0 gives the system label, 1 light
                // and 2 dark. Any other ordinal throws NoWhenBranchMatchedException, so a new
                // ThemeMode constant needs a branch here.
                int ordinal = ((ThemeMode) themeModeState.getValue()).ordinal();
                String str10;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str10 = "Тёмная";
                    } else {
                        str10 = "Светлая";
                    }
                } else {
                    str10 = "Системная";
                }
                MutableState chatThemeState = this.chatTheme;
                // The design style label is picked the same way, by ordinals 0, 1 and 2, and any
                // other ordinal throws.
                int ordinal2 = ((DesignStyle) chatThemeState.getValue()).ordinal();
                String str11;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str11 = "Private Calm";
                    } else {
                        str11 = "Unified Inbox";
                    }
                } else {
                    str11 = "Kasper Modern";
                }
                MutableState twoFactorState = this.twoFactorStatus;
                TwoFactorStatus twoFactorStatusValue = (TwoFactorStatus) twoFactorState.getValue();
                // A null two-factor status shows the loading label until a status arrives. Once it
                // does, the enabled flag picks the on or off label.
                String str12 = twoFactorStatusValue == null ? "Загрузка…" : twoFactorStatusValue.enabled ? "Включена" : "Выключена";
                String telegramLabel;
                // The Telegram summary has three cases. Linked with username "alice" gives
                // "@alice". Linked without a username gives the generic linked label. Not linked
                // gives the not-linked label.
                if (loadedState.telegramLinked) {
                    String str13 = loadedState.telegramUsername;
                    if (str13 != null) {
                        telegramLabel = "@".concat(str13);
                        if (telegramLabel == null) {
                            telegramLabel = "Привязан";
                        }
                    } else {
                        telegramLabel = "Привязан";
                    }
                } else {
                    telegramLabel = "Не привязан";
                }
                Modifier modifierAbout = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState ageState = this.age;
                String ageValue = (String) ageState.getValue();
                // A blank age such as "  " counts as absent and adds nothing to the summary.
                // Otherwise " лет" is appended, so "25" becomes "25 лет".
                if (StringsKt.isBlank(ageValue)) {
                    ageValue = null;
                }
                String ageLabel = ageValue != null ? ageValue.concat(" лет") : null;
                MutableState aboutDetailState = this.aboutDetail;
                String aboutDetailValue = (String) aboutDetailState.getValue();
                // Nulls and blank about text are dropped, and the remaining parts are joined with
                // " · "; limit -1 turns truncation off. Age "25" with about "hiking" gives "25 лет
                // · hiking", and about alone gives "hiking". With neither, the result is an empty
                // string, which the next call replaces with the not-specified label.
                String aboutSummary = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{ageLabel, aboutDetailValue != null && !StringsKt.isBlank(aboutDetailValue) ? aboutDetailValue : null}), " · ", "", "", -1, "...", null);
                // Each settingsSection call gets a title, a full-width modifier, a summary and a
                // content lambda remembered under its own key. When those lambdas write to the
                // states they receive, this body recomposes and the summaries above are
                // recomputed.
                ProfileWidgets.settingsSection("О себе", modifierAbout, false, StringsKt.isBlank(aboutSummary) ? "Не указано" : aboutSummary, 0L, ComposableLambdaKt.rememberComposableLambda(316762054, true, new SettingsSectionContent(settingsViewModel, ageState, aboutDetailState, 0), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC2 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState securityForm = this.securityFormState;
                MutableState securityDialog = this.securityDialogState;
                // The security summary is the two-factor label. Its content receives the
                // two-factor, form and dialog states, but not the view model.
                ProfileWidgets.settingsSection("Безопасность и 2FA", modifierC2, false, str12, 0L, ComposableLambdaKt.rememberComposableLambda(184728111, true, new SecuritySectionContent(twoFactorState, securityForm, securityDialog, 0), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC3 = SizeKt.fillMaxWidth(companion, 1.0f);
                // The Telegram content receives the loaded state and the view model. Its summary
                // is the label computed above.
                ProfileWidgets.settingsSection("Telegram", modifierC3, false, telegramLabel, 0L, ComposableLambdaKt.rememberComposableLambda(13888654, true, new ScreenContentLambda(2, loadedState, settingsViewModel), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                // The summary joins the theme and design style labels. For example, ordinals 2 and
                // 0 give the dark label, " · ", then the first style label.
                ProfileWidgets.settingsSection("Оформление", SizeKt.fillMaxWidth(companion, 1.0f), false, str10 + " · " + str11, 0L, ComposableLambdaKt.rememberComposableLambda(-156950803, true, new SettingsSectionContent(settingsViewModel, themeModeState, chatThemeState, 1), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC4 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState storiesHiddenState = this.storiesHidden;
                // The stories flag is unboxed as a Boolean, so this state must never hold null.
                // True picks the hidden summary and false the shown one.
                ProfileWidgets.settingsSection("Главный экран", modifierC4, false, ((Boolean) storiesHiddenState.getValue()).booleanValue() ? "Истории скрыты" : "Истории показаны", 0L, ComposableLambdaKt.rememberComposableLambda(-327790260, true, new SettingsSectionContent2(settingsViewModel, storiesHiddenState, 0), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC5 = SizeKt.fillMaxWidth(companion, 1.0f);
                ActivityResultLauncher messageSoundPicker = this.messageSoundLauncher;
                MutableState messageSoundState = this.messageSound;
                ActivityResultLauncher callSoundPicker = this.callSoundLauncher;
                MutableState callSoundState = this.callSound;
                // Both sound launchers are cast and passed, each with its state, to one content
                // lambda together with the view model. The summary is fixed text.
                ProfileWidgets.settingsSection("Звуки", modifierC5, false, "Сообщения · Звонки", 0L, ComposableLambdaKt.rememberComposableLambda(-498629717, true, new ChatInfoSections(settingsViewModel, (ManagedActivityResultLauncher) messageSoundPicker, messageSoundState, (ManagedActivityResultLauncher) callSoundPicker, callSoundState), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC6 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState voiceSettingsState = this.voiceSettings;
                // The summary is the title of the voice timbre currently held in voiceSettings,
                // which must not be null.
                ProfileWidgets.settingsSection("Голосовые", modifierC6, false, ((VoiceTimbre) voiceSettingsState.getValue()).title, 0L, ComposableLambdaKt.rememberComposableLambda(-669469174, true, new SettingsSectionContent2(settingsViewModel, voiceSettingsState, 1), composer, 54), composer, 196662, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC7 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState backgroundState = this.chatListBackground;
                // The background content receives only the background state, not the view model.
                ProfileWidgets.settingsSection("Фон списка чатов", modifierC7, false, "Общий фон списка", 0L, ComposableLambdaKt.rememberComposableLambda(-840308631, true, new ChatSlotRenderer(backgroundState, 9), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC8 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState backupResult = this.backupResultState;
                MutableState backup = this.backupState;
                MutableState backupRestore = this.backupRestoreState;
                // The backup content receives the backup, restore and result states, and shows a
                // fixed summary.
                ProfileWidgets.settingsSection("Резервная копия", modifierC8, false, "Создать или восстановить", 0L, ComposableLambdaKt.rememberComposableLambda(-1011148088, true, new SecuritySectionContent(backup, backupRestore, backupResult, 1), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC9 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState reconnect = this.reconnectState;
                // The reconnect and token sections share one content class with the stories and
                // voice sections. Each passes the view model and its own state, and they differ
                // only in the final integer argument.
                ProfileWidgets.settingsSection("Восстановление соединения", modifierC9, false, "Обновить ключи шифрования", 0L, ComposableLambdaKt.rememberComposableLambda(-1181987545, true, new SettingsSectionContent2(settingsViewModel, reconnect, 2), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC10 = SizeKt.fillMaxWidth(companion, 1.0f);
                MutableState tokenRefresh = this.tokenRefreshState;
                ProfileWidgets.settingsSection("Токены доступа", modifierC10, false, "Обновить без повторного входа", 0L, ComposableLambdaKt.rememberComposableLambda(-1314763899, true, new SettingsSectionContent2(settingsViewModel, tokenRefresh, 3), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierLegal = SizeKt.fillMaxWidth(companion, 1.0f);
                Function2 legalDocumentAction = this.openLegalDocument;
                // The legal section content wraps the document-opening callback and does not
                // receive the view model.
                ProfileWidgets.settingsSection("Правовые документы", modifierLegal, false, "Политика и условия", 0L, ComposableLambdaKt.rememberComposableLambda(-1485603356, true, new ComposeContentLambda(legalDocumentAction, 9), composer, 54), composer, 199734, 20);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                // Update info, status and message are read here so that their changes recompose
                // the update block. All three are forwarded to updateSection as they are.
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.updateInfo.getValue();
                String str16 = (String) this.updateStatus.getValue();
                composer.startReplaceGroup(-1083540038);
                // The two view model references for the update block are cached separately. Each
                // is rebuilt only when the view model instance changes.
                boolean zChanged6 = composer.changedInstance(settingsViewModel);
                Object parameter08 = composer.rememberedValue();
                if (zChanged6 || parameter08 == empty) {
                    parameter08 = Ui2Calls.settingsReference(settingsViewModel, 18);
                    composer.updateRememberedValue(parameter08);
                }
                FunctionReference checkForUpdatesReference = (FunctionReference) parameter08;
                composer.endReplaceGroup();
                Function0 checkForUpdatesAction = (Function0) checkForUpdatesReference;
                composer.startReplaceGroup(-1083537503);
                boolean zChanged7 = composer.changedInstance(settingsViewModel);
                Object parameter09 = composer.rememberedValue();
                if (zChanged7 || parameter09 == empty) {
                    parameter09 = Ui2Calls.settingsReference(settingsViewModel, 19);
                    composer.updateRememberedValue(parameter09);
                }
                FunctionReference telegramUpdateReference = (FunctionReference) parameter09;
                composer.endReplaceGroup();
                Function0 telegramUpdateAction = (Function0) telegramUpdateReference;
                String str17 = (String) this.updateMessage.getValue();
                composer.startReplaceGroup(-1083532972);
                Context screenContext = this.context;
                // This action is cached against the context instance, not the view model, so a new
                // context rebuilds it.
                boolean zChanged8 = composer.changedInstance(screenContext);
                Object parameter010 = composer.rememberedValue();
                if (zChanged8 || parameter010 == empty) {
                    parameter010 = new ContextAction(screenContext, 1);
                    composer.updateRememberedValue(parameter010);
                }
                Function0 contextAction = (Function0) parameter010;
                composer.endReplaceGroup();
                EditIcons.updateSection(appUpdateInfo, str16, checkForUpdatesAction, telegramUpdateAction, str17, contextAction, composer, 0);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp16), composer, 0);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                // The button colors and a border of width 1 both use the theme's error color,
                // matching the error color of the delete section below.
                ButtonColors buttonColors = Ui2Calls.buttonContentColors(Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0);
                BorderStroke border = Ui2Calls.borderStroke(1, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                Modifier modifierC11 = SizeKt.fillMaxWidth(companion, 1.0f);
                composer.startReplaceGroup(-1083521317);
                Object parameter012 = composer.rememberedValue();
                // Remembered on first composition only. The action wraps confirmDialogState, so
                // pressing the button acts on that state and on nothing else here.
                if (parameter012 == empty) {
                    MutableState confirmDialog = this.confirmDialogState;
                    parameter012 = new SetStateAction(confirmDialog, 8);
                    composer.updateRememberedValue(parameter012);
                }
                Function0 confirmAction = (Function0) parameter012;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(confirmAction, modifierC11, false, null, buttonColors, null, border, null, null, (Function3) ProfileComposables.confirmButtonContent, composer, 805306422, 428);
                SpacerKt.Spacer(Ui2Calls.height(companion, dp10), composer, 0);
                Modifier modifierC12 = SizeKt.fillMaxWidth(companion, 1.0f);
                // The delete summary shows the scheduled label when the loaded state has a
                // deletion time, and the irreversible label otherwise. Both are drawn in the error
                // color.
                String deletionLabel = loadedState.deletionScheduledAt != null ? "Запланировано" : "Безвозвратно";
                long deleteColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                MutableState deleteAccount = this.deleteAccountState;
                MutableState deleteAccountDialog = this.deleteAccountDialogState;
                // The delete content receives the loaded state, the view model and both
                // delete-account states.
                ProfileWidgets.settingsSection("Удаление аккаунта", modifierC12, false, deletionLabel, deleteColor, ComposableLambdaKt.rememberComposableLambda(-1656442813, true, new SettingsContentLambda(loadedState, settingsViewModel, deleteAccount, deleteAccountDialog, 4), composer, 54), composer, 196662, 4);
                // Closes the loaded branch's replace group before the column node ends.
                composer.endReplaceGroup();
            }
            // Ends the column node opened at the top, after whichever of the loading, error or
            // loaded branches ran.
            composer.endNode();
        } else {
            // The padding is unchanged and the composer allows skipping, so the previously
            // composed content is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
