/*
 * Draws the actions area of a chat top app bar as a Function3 of scope, Composer and change mask,
 * choosing one of three layouts from state on each pass. In selection mode it shows one text
 * button that runs a LocationPermissionAction given the selected ids, busy and result states. When
 * search is open it shows a spinner or a match counter, followed by two navigation buttons.
 * Otherwise it shows a row of icon buttons, with the invite button only when the chat allows it.
 * Each button's action is remembered in its own replace group. Keyed actions are rebuilt when
 * their keys change, and unkeyed ones are created once.
 */
package app.ui2;

import app.compose.SlotHelpers;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialTheme;

import app.ui.UiCalls;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.ui.settings.StateUpdateAction;
import app.chat.ChatViewModel2;

public final class TopAppBarContent implements Function3 {
    public final CoroutineScope coroutineScope;
    public final MutableState actionTargetState;
    public final ChatViewModel2 viewModel;
    public final Context context;
    /**
     * Callback handed to the selection action; a value not equal to the previous one rebuilds that
     * action.
     */
    public final Function1 onAction;
    /**
     * isPreview, isOffline and canInvite together gate the invite button: it is shown only when
     * the first two are false and canInvite is true.
     */
    public final boolean isPreview;
    public final boolean isOffline;
    public final boolean canInvite;
    public final Function0 onInvite;
    public final ManagedActivityResultLauncher inviteLauncher;
    /**
     * Boolean; when true it takes precedence over the search state and the selection layout is
     * drawn.
     */
    public final MutableState selectionModeState;
    public final MutableState busyState;
    /**
     * Set of selected ids; an empty set disables the selection button.
     */
    public final MutableState selectedIdsState;
    public final MutableState actionResultState;
    /**
     * Boolean read only outside selection mode; it chooses the search layout over the default one.
     */
    public final MutableState searchOpenState;
    public final MutableState searchLoadingState;
    public final MutableState queryState;
    public final MutableState matchesState;
    /**
     * Zero-based index into matchesState's list; the counter shows it plus one.
     */
    public final MutableState matchIndexState;
    /**
     * detailsState and menuState are captured only by unkeyed StateUpdateAction instances, which
     * keep the state objects they were built with while the default layout stays composed.
     */
    public final MutableState detailsState;
    public final MutableState menuState;

