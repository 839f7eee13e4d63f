/*
 * Body of a screen placed inside scaffold padding. It draws a wallpaper background whose content
 * is the tab screen, then adds up to six dialogs, each shown only while its snapshot state says
 * so. The chat options come from collecting the view model's history flow, so a new emission
 * recomposes this body. Most fields are only forwarded to the tab content; detailState,
 * dialogState and messageState are both read here and handed on. Every dialog callback is cached
 * in composer slots inside keyed replace groups and rebuilt only when the slot is empty or a
 * captured instance or value has changed.
 */
package app.ui2;

import app.compose.SlotHelpers;

import app.ui.UiCalls;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements Function3 {
    public final app.chat.DashboardViewModel viewModel;
    /**
     * From items to messageState, each field is passed to the tab content in this order. Of these,
     * only detailState, dialogState and messageState are also read here, and onTabSelected also
     * goes to the text-input dialog.
     */
    public final List items;
    public final MutableState expandedState;
    public final Function1 onItemClick;
    public final List pinnedItems;
    public final Function1 onPinClick;
    public final List tabs;
    public final Function1 onTabSelected;
    public final MutableState titleState;
    public final Map imageCache;
    public final MutableState loadingState;
    public final MutableIntState scrollState;
    public final MutableState sheetState;
    public final MutableState searchState;
    public final MutableState selectedState;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final MutableState errorState;
    public final MutableState detailState;
    public final MutableState menuState;
    public final MutableState hintState;
    public final MutableState progressState;
    public final MutableState dialogState;
    public final MutableState messageState;
    /**
     * From bannerVisible on, the fields drive the dialogs drawn after the background and are not
     * passed to the tab content.
     */
    public final MutableState bannerVisible;
    public final MutableState tooltipState;
    public final MutableState dropdownState;
    public final MutableState resultState;
    /**
     * Used only to build the update dialog's start callback, which is rebuilt when this instance
     * changes.
     */
    public final Context context;
    /**
     * Read only when the update dialog shows; its value may be null and is passed on as it is.
     */
    public final MutableState infoState;

    public ScreenContent(final app.chat.DashboardViewModel dashboardViewModel, final List list, final MutableState expandedState, final Function1 function1, final List list2, final Function1 function12, final List list3, final Function1 function13, final MutableState titleState, final Map map, final MutableState loadingState, final MutableIntState scrollState, final MutableState sheetState, final MutableState searchState, final MutableState selectedState, final Function1 function14, final Function0 voidAction, final MutableState errorState, final MutableState detailState, final MutableState menuState, final MutableState hintState, final MutableState progressState, final MutableState dialogState, final MutableState messageState, final MutableState bannerVisible, final MutableState tooltipState, final MutableState dropdownState, final MutableState resultState, final Context context, final MutableState infoState) {
        this.viewModel = dashboardViewModel;
        this.items = list;
        this.expandedState = expandedState;
        this.onItemClick = function1;
        this.pinnedItems = list2;
        this.onPinClick = function12;
        this.tabs = list3;
        this.onTabSelected = function13;
        this.titleState = titleState;
        this.imageCache = map;
        this.loadingState = loadingState;
        this.scrollState = scrollState;
        this.sheetState = sheetState;
        this.searchState = searchState;
        this.selectedState = selectedState;
        this.onRetry = function14;
        this.onBack = voidAction;
        this.errorState = errorState;
        this.detailState = detailState;
        this.menuState = menuState;
        this.hintState = hintState;
        this.progressState = progressState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.bannerVisible = bannerVisible;
        this.tooltipState = tooltipState;
        this.dropdownState = dropdownState;
        this.resultState = resultState;
        this.context = context;
        this.infoState = infoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final PaddingValues scaffoldPadding = (PaddingValues) obj;
        final Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // Record whether the padding changed, then skip when nothing did.
        if ((intValue & 0x6) == 0) {
            intValue = intValue | (composer.changed(scaffoldPadding) ? 0x4 : 0x2);
        }
        // Worked case: flags of 16 with unchanged padding become 18, and 18 & 0x13 is 18, so the
        // body can skip. With changed padding the flags become 20, which masks to 16, so the body
        // runs.
        if ((intValue & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        final app.chat.DashboardViewModel viewModel = this.viewModel;

        // collectAsState exposes the flow's latest value as state, so each new emission recomposes
        // this body and repaints the background with the new options.
        final app.wallpaper.ChatOptions chatOptions = (app.wallpaper.ChatOptions) SnapshotStateKt.collectAsState(viewModel.historyFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();

        final Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, scaffoldPadding);


        // The scaffold padding is applied first and the insets from Ui2Calls.ime are added inside
        // it, so the background and its content sit within both.
        final Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier, Ui2Calls.ime(composer, 0));

        // The tab content is wrapped once per key by rememberComposableLambda, while a new
        // MainTabsContent capturing the current fields is built on each pass.
        WallpaperBox.WallpaperBackground(chatOptions, insetsModifier, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1371851241, true, new MainTabsContent(
                this.items,
                this.expandedState,
                this.onItemClick,
                viewModel,
                this.pinnedItems,
                this.onPinClick,
                this.tabs,
                this.onTabSelected,
                this.titleState,
                this.imageCache,
                this.loadingState,
                this.scrollState,
                this.sheetState,
                this.searchState,
                this.selectedState,
                this.onRetry,
                this.onBack,
                this.errorState,
                this.detailState,
                this.menuState,
                this.hintState,
                this.progressState,
                this.dialogState,
                this.messageState
        ), composer, 54), composer, 3456, 0);

        // Each dialog block sits in its own keyed replace group. Remembered callbacks inside keep
        // the same slots whether or not the earlier dialogs are shown, and a block that is not
        // drawn drops its slots.
        composer.startReplaceGroup(2111456368);

        final MutableState bannerState = this.bannerVisible;
        final boolean flag1 = (Boolean) bannerState.getValue();
        final Object emptyValue = Composer.Companion.getEmpty();

        if (flag1) {
            composer.startReplaceGroup(2111458634);

            Object dismissBanner = composer.rememberedValue();

            // Built only when the slot is empty, since it captures only the banner state.
            if (dismissBanner == emptyValue) {
                dismissBanner = new StateResetAction2(bannerState, 5);
                composer.updateRememberedValue(dismissBanner);
            }

            final Function0 voidAction = (Function0) dismissBanner;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2111460497);

            final boolean b = composer.changedInstance(viewModel);

            Object bannerConfirm = composer.rememberedValue();
            // The confirm callback captures the view model, so a new view model instance rebuilds
            // it.
            if (b || bannerConfirm == emptyValue) {

                bannerConfirm = new app.ui.ChannelMemberDao(11, viewModel, bannerState);

                composer.updateRememberedValue(bannerConfirm);
            }

            final Function1 switchLambda = (Function1) bannerConfirm;
            composer.endReplaceGroup();

            app.contacts.ContactsContent.InputDialog(voidAction, switchLambda, composer, 6);
        }

        composer.endReplaceGroup();

        final MutableState contactState = this.detailState;
        // Read on every pass, so setting or clearing the detail state recomposes this body and
        // shows or removes the contact dialog.
        final app.model.Contact contact = (app.model.Contact) contactState.getValue();

        composer.startReplaceGroup(2111466520);

        // Shown while the detail state holds a contact. The contact's displayName is read on each
        // pass and passed as the dialog's first argument.
        if (contact != null) {
            final String displayName = contact.displayName();

            composer.startReplaceGroup(-881694073);
            Object dismissContact = composer.rememberedValue();

            if (dismissContact == emptyValue) {
                dismissContact = new StateResetAction2(contactState, 6);
                composer.updateRememberedValue(dismissContact);
            }

            final Function0 voidAction2 = (Function0) dismissContact;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-881692124);

            final boolean b6 = composer.changedInstance(viewModel);
            final boolean b7 = composer.changed(contact);

            Object firstContactAction = composer.rememberedValue();
            // The view model instance and the contact value are both checked, joined with | so
            // each check runs every pass. A contact that compares unequal to the stored one
            // rebuilds the callback. The two actions differ only by the trailing 0 and 1.
            if (b6 | b7 || firstContactAction == emptyValue) {

                final Object attachment = new LaunchAndResetAction(viewModel, contact, contactState, 0);

                composer.updateRememberedValue(attachment);
                firstContactAction = attachment;
            }

            final Function0 voidAction3 = (Function0) firstContactAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-881687250);

            final boolean b8 = composer.changedInstance(viewModel);
            final boolean b9 = composer.changed(contact);

            Object secondContactAction = composer.rememberedValue();
            if (b8 | b9 || secondContactAction == emptyValue) {

                secondContactAction = new LaunchAndResetAction(viewModel, contact, contactState, 1);
                composer.updateRememberedValue(secondContactAction);
            }

            final Function0 voidAction4 = (Function0) secondContactAction;
            composer.endReplaceGroup();

            app.contacts.ContactsContent.ContactActionsDialog(displayName, voidAction2, voidAction3, voidAction4, composer, 48);
        }

        composer.endReplaceGroup();

        final MutableState entryState = this.messageState;

        final app.model.CallHistoryEntry callHistoryEntry = (app.model.CallHistoryEntry) entryState.getValue();

        composer.startReplaceGroup(2111483270);

        // Shown while the entry state is non-null. The confirm button, dismiss button and text all
        // get the same entry and state from this pass.
        if (callHistoryEntry != null) {
            composer.startReplaceGroup(-881679188);
            Object dismissEntry = composer.rememberedValue();

            if (dismissEntry == emptyValue) {
                dismissEntry = new StateResetAction2(entryState, 7);
                composer.updateRememberedValue(dismissEntry);
            }

            final Function0 voidAction5 = (Function0) dismissEntry;
            composer.endReplaceGroup();

            final ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(2011184577, true, new ScreenContent2(viewModel, callHistoryEntry, entryState, 5), composer, 54);

            final ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(1919874371, true, new FeedbackContentLambda(entryState, 18), composer, 54);

            // Built as a fresh block on each pass; it runs DialogContent for the current entry
            // with the argument 5 and change flags of 0.
            final ComposableLambda dialogText = ComposableLambdaKt.rememberComposableLambda(-364574586, true, (Function2) (c, changed) -> {
                new app.ui.DialogContent(callHistoryEntry, 5).invoke((Composer) c, 0);
                return Unit.INSTANCE;
            }, composer, 54);

            UiCalls.alertDialog(voidAction5, (Function2) confirmButton, (Function2) dismissButton, (Function2) ComposableSingletons.lambda13, (Function2) dialogText, composer, 0);
        }

        composer.endReplaceGroup();
        composer.startReplaceGroup(2111506820);

        final MutableState confirmState = this.dialogState;

        final boolean b11 = (Boolean) confirmState.getValue();

        // Shown while the dialog state is true. The title and text are fixed composables, and the
        // confirm content captures the view model and this state.
        if (b11) {
            composer.startReplaceGroup(2111509111);
            Object dismissConfirm = composer.rememberedValue();

            if (dismissConfirm == emptyValue) {
                dismissConfirm = new StateResetAction2(confirmState, 8);
                composer.updateRememberedValue(dismissConfirm);
            }

            final Function0 voidAction6 = (Function0) dismissConfirm;

            composer.endReplaceGroup();

            final ComposableLambda contactResult = ComposableLambdaKt.rememberComposableLambda(562378527, true, new app.ui.settings.ComposeContentHost(8, viewModel, confirmState), composer, 54);

            final ComposableLambda selectedDatesState = ComposableLambdaKt.rememberComposableLambda(459082333, true, new FeedbackContentLambda(confirmState, 19), composer, 54);

            UiCalls.alertDialog(voidAction6, (Function2) contactResult, (Function2) selectedDatesState, (Function2) ComposableSingletons.lambda16, (Function2) ComposableSingletons.lambda17, composer, 0);
        }

        composer.endReplaceGroup();
        composer.startReplaceGroup(2111531660);

        final MutableState inputState = this.tooltipState;

        final boolean b12 = (Boolean) inputState.getValue();

        if (b12) {
            composer.startReplaceGroup(2111532272);

            Object textState = composer.rememberedValue();
            if (textState == emptyValue) {

                // Text for the input dialog, starting empty. Because it lives inside the
                // conditional group, it is discarded when the dialog closes, so each reopening
                // starts with empty text.
                textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

                composer.updateRememberedValue(textState);
            }

            final MutableState clearState = (MutableState) textState;

            // The dismiss callback is read through a helper with its own key rather than directly
            // from rememberedValue; an empty result builds it once.
            Object dismissInput = SlotHelpers.nextGroupSlot(2111535218, composer, false);
            if (dismissInput == emptyValue) {

                dismissInput = new StateResetAction2(inputState, 9);
                composer.updateRememberedValue(dismissInput);
            }

            final Function0 voidAction7 = (Function0) dismissInput;
            composer.endReplaceGroup();

            final Function1 onTabSelected = this.onTabSelected;

            // The confirm content captures the view model, onTabSelected, the text state and the
            // tooltip state. The text content below receives the same text state.
            final ComposableLambda contextText = ComposableLambdaKt.rememberComposableLambda(-1784858336, true, new app.ui.settings.CallScreenComposable(viewModel, onTabSelected, clearState, inputState, 5), composer, 54);

            final ComposableLambda previousFlag = ComposableLambdaKt.rememberComposableLambda(-1888154530, true, new FeedbackContentLambda(inputState, 16), composer, 54);

            final ComposableLambda message = ComposableLambdaKt.rememberComposableLambda(104384827, true, new FeedbackContentLambda(clearState, 17), composer, 54);

            UiCalls.alertDialog(voidAction7, (Function2) contextText, (Function2) previousFlag, (Function2) ComposableSingletons.lambda20, (Function2) message, composer, 0);
        }

        composer.endReplaceGroup();

        final MutableState updateDialogState = this.dropdownState;

        final boolean b13 = (Boolean) updateDialogState.getValue();

        // The update dialog needs the flag to be true and the update info to be present. When the
        // flag is true but there is no info, nothing is drawn.
        if (b13) {
            // Read only after the flag is true, so the result state is not observed while the
            // dialog is off.
            final app.archive2.AppUpdateInfo updateInfo = (app.archive2.AppUpdateInfo) this.resultState.getValue();

            if (updateInfo != null) {
                final app.chat.UpdateState updateState = (app.chat.UpdateState) this.infoState.getValue();

                composer.startReplaceGroup(-881590452);
                Object dismissUpdate = composer.rememberedValue();

                if (dismissUpdate == emptyValue) {

                    dismissUpdate = new StateResetAction2(updateDialogState, 10);
                    composer.updateRememberedValue(dismissUpdate);
                }

                final Function0 resetAction = (Function0) dismissUpdate;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-881588418);

                final boolean b14 = composer.changedInstance(viewModel);
                final Context context2 = this.context;
                final boolean b15 = b14 | composer.changedInstance(context2);

                Object startUpdate = composer.rememberedValue();
                // Rebuilt when either the view model or the context instance changes; the | keeps
                // both checks running on each pass.
                if (b15 || startUpdate == emptyValue) {

                    startUpdate = new app.dispatch.ActionRunner(10, viewModel, context2);

                    composer.updateRememberedValue(startUpdate);
                }

                final Function0 voidAction8 = (Function0) startUpdate;
                composer.endReplaceGroup();

                app.contacts.ContactsContent.UpdateDialog(updateInfo, updateState, resetAction, voidAction8, composer, 384);
            }
        }

        return Unit.INSTANCE;
    }
}
