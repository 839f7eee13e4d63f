/*
 * Content of a dropdown menu, drawn as a column of menu rows through Compose. The first row always
 * appears; the other four appear only while the selection state holds no message. Each row's click
 * callback is cached in the composer's slot table inside its own replace group, keyed by a fixed
 * number. A callback is rebuilt only when its slot is empty or an instance it captures has
 * changed. The launchers, states, context, scope and view model are fixed at construction and are
 * only handed on to those callbacks or read for enabled flags.
 */
package app.ui2;

import androidx.compose.material3.SkikoMenu_skikoKt;
import kotlin.jvm.functions.Function2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DropdownMenuContent implements Function3 {

    /**
     * Result launchers captured by the three picker callbacks. A different instance on a later
     * pass makes changedInstance rebuild the matching callback, so a click uses the current
     * launcher.
     */
    public final ManagedActivityResultLauncher firstItemState;
    /**
     * When true, the second and third picker rows are drawn disabled; it does not affect the first
     * picker row.
     */
    public final boolean secondItemLocked;
    public final ManagedActivityResultLauncher secondItemState;
    public final ManagedActivityResultLauncher thirdItemState;
    public final Context appContext;
    public final CoroutineScope scope;
    /**
     * Used only by the last row's callback, and a change of instance rebuilds that callback.
     */
    public final app.chat.ChatViewModel2 actions;
    public final ManagedActivityResultLauncher sharedState;
    /**
     * menuOpen and pendingAction go into every row's callback.
     */
    public final MutableState menuOpen;
    public final MutableState pendingAction;
    /**
     * Read on every pass; a non-null message hides all rows after the first.
     */
    public final MutableState selection;
    public final MutableState dismissState;
    /**
     * While true, the last row is disabled. The same state feeds both of that row's composable
     * parts and its callback.
     */
    public final MutableState visibleState;
    public final MutableState flagState;

    public DropdownMenuContent(final ManagedActivityResultLauncher resultLauncher, final boolean z, final ManagedActivityResultLauncher resultLauncher2, final ManagedActivityResultLauncher resultLauncher3, final Context context, final CoroutineScope coroutineScope, final app.chat.ChatViewModel2 chatViewModel2, final ManagedActivityResultLauncher resultLauncher4, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6) {
        this.firstItemState = resultLauncher;
        this.secondItemLocked = z;
        this.secondItemState = resultLauncher2;
        this.thirdItemState = resultLauncher3;
        this.appContext = context;
        this.scope = coroutineScope;
        this.actions = chatViewModel2;
        this.sharedState = resultLauncher4;
        this.menuOpen = mutableState;
        this.pendingAction = mutableState2;
        this.selection = mutableState3;
        this.dismissState = mutableState4;
        this.visibleState = mutableState5;
        this.flagState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ColumnScope sheetscope = (ColumnScope) obj;
        final Composer composer = (Composer) obj2;
        final int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetscope, "$this$DropdownMenu");

        // Worked case: flags of 16 mask to 16, so when skipping is allowed the rows from the
        // previous pass stay as they were. Flags of 17 mask to 17, and the body runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        final ComposableLambda defaultMenuItem = StyleKeys.styleKey10;
        // Group keys are fixed per call site, so each remembered callback is found at the same
        // slot on each pass, whichever rows are shown.
        composer.startReplaceGroup(350412115);

        Object menuItemAction = composer.rememberedValue();
        final Object emptyValue = Composer.Companion.getEmpty();

        final MutableState pending = this.pendingAction;
        final MutableState mutableState = this.menuOpen;
        // This callback captures only the two states, so it is built once and kept for the life of
        // the slot.
        if (menuItemAction == emptyValue) {

            menuItemAction = new ToggleStateAction(mutableState, pending, 1);
            composer.updateRememberedValue(menuItemAction);
        }

        final Function0 voidAction = (Function0) menuItemAction;
        composer.endReplaceGroup();

        SkikoMenu_skikoKt.DropdownMenuItem((Function2) defaultMenuItem, voidAction, null, (Function2) StyleKeys.styleKey11, null, false, null, null, null, composer, 3126, 500);

        // The selection is a snapshot state read during composition, so changing it recomposes
        // this content and adds or removes the rows below.
        if ((app.model.ChatMessage) this.selection.getValue() == null) {
            final ComposableLambda firstPickerText = StyleKeys.styleKey12;
            composer.startReplaceGroup(350436458);

            final ManagedActivityResultLauncher stickerLauncher = this.firstItemState;
            boolean restartGroup = composer.changedInstance(stickerLauncher);

            Object stickerAction = composer.rememberedValue();
            final MutableState dismiss = this.dismissState;
            // Rebuilt when the launcher instance changes or the slot is empty. The trailing 0 sets
            // this callback apart from the next two rows, which pass 1 and 2 with otherwise the
            // same states.
            if (restartGroup || stickerAction == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(stickerLauncher, mutableState, pending, dismiss, 0);
                composer.updateRememberedValue(pickerClickAction);
                stickerAction = pickerClickAction;
            }

            final Function0 voidAction2 = (Function0) stickerAction;
            composer.endReplaceGroup();

            SkikoMenu_skikoKt.DropdownMenuItem((Function2) firstPickerText, voidAction2, null, (Function2) StyleKeys.styleKey13, null, false, null, null, null, composer, 3078, 500);

            final boolean enabled = !this.secondItemLocked;
            final ComposableLambda secondPickerText = StyleKeys.styleKey14;

            composer.startReplaceGroup(350468780);

            final ManagedActivityResultLauncher photo = this.secondItemState;
            boolean restartGroup2 = composer.changedInstance(photo);

            Object photoClick = composer.rememberedValue();
            if (restartGroup2 || photoClick == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(photo, mutableState, pending, dismiss, 1);
                composer.updateRememberedValue(pickerClickAction);
                photoClick = pickerClickAction;
            }

            final Function0 photoAction = (Function0) photoClick;
            composer.endReplaceGroup();

            SkikoMenu_skikoKt.DropdownMenuItem((Function2) secondPickerText, photoAction, null, (Function2) StyleKeys.styleKey15, null, enabled, null, null, null, composer, 3078, 468);

            final ComposableLambda thirdPickerText = StyleKeys.styleKey16;

            composer.startReplaceGroup(350496167);

            final ManagedActivityResultLauncher video = this.thirdItemState;
            boolean restartGroup3 = composer.changedInstance(video);
            Object videoClick = composer.rememberedValue();

            if (restartGroup3 || videoClick == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(video, mutableState, pending, dismiss, 2);
                composer.updateRememberedValue(pickerClickAction);
                videoClick = pickerClickAction;
            }

            final Function0 videoAction = (Function0) videoClick;
            composer.endReplaceGroup();

            SkikoMenu_skikoKt.DropdownMenuItem((Function2) thirdPickerText, videoAction, null, (Function2) StyleKeys.styleKey17, null, enabled, null, null, null, composer, 3078, 468);

            final MutableState visible = this.visibleState;
            final boolean lastItemEnabled = !(Boolean) visible.getValue();

            // rememberComposableLambda keeps one composable wrapper per key across passes, so the
            // label and trailing part given to the last row keep their identity.
            final ComposableLambda composableLambdaInstance = ComposableLambdaKt.rememberComposableLambda(-411862792, true, new FeedbackContentLambda(visible, 11), composer, 54);
            composer.startReplaceGroup(350549341);

            // The non-short-circuit | runs every changedInstance check on each pass, so the
            // composer compares all four inputs in the same order. With ||, evaluation would stop
            // at the first change and leave the later checks out of step.
            boolean flag = composer.changedInstance(this.appContext) | composer.changedInstance(this.scope);
            final app.chat.ChatViewModel2 chatMessage = this.actions;
            flag = flag | composer.changedInstance(chatMessage) | composer.changedInstance(this.sharedState);

            Object permissionClick = composer.rememberedValue();

            // Rebuilt whenever the context, scope, view model or shared launcher differs. The
            // captured states are taken as they are and do not trigger a rebuild.
            if (flag || permissionClick == emptyValue) {

                final MutableState dismissing = this.dismissState;
                final MutableState flags = this.flagState;
                final MutableState sharedPref = this.menuOpen;
                final MutableState editTextRow = this.pendingAction;
                final Context contextWrapper = this.appContext;
                final ManagedActivityResultLauncher sharedPrefs = this.sharedState;
                final CoroutineScope adjustOriginalText = this.scope;
                final MutableState packageName = this.visibleState;

                permissionClick = new LocationPermissionAction(sharedPref, editTextRow, contextWrapper, sharedPrefs, adjustOriginalText, dismissing, flags, packageName, chatMessage);
                composer.updateRememberedValue(permissionClick);
            }

            final Function0 locationPermissionAction = (Function0) permissionClick;
            composer.endReplaceGroup();

            SkikoMenu_skikoKt.DropdownMenuItem((Function2) composableLambdaInstance, locationPermissionAction, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1100419115, true, new FeedbackContentLambda(visible, 12), composer, 54), null, lastItemEnabled, null, null, null, composer, 3078, 468);
        }
        return Unit.INSTANCE;
    }
}
