package app.ui2;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard body inside the scaffold padding: the main tab content, then up to six dialogs, each
 * shown by its own state holder. Each block is checked on its own, so several dialogs can be
 * composed in the same pass.
 */
public final class ScreenContent implements Function3 {
    public final app.chat.DashboardViewModel viewModel;
    public final List items;
    public final L.b0_2 expandedState;
    public final Function1 onItemClick;
    public final List pinnedItems;
    public final Function1 onPinClick;
    public final List tabs;
    public final Function1 onTabSelected;
    public final L.b0_2 titleState;
    public final Map imageCache;
    public final L.b0_2 loadingState;
    public final L.f0_2 scrollState;
    public final L.b0_2 sheetState;
    public final L.b0_2 searchState;
    public final L.b0_2 selectedState;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final L.b0_2 errorState;
    public final L.b0_2 detailState;
    public final L.b0_2 menuState;
    public final L.b0_2 hintState;
    public final L.b0_2 progressState;
    public final L.b0_2 dialogState;
    public final L.b0_2 messageState;
    public final L.b0_2 bannerVisible;
    public final L.b0_2 tooltipState;
    public final L.b0_2 dropdownState;
    public final L.b0_2 resultState;
    public final Context context;
    public final L.b0_2 infoState;

    public ScreenContent(final app.chat.DashboardViewModel dashboardViewModel, final List list, final L.b0_2 expandedState, final Function1 function1, final List list2, final Function1 function12, final List list3, final Function1 function13, final L.b0_2 titleState, final Map map, final L.b0_2 loadingState, final L.f0_2 scrollState, final L.b0_2 sheetState, final L.b0_2 searchState, final L.b0_2 selectedState, final Function1 function14, final Function0 voidAction, final L.b0_2 errorState, final L.b0_2 detailState, final L.b0_2 menuState, final L.b0_2 hintState, final L.b0_2 progressState, final L.b0_2 dialogState, final L.b0_2 messageState, final L.b0_2 bannerVisible, final L.b0_2 tooltipState, final L.b0_2 dropdownState, final L.b0_2 resultState, final Context context, final L.b0_2 infoState) {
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
        final s.L_2 scaffoldPadding = (s.L_2) obj;
        final L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null padding throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // Record whether the padding changed, then skip when nothing did.
        if ((intValue & 0x6) == 0) {
            // Runs only while neither bit 2 nor bit 4 is set. With intValue 16, f returning false
            // gives 18, which passes the skip test below. f returning true gives 20, and 20 & 0x13
            // = 16, so the body runs.
            intValue = intValue | (composer.f(scaffoldPadding) ? 0x4 : 0x2);
        }
        // 0x13 is 19, so bits 1, 2 and 16 are compared. 18 needs bits 2 and 16 set and bit 1
        // clear, and D() must also be true.
        if ((intValue & 0x13) == 18 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }

        final app.chat.DashboardViewModel viewModel = this.viewModel;

        final state.ChatOptions chatOptions = (state.ChatOptions) L.d_2.w(viewModel.historyFlow, composer).getValue();

        final X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(X.n_2.a, scaffoldPadding);

        WeakHashMap cache = s.a0_2.v;

        final X.q_2 insetsModifier = s.c0_2.a(paddedModifier, s.b_2.e(composer).c);

        // The main content gets every constructor value except bannerVisible, tooltipState,
        // dropdownState, resultState, context and infoState, which only the dialogs below use.
        R3.b_2.g(chatOptions, insetsModifier, null, T.f_2.b(-1371851241, new MainTabsContent(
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
        ), composer), composer, 3456, 0);

        composer.V(2111456368);

        final L.b0_2 bannerState = this.bannerVisible;
        final boolean flag1 = (Boolean) bannerState.getValue();
        final L.V_2 emptyValue = L.l_2.a;

        // Banner dialog. Its dismiss action is built once, and its confirm action is rebuilt when
        // h returns true for viewModel.
        if (flag1) {
            composer.V(2111458634);

            Object dismissBanner = composer.M();

            if (dismissBanner == emptyValue) {
                dismissBanner = new StateResetAction2(bannerState, 5);
                composer.f0(dismissBanner);
            }

            final Function0 voidAction = (Function0) dismissBanner;
            composer.q(false);
            composer.V(2111460497);

            final boolean b = composer.h(viewModel);

            Object bannerConfirm = composer.M();
            if (b || bannerConfirm == emptyValue) {

                bannerConfirm = new app.ui.SwitchLambda(11, viewModel, bannerState);

                composer.f0(bannerConfirm);
            }

            final Function1 switchLambda = (Function1) bannerConfirm;
            composer.q(false);

            dialogs.ContactsContent.InputDialog(voidAction, switchLambda, composer, 6);
        }

        composer.q(false);

        // The contact is read once into a local, so the null check, the display name and both
        // actions use the same value.
        final L.b0_2 contactState = this.detailState;
        final app.model.Contact contact = (app.model.Contact) contactState.getValue();

        composer.V(2111466520);

        if (contact != null) {
            final String displayName = contact.displayName();

            composer.V(-881694073);
            Object dismissContact = composer.M();

            if (dismissContact == emptyValue) {
                dismissContact = new StateResetAction2(contactState, 6);
                composer.f0(dismissContact);
            }

            final Function0 voidAction2 = (Function0) dismissContact;
            composer.q(false);
            composer.V(-881692124);

            final boolean b6 = composer.h(viewModel);
            final boolean b7 = composer.f(contact);

            // Both contact actions differ only in their last argument. They are rebuilt when h on
            // viewModel or f on the contact returns true, with | so both calls run. The dismiss
            // action is built once and keeps contactState.
            Object firstContactAction = composer.M();
            if (b6 | b7 || firstContactAction == emptyValue) {

                final Object attachment = new LaunchAndResetAction(viewModel, contact, contactState, 0);

                composer.f0(attachment);
                firstContactAction = attachment;
            }

            final Function0 voidAction3 = (Function0) firstContactAction;
            composer.q(false);
            composer.V(-881687250);

            final boolean b8 = composer.h(viewModel);
            final boolean b9 = composer.f(contact);

            Object secondContactAction = composer.M();
            if (b8 | b9 || secondContactAction == emptyValue) {

                secondContactAction = new LaunchAndResetAction(viewModel, contact, contactState, 1);
                composer.f0(secondContactAction);
            }

            final Function0 voidAction4 = (Function0) secondContactAction;
            composer.q(false);

            dialogs.ContactsContent.ContactActionsDialog(displayName, voidAction2, voidAction3, voidAction4, composer, 48);
        }

        composer.q(false);

        final L.b0_2 entryState = this.messageState;

        final app.model.CallHistoryEntry callHistoryEntry = (app.model.CallHistoryEntry) entryState.getValue();

        composer.V(2111483270);

        // The call history dialog is shown whenever the entry is non-null. Its confirm, dismiss
        // and text lambdas all act on this one entry and its holder.
        if (callHistoryEntry != null) {
            composer.V(-881679188);
            Object dismissEntry = composer.M();

            if (dismissEntry == emptyValue) {
                dismissEntry = new StateResetAction2(entryState, 7);
                composer.f0(dismissEntry);
            }

            final Function0 voidAction5 = (Function0) dismissEntry;
            composer.q(false);

            final T.a_2 confirmButton = T.f_2.b(2011184577, new ScreenContent2(viewModel, callHistoryEntry, entryState, 5), composer);

            final T.a_2 dismissButton = T.f_2.b(1919874371, new FeedbackContentLambda(entryState, 18), composer);

            final T.a_2 dialogText = T.f_2.b(-364574586, new app.ui.DialogContent(callHistoryEntry, 5), composer);

            I.f1_2.a(voidAction5, confirmButton, null, dismissButton, null, ComposableSingletons.lambda13, dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        }

        composer.q(false);
        composer.V(2111506820);

        final L.b0_2 confirmState = this.dialogState;

        final boolean b11 = (Boolean) confirmState.getValue();

        // This confirmation dialog follows dialogState, which the main content also receives and
        // can set.
        if (b11) {
            composer.V(2111509111);
            Object dismissConfirm = composer.M();

            if (dismissConfirm == emptyValue) {
                dismissConfirm = new StateResetAction2(confirmState, 8);
                composer.f0(dismissConfirm);
            }

            final Function0 voidAction6 = (Function0) dismissConfirm;

            composer.q(false);

            final T.a_2 contactResult = T.f_2.b(562378527, new app.ui.settings.ComposeContentHost(8, viewModel, confirmState), composer);

            final T.a_2 selectedDatesState = T.f_2.b(459082333, new FeedbackContentLambda(confirmState, 19), composer);

            I.f1_2.a(voidAction6, contactResult, null, selectedDatesState, null, ComposableSingletons.lambda16, ComposableSingletons.lambda17, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        }

        composer.q(false);
        composer.V(2111531660);

        final L.b0_2 inputState = this.tooltipState;

        final boolean b12 = (Boolean) inputState.getValue();

        if (b12) {
            composer.V(2111532272);

            // The text holder is made once and kept while the dialog stays up. The confirm content
            // and the message lambda share it, and the confirm content also gets the tab callback.
            Object textState = composer.M();
            if (textState == emptyValue) {

                textState = L.d_2.N("", L.V_2.n);

                composer.f0(textState);
            }

            final L.b0_2 clearState = (L.b0_2) textState;

            Object dismissInput = A.Q_2.d(2111535218, composer, false);
            if (dismissInput == emptyValue) {

                dismissInput = new StateResetAction2(inputState, 9);
                composer.f0(dismissInput);
            }

            final Function0 voidAction7 = (Function0) dismissInput;
            composer.q(false);

            final Function1 onTabSelected = this.onTabSelected;

            final T.a_2 contextText = T.f_2.b(-1784858336, new app.ui.settings.CallScreenComposable(viewModel, onTabSelected, clearState, inputState, 5), composer);

            final T.a_2 previousFlag = T.f_2.b(-1888154530, new FeedbackContentLambda(inputState, 16), composer);

            final T.a_2 message = T.f_2.b(104384827, new FeedbackContentLambda(clearState, 17), composer);

            I.f1_2.a(voidAction7, contextText, null, previousFlag, null, ComposableSingletons.lambda20, message, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        }

        composer.q(false);

        final L.b0_2 updateDialogState = this.dropdownState;

        final boolean b13 = (Boolean) updateDialogState.getValue();

        // The update dialog needs both dropdownState true and a non-null resultState; with the
        // flag set and no info, nothing is drawn. infoState is passed on unchecked and may be
        // null.
        if (b13) {
            final app.archive2.AppUpdateInfo updateInfo = (app.archive2.AppUpdateInfo) this.resultState.getValue();

            if (updateInfo != null) {
                final app.chat.UpdateState updateState = (app.chat.UpdateState) this.infoState.getValue();

                composer.V(-881590452);
                Object dismissUpdate = composer.M();

                if (dismissUpdate == emptyValue) {

                    dismissUpdate = new StateResetAction2(updateDialogState, 10);
                    composer.f0(dismissUpdate);
                }

                final Function0 resetAction = (Function0) dismissUpdate;
                composer.q(false);

                composer.V(-881588418);

                final boolean b14 = composer.h(viewModel);
                final Context context2 = this.context;
                // h is called for both viewModel and context with |, and the start action is
                // rebuilt if either returns true.
                final boolean b15 = b14 | composer.h(context2);

                Object startUpdate = composer.M();
                if (b15 || startUpdate == emptyValue) {

                    startUpdate = new app.dispatch.ActionRunner(10, viewModel, context2);

                    composer.f0(startUpdate);
                }

                final Function0 voidAction8 = (Function0) startUpdate;
                composer.q(false);

                dialogs.ContactsContent.UpdateDialog(updateInfo, updateState, resetAction, voidAction8, composer, 384);
            }
        }

        return Unit.INSTANCE;
    }
}
