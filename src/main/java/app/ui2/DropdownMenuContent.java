package app.ui2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Menu body with a first item that is always shown. Three picker items and a location item are
 * added only while no message is selected.
 */
public final class DropdownMenuContent implements Function3 {

    public final d.h_2 firstItemState;
    public final boolean secondItemLocked;
    public final d.h_2 secondItemState;
    public final d.h_2 thirdItemState;
    public final Context appContext;
    public final CoroutineScope scope;
    public final app.chat.ChatViewModel2 actions;
    public final d.h_2 sharedState;
    public final L.b0_2 menuOpen;
    public final L.b0_2 pendingAction;
    public final L.b0_2 selection;
    public final L.b0_2 dismissState;
    public final L.b0_2 visibleState;
    public final L.b0_2 flagState;

    public DropdownMenuContent(final d.h_2 resultLauncher, final boolean z, final d.h_2 resultLauncher2, final d.h_2 resultLauncher3, final Context context, final CoroutineScope coroutineScope, final app.chat.ChatViewModel2 chatViewModel2, final d.h_2 resultLauncher4, final L.b0_2 mutableState, final L.b0_2 mutableState2, final L.b0_2 mutableState3, final L.b0_2 mutableState4, final L.b0_2 mutableState5, final L.b0_2 mutableState6) {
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
        final s.t_2 sheetscope = (s.t_2) obj;
        final L.p_2 composer = (L.p_2) obj2;
        final int intValue = ((Number) obj3).intValue();
        // A null menu scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(sheetscope, "$this$DropdownMenu");

        // Only bits 1 and 16 of the mask matter. 16 passes this test, while 17 does not (17 & 17 =
        // 17), and D() must also be true for the early return.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }

        final T.a_2 defaultMenuItem = StyleKeys.styleKey10;
        composer.V(350412115);

        // Built on the first pass, when emptyValue comes back, and reused afterwards. It captures
        // menuOpen and pendingAction, which are fixed for this instance.
        Object menuItemAction = composer.M();
        final L.V_2 emptyValue = L.l_2.a;

        final L.b0_2 pending = this.pendingAction;
        final L.b0_2 mutableState = this.menuOpen;
        if (menuItemAction == emptyValue) {

            menuItemAction = new MenuStateAction(mutableState, pending, 1);
            composer.f0(menuItemAction);
        }

        final Function0 voidAction = (Function0) menuItemAction;
        composer.q(false);

        I.p_2.b(defaultMenuItem, voidAction, null, StyleKeys.styleKey11, null, false, null, null, null, composer, 3126, 500);

        // While a message is selected only the first item is shown.
        if ((app.model.ChatMessage) this.selection.getValue() == null) {
            final T.a_2 firstPickerText = StyleKeys.styleKey12;
            composer.V(350436458);

            final d.h_2 stickerLauncher = this.firstItemState;
            // The sticker action is rebuilt only on the first pass or when h returns true for its
            // launcher. The other holders it captures are not part of that check.
            boolean restartGroup = composer.h(stickerLauncher);

            Object stickerAction = composer.M();
            final L.b0_2 dismiss = this.dismissState;
            if (restartGroup || stickerAction == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(stickerLauncher, mutableState, pending, dismiss, 0);
                composer.f0(pickerClickAction);
                stickerAction = pickerClickAction;
            }

            final Function0 voidAction2 = (Function0) stickerAction;
            composer.q(false);

            I.p_2.b(firstPickerText, voidAction2, null, StyleKeys.styleKey13, null, false, null, null, null, composer, 3078, 500);

            // The second and third items both use this flag, so locking disables both; the sticker
            // item stays enabled.
            final boolean enabled = !this.secondItemLocked;
            final T.a_2 secondPickerText = StyleKeys.styleKey14;

            composer.V(350468780);

            final d.h_2 photo = this.secondItemState;
            boolean restartGroup2 = composer.h(photo);

            Object photoClick = composer.M();
            if (restartGroup2 || photoClick == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(photo, mutableState, pending, dismiss, 1);
                composer.f0(pickerClickAction);
                photoClick = pickerClickAction;
            }

            final Function0 photoAction = (Function0) photoClick;
            composer.q(false);

            I.p_2.b(secondPickerText, photoAction, null, StyleKeys.styleKey15, null, enabled, null, null, null, composer, 3078, 468);

            final T.a_2 thirdPickerText = StyleKeys.styleKey16;

            composer.V(350496167);

            final d.h_2 video = this.thirdItemState;
            boolean restartGroup3 = composer.h(video);
            Object videoClick = composer.M();

            if (restartGroup3 || videoClick == emptyValue) {

                final PickerClickAction pickerClickAction = new PickerClickAction(video, mutableState, pending, dismiss, 2);
                composer.f0(pickerClickAction);
                videoClick = pickerClickAction;
            }

            final Function0 videoAction = (Function0) videoClick;
            composer.q(false);

            I.p_2.b(thirdPickerText, videoAction, null, StyleKeys.styleKey17, null, enabled, null, null, null, composer, 3078, 468);

            final L.b0_2 visible = this.visibleState;
            // The location item is enabled only while visible holds false. Both lambdas passed to
            // it read the same holder.
            final boolean lastItemEnabled = !(Boolean) visible.getValue();

            final T.a_2 composableLambdaInstance = T.f_2.b(-411862792, new FeedbackContentLambda(visible, 11), composer);
            composer.V(350549341);

            // All four h calls are joined with | rather than ||, so none is skipped, and the
            // action is rebuilt if any returns true. The five state holders it also captures are
            // not part of this check.
            boolean flag = composer.h(this.appContext) | composer.h(this.scope);
            final app.chat.ChatViewModel2 chatMessage = this.actions;
            flag = flag | composer.h(chatMessage) | composer.h(this.sharedState);

            Object permissionClick = composer.M();

            if (flag || permissionClick == emptyValue) {

                final L.b0_2 dismissing = this.dismissState;
                final L.b0_2 flags = this.flagState;
                final L.b0_2 sharedPref = this.menuOpen;
                final L.b0_2 editTextRow = this.pendingAction;
                final Context contextWrapper = this.appContext;
                final d.h_2 sharedPrefs = this.sharedState;
                final CoroutineScope adjustOriginalText = this.scope;
                final L.b0_2 packageName = this.visibleState;

                permissionClick = new LocationPermissionAction(sharedPref, editTextRow, contextWrapper, sharedPrefs, adjustOriginalText, dismissing, flags, packageName, chatMessage);
                composer.f0(permissionClick);
            }

            final Function0 locationPermissionAction = (Function0) permissionClick;
            composer.q(false);

            I.p_2.b(composableLambdaInstance, locationPermissionAction, null, T.f_2.b(-1100419115, new FeedbackContentLambda(visible, 12), composer), null, lastItemEnabled, null, null, null, composer, 3078, 468);
        }
        return Unit.INSTANCE;
    }
}