    public TopAppBarContent(CoroutineScope coroutineScope, MutableState actionTargetState, ChatViewModel2 viewModel, Context context,
            Function1 onAction, boolean isPreview, boolean isOffline, boolean canInvite, Function0 onInvite,
            ManagedActivityResultLauncher inviteLauncher, MutableState selectionModeState, MutableState busyState, MutableState selectedIdsState,
            MutableState actionResultState, MutableState searchOpenState, MutableState searchLoadingState, MutableState queryState,
            MutableState matchesState, MutableState matchIndexState, MutableState detailsState, MutableState menuState) {
        this.coroutineScope = coroutineScope;
        this.actionTargetState = actionTargetState;
        this.viewModel = viewModel;
        this.context = context;
        this.onAction = onAction;
        this.isPreview = isPreview;
        this.isOffline = isOffline;
        this.canInvite = canInvite;
        this.onInvite = onInvite;
        this.inviteLauncher = inviteLauncher;
        this.selectionModeState = selectionModeState;
        this.busyState = busyState;
        this.selectedIdsState = selectedIdsState;
        this.actionResultState = actionResultState;
        this.searchOpenState = searchOpenState;
        this.searchLoadingState = searchLoadingState;
        this.queryState = queryState;
        this.matchesState = matchesState;
        this.matchIndexState = matchIndexState;
        this.detailsState = detailsState;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument, the row scope, is never read; only the composer and the mask are
        // used. Bit 1 of the mask does not affect the skip test: 18 & 17 is 16, so 18 behaves like
        // 16.
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Drawing is skipped through Q only when bit 0 of intValue is clear, bit 4 is set and
        // composer.getSkipping() is true. For example, 16 can skip when D() holds, while 17 always draws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState selectionModeState = this.selectionModeState;
            boolean selectionMode = ((Boolean) selectionModeState.getValue()).booleanValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            ChatViewModel2 viewModel = this.viewModel;
            Context context = this.context;
            // Selection mode is checked first, so while it is on the search layout is not drawn
            // even if searchOpenState is true.
            if (selectionMode) {
                // Each layout opens an outer group with its own key, so switching layouts replaces
                // the slots instead of matching another layout's remembered actions.
                composer.startReplaceGroup(-790974100);
                composer.startReplaceGroup(-441155150);
                boolean h = composer.changedInstance(this.coroutineScope);
                MutableState actionTargetState = this.actionTargetState;
                // Keys: the coroutine scope, view model and context by instance, plus
                // actionTargetState and onAction by equality.
                boolean changed = h | composer.changed(actionTargetState) | composer.changedInstance(viewModel) | composer.changedInstance(context)
                        | composer.changed(this.onAction);
                Object M = composer.rememberedValue();
                if (changed || M == composerEmpty) {
                    M = new LocationPermissionAction(this.coroutineScope, this.busyState, this.selectedIdsState,
                            this.onAction, actionTargetState, selectionModeState, viewModel, this.context,
                            this.actionResultState);
                    composer.updateRememberedValue(M);
                }
                Function0 voidAction = (Function0) M;
                composer.endReplaceGroup();
                // Enabled only with at least one selected id and busyState false. For example, an
                // empty set, or a non-empty set while busy, leaves the button disabled.
                ButtonKt.TextButton(voidAction, (Modifier) null, !((Set) this.selectedIdsState.getValue()).isEmpty() && !((Boolean) this.busyState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) StyleKeys.styleKey02, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else if (((Boolean) this.searchOpenState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-790604363);
                // The spinner takes precedence: while searchLoading is true, the counter is not
                // shown even for a non-blank query.
                boolean searchLoading = ((Boolean) this.searchLoadingState.getValue()).booleanValue();
                State matchesState = this.matchesState;
                Modifier modifier = Modifier.Companion;
                if (searchLoading) {
                    composer.startReplaceGroup(-790593017);
                    Ui2Calls.circularProgress(Ui2Calls.size(modifier, 20), 0L, 2, 0L, 0, 390, 26, composer, 0);
                    composer.endReplaceGroup();
                } else if (!StringsKt.isBlank((String) this.queryState.getValue())) {
                    composer.startReplaceGroup(-790410737);
                    // Counter text is 0/0 with no matches; otherwise it is the index plus one over
                    // the count, so index 0 of 3 matches gives 1/3.
                    String valueOf = ((List) matchesState.getValue()).isEmpty() ? "0/0" : (((Number) this.matchIndexState.getValue()).intValue() + 1) + "/" + ((List) matchesState.getValue()).size();
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    UiCalls.text(valueOf, Ui2Calls.paddingSides(modifier, 0.0f, 0.0f, 4, 0.0f, 11), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps a group at this position when neither the spinner nor
                    // the counter is shown.
                    composer.startReplaceGroup(-789982131);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(-441123779);
                boolean h2 = composer.changedInstance(viewModel);
                Object M2 = composer.rememberedValue();
                if (h2 || M2 == composerEmpty) {
                    // Modes 2 and 3 of ContactNavigationAction back the two search buttons, both
                    // enabled only while matches is non-empty; each is rebuilt when the view model
                    // instance changes.
                    M2 = new ContactNavigationAction(viewModel, 2);
                    composer.updateRememberedValue(M2);
                }
                Function0 voidAction2 = (Function0) M2;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(voidAction2, (Modifier) null, !((List) matchesState.getValue()).isEmpty(), null, null, (Shape) null, (Function2) StyleKeys.styleKey03, composer, 1572864, 58);
                composer.startReplaceGroup(-441115399);
                boolean h3 = composer.changedInstance(viewModel);
                Object M3 = composer.rememberedValue();
                if (h3 || M3 == composerEmpty) {
                    M3 = new ContactNavigationAction(viewModel, 3);
                    composer.updateRememberedValue(M3);
                }
                Function0 voidAction3 = (Function0) M3;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(voidAction3, (Modifier) null, !((List) matchesState.getValue()).isEmpty(), null, null, (Shape) null, (Function2) StyleKeys.styleKey04, composer, 1572864, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-789392201);
                composer.startReplaceGroup(-441106184);
                boolean h4 = composer.changedInstance(viewModel);
                Object M4 = composer.rememberedValue();
                if (h4 || M4 == composerEmpty) {
                    // The first default-layout button is always enabled, and its action is rebuilt
                    // only for a new view model instance.
                    M4 = new ContactNavigationAction(viewModel, 4);
                    composer.updateRememberedValue(M4);
                }
                Function0 voidAction4 = (Function0) M4;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(voidAction4, (Modifier) null, false, null, null, (Shape) null, (Function2) StyleKeys.styleKey05, composer, 1572864, 62);
                composer.startReplaceGroup(-441099611);
                // Example: a preview, an offline chat or canInvite false each hide the invite
                // button.
                if (!this.isPreview && !this.isOffline && this.canInvite) {
                    composer.startReplaceGroup(-441095664);
                    boolean h5 = composer.changedInstance(context);
                    Function0 onInvite = this.onInvite;
                    boolean changed2 = h5 | composer.changed(onInvite);
                    ManagedActivityResultLauncher inviteLauncher = this.inviteLauncher;
                    boolean changed3 = changed2 | composer.changedInstance(inviteLauncher);
                    Object M5 = composer.rememberedValue();
                    if (changed3 || M5 == composerEmpty) {
                        // The invite action is rebuilt when the context or launcher instance
                        // changes, or when onInvite changes.
                        M5 = new ChatActionLambda(context, onInvite, inviteLauncher, 5);
                        composer.updateRememberedValue(M5);
                    }
                    Function0 voidAction5 = (Function0) M5;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(voidAction5, (Modifier) null, false, null, null, (Shape) null, (Function2) StyleKeys.styleKey06, composer, 1572864, 62);
                }
                // The returned slot is treated like rememberedValue: a StateUpdateAction on
                // detailsState is created only when it is empty and is then kept.
                Object M6 = SlotHelpers.nextGroupSlot(-441072814, composer, false);
                if (M6 == composerEmpty) {
                    M6 = new StateUpdateAction(this.detailsState, 24);
                    composer.updateRememberedValue(M6);
                }
                Function0 voidAction6 = (Function0) M6;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(voidAction6, (Modifier) null, false, null, null, (Shape) null, (Function2) StyleKeys.styleKey07, composer, 1572870, 62);
                composer.startReplaceGroup(-441066288);
                Object M7 = composer.rememberedValue();
                if (M7 == composerEmpty) {
                    // The menu action is likewise created once, with 25, and reused on later
                    // passes.
                    M7 = new StateUpdateAction(this.menuState, 25);
                    composer.updateRememberedValue(M7);
                }
                Function0 voidAction7 = (Function0) M7;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(voidAction7, (Modifier) null, false, null, null, (Shape) null, (Function2) StyleKeys.styleKey08, composer, 1572870, 62);
                // Closes the default layout's outer group, matching the one opened before its
                // first button.
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
