package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import app.actions.ViewModelAction;
import app.archive2.AppUpdateInfo;
import app.avatar.GroupContent;
import app.chat.ChatSessionViewModel;
import app.chat.SecondaryAuthViewModel;
import app.chat.SettingsViewModel;
import app.chat.StatusViewModel;
import app.compose.ActionLambda;
import app.model.ChannelSummary;
import app.model.GroupSummary;
import app.settings.EditIcons;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.ProgressStartAction;

/**
 * Renders one of several sections, chosen by kind: 0 is the channel header card, 1 the top app bar
 * actions, 2 the group photo and name editor, 3 the group header card, and any other value the
 * ringtone settings card. The five fields hold different types for each kind, and e casts them to
 * match. A field filled with the wrong type for its kind fails with ClassCastException on the
 * first render.
 */
public final class ChatInfoSections implements j6.f_2 {
    // Selects which section content this instance renders.
    public final int kind;

    /**
     * A d.h_2 launcher for kinds 0, 2 and 3 and the message picker in the default branch, but a
     * j6.a_2 click handler for kind 1.
     */
    public final Object actionHost;

    /**
     * Boolean state for kinds 0, 1 and 3, which is unboxed, so it must never hold null. In kind 2
     * it is the state handed to the photo handlers; in the default branch it is the message
     * ringtone Uri state.
     */
    public final L.b0_2 actionState;

    /**
     * StatusViewModel for kind 0, the trailing j6.a_2 action for kind 1, SecondaryAuthViewModel
     * for kind 2, ChatSessionViewModel for kind 3, and the call picker in the default branch.
     */
    public final Object model;
    /**
     * Holds the channel summary, update info, photo value, group summary or call ringtone Uri,
     * depending on kind.
     */
    public final L.b0_2 infoState;
    /**
     * List state for kinds 0 and 3, the state given to the update handler in kind 1, the name
     * String state in kind 2, and the SettingsViewModel in the default branch.
     */
    public final Object settingsModel;

    /**
     * Parameter names don't match the fields they fill: conditionState goes to actionState,
     * valueState to infoState and listState to settingsModel. Kind 1 casts actionHost to j6.a_2
     * rather than d.h_2.
     */
    public ChatInfoSections(
            d.h_2 launcher,
            L.b0_2 conditionState,
            androidx.lifecycle.V_2 viewModel,
            L.b0_2 valueState,
            L.b0_2 listState,
            int kind
    ) {
        this.kind = kind;
        this.actionHost = launcher;
        this.actionState = conditionState;
        this.model = viewModel;
        this.infoState = valueState;
        this.settingsModel = listState;
    }

    public ChatInfoSections(
            Object actionHost,
            Object model,
            L.b0_2 actionState,
            L.b0_2 infoState,
            L.b0_2 settingsModel,
            int kind
    ) {
        this.kind = kind;
        this.actionHost = actionHost;
        this.model = model;
        this.actionState = actionState;
        this.infoState = infoState;
        this.settingsModel = settingsModel;
    }

    /**
     * Always builds kind 4. No numbered case matches 4, so it lands in the default ringtone
     * branch. The message picker and ringtone fill actionHost and actionState; the call picker and
     * ringtone fill model and infoState.
     */
    public ChatInfoSections(
            SettingsViewModel settingsViewModel,
            d.h_2 messagePicker,
            L.b0_2 messageRingtone,
            d.h_2 callPicker,
            L.b0_2 callRingtone
    ) {
        this.kind = 4;
        this.settingsModel = settingsViewModel;
        this.actionHost = messagePicker;
        this.actionState = messageRingtone;
        this.model = callPicker;
        this.infoState = callRingtone;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Every branch expects p1 to be its section scope, p2 the composer and p3 a Number of
        // change flags. A null p3 fails on unboxing.
        return switch (kind) {
            case 0 -> {
            s.t_2 sheetScope = (s.t_2) p1;
            L.p_2 composer = (L.p_2) p2;
            int changed = ((Number) p3).intValue();
            k6.j_2.f(sheetScope, "$this$ModernSectionCard");
            // When this test passes, only Q() runs on this pass and none of the card content is
            // emitted. Every branch opens with the same test.
            if ((changed & 17) == 16 && composer.D()) {
                composer.Q();
            } else {
                X.n_2 baseModifier = X.n_2.a;
                X.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f);
                X.h_2 verticalAlign = X.b_2.s;
                s.S_2 measurePolicy = s.Q_2.a(s.k_2.a, verticalAlign, composer, 48);
                int compositeKeyHash = composer.P;
                L.m0_2 compositionContext = composer.m();
                X.q_2 composedModifier = X.a_2.d(composer, fillModifier);
                w0.k_2.g.getClass();
                w0.i_2 compoundEmit = w0.j_2.b;


                // This branch calls Z() three times and ends with three q(true) calls: one after
                // the avatar and the last two at the end. Adding or removing a nested layout means
                // keeping these counts equal.
                composer.Z();
                if (composer.O) {
                    composer.l(compoundEmit);
                } else {
                    composer.i0();
                }

                w0.h_2 composeNodeSetter = w0.j_2.f;

                L.d_2.U(composer, composeNodeSetter, measurePolicy);
                w0.h_2 composeNodeSetter2 = w0.j_2.e;

                L.d_2.U(composer, composeNodeSetter2, compositionContext);
                w0.h_2 composeNodeSetter3 = w0.j_2.g;

                if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter3);
                }
                w0.h_2 composeNodeSetter4 = w0.j_2.d;
                L.d_2.U(composer, composeNodeSetter4, composedModifier);
                composer.V(1990659478);
                // Unboxed directly, so a null value throws NullPointerException instead of leaving
                // the card unclickable.
                boolean showAction = (Boolean) actionState.getValue();
                L.V_2 empty = L.l_2.a;
                X.q_2 clickModifier;

                if (showAction) {
                    composer.V(1990661745);
                    d.h_2 launcher = (d.h_2) actionHost;
                    boolean launcherChanged = composer.h(launcher);
                    Object rememberedClick = composer.M();

                    // The handler is rebuilt only when h reports a changed launcher or the slot
                    // read back is still the empty marker. Otherwise the earlier instance is
                    // reused across passes.
                    if (launcherChanged || rememberedClick == empty) {
                        rememberedClick = new ProgressStartAction(launcher, 1);
                        composer.f0(rememberedClick);
                    }
                    j6.a_2 onClickHand = (j6.a_2) rememberedClick;
                    composer.q(false);
                    clickModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, null, onClickHand, 7);
                } else {
                    clickModifier = baseModifier;
                }

                // Every V call in this method is followed by exactly one q(false) on each path
                // through it, including both arms of the click branch above. A new branch needs to
                // keep that pairing.
                composer.q(false);
                u0.F eMeas = s.o_2.e(X.b_2.i, false);
                int compKeyHash = composer.P;
                L.m0_2 compContext = composer.m();

                X.q_2 composedMod = X.a_2.d(composer, clickModifier);

                composer.Z();
                if (composer.O) {
                    composer.l(compoundEmit);
                } else {
                    composer.i0();
                }
                L.d_2.U(composer, composeNodeSetter, eMeas);
                L.d_2.U(composer, composeNodeSetter2, compContext);
                if (composer.O || !k6.j_2.a(composer.M(), compKeyHash)) {
                    NavHelpers.recordGroup(compKeyHash, composer, compKeyHash, composeNodeSetter3);
                }

                L.d_2.U(composer, composeNodeSetter4, composedMod);
                L.V0_2 channelState = this.infoState;
                ChannelSummary channel = (ChannelSummary) channelState.getValue();
                String avatarName;
                // With no channel or no name, the avatar shows "?". The title line further down
                // falls back to an empty string instead.
                if (channel == null || (avatarName = channel.name) == null) {
                    avatarName = "?";
                }

                StatusViewModel channelViewModel = (StatusViewModel) model;
                ChannelSummary channelForAvatar = (ChannelSummary) channelState.getValue();
                Long avatarId = channelForAvatar != null ? channelForAvatar.avatarId : null;

                float avatarSize = 64;
                composer.V(148578431);
                boolean viewModelChanged = composer.h(channelViewModel);
                Object avatarLoader = composer.M();

                if (viewModelChanged || avatarLoader == empty) {
                    // These name and descriptor strings describe
                    // StatusViewModel.channelAvatarBytes(long, Long, Continuation). Keep them in
                    // step if that method is renamed or its parameters change.
                    avatarLoader = new FunctionReferenceAdapter(3, channelViewModel, StatusViewModel.class, "channelAvatarBytes", "channelAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                    composer.f0(avatarLoader);
                }
                k6.h_2 avatarReference = (k6.h_2) avatarLoader;
                composer.q(false);

                j6.f_2 channelAvatarBytesFn = (j6.f_2) avatarReference;
                GroupContent.Avatar(avatarName, channelViewModel.avatarCache, avatarId, avatarSize, channelAvatarBytesFn, composer, 3072);
                composer.q(true);

                X.q_2 mod16 = androidx.compose.foundation.layout.b_2.m(baseModifier, 16, 0.0f, 0.0f, 0.0f, 14);
                s.s_2 rowPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                int rowCompKeyHash = composer.P;
                L.m0_2 rowCompContext = composer.m();
                X.q_2 rowComposedMod = X.a_2.d(composer, mod16);

                composer.Z();
                if (composer.O) {
                    composer.l(compoundEmit);
                } else {
                    composer.i0();
                }
                L.d_2.U(composer, composeNodeSetter, rowPolicy);
                L.d_2.U(composer, composeNodeSetter2, rowCompContext);
                if (composer.O || !k6.j_2.a(composer.M(), rowCompKeyHash)) {
                    NavHelpers.recordGroup(rowCompKeyHash, composer, rowCompKeyHash, composeNodeSetter3);
                }
                L.d_2.U(composer, composeNodeSetter4, rowComposedMod);

                ChannelSummary channelForName = (ChannelSummary) channelState.getValue();
                String nameText;
                if (channelForName == null || (nameText = channelForName.name) == null) {
                    nameText = "";
                }

                L.W0_2 themeTokens = I.O3_2.a;

                I.G3.b(nameText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((I.N3_2) composer.k(themeTokens)).h, composer, 0, 0, 65534);

                ChannelSummary channelForDescription = (ChannelSummary) channelState.getValue();
                String descText;
                // A null description, or one that s6.j_2.s0 accepts, becomes null, so the
                // description line is skipped rather than drawn empty.
                if (channelForDescription == null || (descText = channelForDescription.description) == null
                        || s6.j_2.s0(descText)) {
                    descText = null;
                }

                composer.V(148589518);
                if (descText != null) {
                    F0.I_2 descStyle = ((I.N3_2) composer.k(themeTokens)).l;

                    I.G3.b(descText, null, ((I.n0_2) composer.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descStyle, composer, 0, 0, 65530);
                }
                composer.q(false);

                ChannelSummary channelForCount = (ChannelSummary) channelState.getValue();
                // A loaded channel supplies subscriberCount. Only when the channel is null is the
                // settingsModel list counted, and that list must then be non-null. For example, no
                // channel and a list of 3 gives "3 подписчиков · приватный", because a missing
                // channel also counts as not public.
                int memberCount = channelForCount != null ? channelForCount.subscriberCount : ((List) ((L.b0_2) settingsModel).getValue()).size();

                ChannelSummary channelForVisibility = (ChannelSummary) channelState.getValue();
                String memberVisibilityText = memberCount + " подписчиков · " + (channelForVisibility != null && channelForVisibility.isPublic ? "публичный" : "приватный");

                F0.I_2 memberStyle = ((I.N3_2) composer.k(themeTokens)).l;

                I.G3.b(memberVisibilityText, null, ((I.n0_2) composer.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, memberStyle, composer, 0, 0, 65530);
                composer.q(true);
                composer.q(true);
            }
            yield W5.z_2.a;
        }

            case 1 -> {
            s.T_2 topAppBarScope = (s.T_2) p1;
            L.p_2 composer = (L.p_2) p2;
            int changedFlags = ((Number) p3).intValue();
            k6.j_2.f(topAppBarScope, "$this$TopAppBar");
            if ((changedFlags & 17) == 16 && composer.D()) {
                composer.Q();
            } else {
                composer.V(-882158316);
                // The conditional icon is drawn only while the Boolean is true, with actionHost as
                // its click.
                if ((Boolean) actionState.getValue()) {
                    T.a_2 conditionalIcon = ComposableSingletons.conditionalActionIcon;
                    I.f1_2.e((j6.a_2) actionHost, null, false, null, null, conditionalIcon, composer, 196608, 30);
                }
                composer.q(false);
                composer.V(-882140267);
                // The update icon is shown only while an AppUpdateInfo is present.
                if ((AppUpdateInfo) infoState.getValue() != null) {
                    composer.V(-882138773);
                    Object rememberedOnClick = composer.M();
                    // This handler has no change key. It is built once, when the slot is empty,
                    // and keeps the settingsModel seen at that moment.
                    if (rememberedOnClick == L.l_2.a) {
                        rememberedOnClick = new StateResetAction2((L.b0_2) settingsModel, 15);
                        composer.f0(rememberedOnClick);
                    }
                    j6.a_2 onClickLambda = (j6.a_2) rememberedOnClick;
                    composer.q(false);
                    I.f1_2.e(onClickLambda, null, false, null, null, ComposableSingletons.updateActionIcon, composer, 196614, 30);
                }
                composer.q(false);
                T.a_2 trailingIcon = ComposableSingletons.trailingActionIcon;
                // The trailing icon is always drawn, with model as its click handler.
                I.f1_2.e((j6.a_2) model, null, false, null, null, trailingIcon, composer, 196608, 30);
            }
            yield W5.z_2.a;
        }

            case 2 -> {
            s.t_2 sheetScopeKind2 = (s.t_2) p1;
            L.p_2 composerKind2 = (L.p_2) p2;
            int changedKind2 = ((Number) p3).intValue();

            k6.j_2.f(sheetScopeKind2, "$this$ModernSectionCard");
            if ((changedKind2 & 17) == 16 && composerKind2.D()) {
                composerKind2.Q();
            } else {
                X.n_2 baseModifier = X.n_2.a;
                X.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f);
                X.h_2 rowAlignment = X.b_2.s;

                s.S_2 eventPolicy = s.Q_2.a(s.k_2.a, rowAlignment, composerKind2, 48);
                int compositeKeyHash = composerKind2.P;
                L.m0_2 compositeKey = composerKind2.m();

                X.q_2 moderator = X.a_2.d(composerKind2, fillModifier);
                w0.k_2.g.getClass();
                w0.i_2 inserter = w0.j_2.b;
                composerKind2.Z();
                if (composerKind2.O) {
                    composerKind2.l(inserter);
                } else {
                    composerKind2.i0();
                }
                w0.h_2 setter = w0.j_2.f;

                L.d_2.U(composerKind2, setter, eventPolicy);
                w0.h_2 nodeSetter2 = w0.j_2.e;

                L.d_2.U(composerKind2, nodeSetter2, compositeKey);
                w0.h_2 nodeSetter3 = w0.j_2.g;

                if (composerKind2.O || !k6.j_2.a(composerKind2.M(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composerKind2, compositeKeyHash, nodeSetter3);
                }
                w0.h_2 nodeSetter4 = w0.j_2.d;

                L.d_2.U(composerKind2, nodeSetter4, moderator);

                s.U_2 rowScope = s.U_2.a_3;

                X.g_2 horizontal = X.b_2.v;

                s.s_2 columnStrategy = s.q_2.a(s.k_2.c, horizontal, composerKind2, 48);
                int scopeId = composerKind2.P;
                L.m0_2 compositeKey2 = composerKind2.m();

                X.q_2 modModifier2 = X.a_2.d(composerKind2, baseModifier);

                composerKind2.Z();
                if (composerKind2.O) {
                    composerKind2.l(inserter);
                } else {
                    composerKind2.i0();
                }
                L.d_2.U(composerKind2, setter, columnStrategy);
                L.d_2.U(composerKind2, nodeSetter2, compositeKey2);
                if (composerKind2.O || !k6.j_2.a(composerKind2.M(), scopeId)) {
                    NavHelpers.recordGroup(scopeId, composerKind2, scopeId, nodeSetter3);
                }
                L.d_2.U(composerKind2, nodeSetter4, modModifier2);
                X.q_2 clippedModifier = o0.c_2.s(androidx.compose.foundation.layout.c_2.j(baseModifier, 72), z.e_2.a);

                L.W0_2 colorPalette = I.p0_2.a;

                X.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, ((I.n0_2) composerKind2.k(colorPalette)).c, canvas.I_2.a_3);
                composerKind2.V(-241010387);
                d.h_2 launcher = (d.h_2) actionHost;

                boolean launcherChanged = composerKind2.h(launcher);
                Object photoClick = composerKind2.M();
                L.V_2 empty = L.l_2.a;
                L.b0_2 photoState = actionState;

                // The box click uses handler variant 3 and the label below uses variant 4. Both
                // are built from the same launcher and photoState and are rebuilt when the
                // launcher changes.
                if (launcherChanged || photoClick == empty) {
                    photoClick = new ProfileActionHandler(launcher, photoState, 3);
                    composerKind2.f0(photoClick);
                }

                j6.a_2 onPhotoClick = (j6.a_2) photoClick;
                composerKind2.q(false);
                X.q_2 clickableModifier = androidx.compose.foundation.a_2.d(backgroundModifier, false, null, null, onPhotoClick, 7);

                u0.F boxPolicy = s.o_2.e(X.b_2.m, false);
                int boxKeyHash = composerKind2.P;
                L.m0_2 boxContext = composerKind2.m();
                X.q_2 boxModifier = X.a_2.d(composerKind2, clickableModifier);

                composerKind2.Z();
                if (composerKind2.O) {
                    composerKind2.l(inserter);
                } else {
                    composerKind2.i0();
                }
                L.d_2.U(composerKind2, setter, boxPolicy);
                L.d_2.U(composerKind2, nodeSetter2, boxContext);

                if (composerKind2.O || !k6.j_2.a(composerKind2.M(), boxKeyHash)) {
                    NavHelpers.recordGroup(boxKeyHash, composerKind2, boxKeyHash, nodeSetter3);
                }
                L.d_2.U(composerKind2, nodeSetter4, boxModifier);

                L.V0_2 photoBytesState = this.infoState;
                // The bytes come from photo.i. A null photo and null bytes both go straight to the
                // placeholder without decoding.
                W5.j_2 photo = (W5.j_2) photoBytesState.getValue();
                byte[] photoBytes;
                if (photo != null) {
                    photoBytes = (byte[]) photo.i;
                } else {
                    photoBytes = null;
                }

                if (photoBytes != null) {
                    composerKind2.V(-776904876);
                    int length = photoBytes.length;
                    // Change detection sees only the length and Arrays.hashCode of the bytes. A
                    // new array with identical content keeps the earlier decoded bitmap and is not
                    // decoded again. For example, two separate 2048-byte arrays with equal content
                    // give the same pair of keys.
                    int hashCode = Arrays.hashCode(photoBytes);
                    composerKind2.V(1776054607);

                    // The non-short-circuit | runs both d() calls on every pass. With || the hash
                    // call would be skipped whenever the length call reports a change, so the
                    // calls made would differ from one pass to the next.
                    boolean bytesChanged = composerKind2.d(length) | composerKind2.d(hashCode);

                    Object decoded = composerKind2.M();

                    // Decode once per distinct byte content
                    if (bytesChanged || decoded == empty) {
                        // decodeByteArray returns null for bytes it can't decode, including an
                        // empty array. That null goes through f0 just like a bitmap, so the same
                        // bytes are not decoded again on later passes.
                        decoded = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                        composerKind2.f0(decoded);
                    }


                    Bitmap bitmap = (Bitmap) decoded;
                    composerKind2.q(false);
                    // A failed decode leaves bitmap null and shows the same camera placeholder as
                    // having no photo at all.
                    if (bitmap != null) {
                        composerKind2.V(-776643670);
                        e0.g_2 imageBitmap = new e0.g_2(bitmap);
                        u0.J_2 contentScale = u0.i_2.a;

                        X2.f_2.h(imageBitmap, "Фото группы", androidx.compose.foundation.layout.c_2.c, contentScale, composerKind2, 25008, 232);

                        composerKind2.q(false);
                    } else {
                        composerKind2.V(-776262773);
                        F0.I_2 placeholderStyle = ((I.N3_2) composerKind2.k(I.O3_2.a)).g;
                        I.G3.b("📷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composerKind2, 6, 0, 65534);
                        composerKind2.q(false);
                    }
                    composerKind2.q(false);
                } else {
                    composerKind2.V(-776103309);
                    F0.I_2 emptyPhotoStyle = ((I.N3_2) composerKind2.k(I.O3_2.a)).g;

                    I.G3.b("📷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyPhotoStyle, composerKind2, 6, 0, 65534);
                    composerKind2.q(false);
                }

                composerKind2.q(true);

                // The label and the extra button below test whether a photo value is present, not
                // whether it decoded. Bytes that fail to decode still show the change label and
                // the button.
                String photoLabel = (W5.j_2) photoBytesState.getValue() != null ? "Изменить" : "Фото";

                F0.I_2 photoLabelStyle = ((I.N3_2) composerKind2.k(I.O3_2.a)).o;

                long pencilColor = ((I.n0_2) composerKind2.k(colorPalette)).a;

                X.q_2 labelModifier = androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 4, 0.0f, 0.0f, 13);
                composerKind2.V(-240952147);

                boolean pencilClickable = composerKind2.h(launcher);
                Object lastSlot = composerKind2.M();

                if (pencilClickable || lastSlot == empty) {
                    lastSlot = new ProfileActionHandler(launcher, photoState, 4);
                    composerKind2.f0(lastSlot);
                }
                j6.a_2 onLabelClick = (j6.a_2) lastSlot;
                composerKind2.q(false);
                I.G3.b(photoLabel, androidx.compose.foundation.a_2.d(labelModifier, false, null, null, onLabelClick, 7), pencilColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, photoLabelStyle, composerKind2, 0, 0, 65528);
                composerKind2.V(-240941874);
                if ((W5.j_2) photoBytesState.getValue() != null) {
                    composerKind2.V(-240939719);
                    // The button appears only with a photo present. Its handler is rebuilt when
                    // the view model changes.
                    SecondaryAuthViewModel authViewModel = (SecondaryAuthViewModel) model;

                    boolean authViewModelChanged = composerKind2.h(authViewModel);

                    Object photoButtonClick = composerKind2.M();

                    if (authViewModelChanged || photoButtonClick == empty) {
                        photoButtonClick = new ViewModelAction(authViewModel, 8);
                        composerKind2.f0(photoButtonClick);
                    }
                    j6.a_2 onPhotoButtonClick = (j6.a_2) photoButtonClick;
                    composerKind2.q(false);

                    I.f1_2.h(onPhotoButtonClick, null, false, null, null, null, null, null, null, ChatComposables.photoButtonContent, composerKind2, 805306368, 510);
                }
                composerKind2.q(false);
                composerKind2.q(true);

                // In kind 2, settingsModel holds the editable name as String state, and its value
                // is passed to the field as it is.
                L.b0_2 nameState = (L.b0_2) settingsModel;
                String nameValue = (String) nameState.getValue();
                X.q_2 modModifier3 = rowScope.a(baseModifier, 1.0f, true);

                X.q_2 fieldModifier = androidx.compose.foundation.layout.b_2.m(modModifier3, 16, 0.0f, 0.0f, 0.0f, 14);

                composerKind2.V(-197528507);
                Object nameChange = composerKind2.M();

                // Built once with no change key, so it stays bound to the nameState seen on the
                // first pass.
                if (nameChange == empty) {
                    nameChange = new StateActionHandler(nameState, 24);
                    composerKind2.f0(nameChange);
                }
                j6.c_2 onNameChange = (j6.c_2) nameChange;
                composerKind2.q(false);
                I.T1_2.a(nameValue, onNameChange, fieldModifier, false, false, null, ChatComposables.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerKind2, 1572912, 12582912, 0, 8257464);
                composerKind2.q(true);
            }
            yield W5.z_2.a;
        }

            case 3 -> {
            s.t_2 sheetScopeKind3 = (s.t_2) p1;
            L.p_2 composerKind3 = (L.p_2) p2;
            // This is the change-flag bitmask passed as p3, not a section kind.
            int kind3 = ((Number) p3).intValue();

            k6.j_2.f(sheetScopeKind3, "$this$ModernSectionCard");
            if ((kind3 & 17) == 16 && composerKind3.D()) {
                composerKind3.Q();
            } else {
                X.n_2 sheetModifier = X.n_2.a;
                X.q_2 fillSheetModifier = androidx.compose.foundation.layout.c_2.c(sheetModifier, 1.0f);

                X.h_2 vertical = X.b_2.s;

                s.S_2 measurePolicy = s.Q_2.a(s.k_2.a, vertical, composerKind3, 48);

                int compositeKeyHash = composerKind3.P;
                L.m0_2 compositeKeyContext = composerKind3.m();

                X.q_2 composedSheetModifier = X.a_2.d(composerKind3, fillSheetModifier);

                w0.k_2.g.getClass();
                w0.i_2 constructor = w0.j_2.b;

                composerKind3.Z();
                if (composerKind3.O) {
                    composerKind3.l(constructor);
                } else {
                    composerKind3.i0();
                }

                w0.h_2 updaterMeasurePolicy = w0.j_2.f;

                L.d_2.U(composerKind3, updaterMeasurePolicy, measurePolicy);
                w0.h_2 updaterCompositeKey = w0.j_2.e;

                L.d_2.U(composerKind3, updaterCompositeKey, compositeKeyContext);
                w0.h_2 updaterCompositeKey2 = w0.j_2.g;

                if (composerKind3.O || !k6.j_2.a(composerKind3.M(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composerKind3, compositeKeyHash, updaterCompositeKey2);
                }
                w0.h_2 updaterModifier = w0.j_2.d;

                L.d_2.U(composerKind3, updaterModifier, composedSheetModifier);
                composerKind3.V(-879965251);

                boolean cond = (Boolean) actionState.getValue();
                L.V_2 empty = L.l_2.a;

                X.q_2 modWithClick;
                if (cond) {
                    composerKind3.V(-879963096);

                    d.h_2 host = (d.h_2) actionHost;
                    boolean changed = composerKind3.h(host);

                    Object value = composerKind3.M();

                    if (changed || value == empty) {
                        value = new ProgressStartAction(host, 2);
                        composerKind3.f0(value);
                    }

                    j6.a_2 onClick = (j6.a_2) value;
                    composerKind3.q(false);
                    modWithClick = androidx.compose.foundation.a_2.d(sheetModifier, false, null, null, onClick, 7);
                } else {
                    modWithClick = sheetModifier;
                }

                composerKind3.q(false);

                u0.F boxMeasurePolicy = s.o_2.e(X.b_2.i, false);
                int k2 = composerKind3.P;
                L.m0_2 ctx = composerKind3.m();
                X.q_2 modWithOuter = X.a_2.d(composerKind3, modWithClick);

                composerKind3.Z();
                if (composerKind3.O) {
                    composerKind3.l(constructor);
                } else {
                    composerKind3.i0();
                }

                L.d_2.U(composerKind3, updaterMeasurePolicy, boxMeasurePolicy);
                L.d_2.U(composerKind3, updaterCompositeKey, ctx);

                if (composerKind3.O || !k6.j_2.a(composerKind3.M(), k2)) {
                    NavHelpers.recordGroup(k2, composerKind3, k2, updaterCompositeKey2);
                }
                L.d_2.U(composerKind3, updaterModifier, modWithOuter);

                // A null group gives "?" in the avatar, a null avatarId and an empty title.
                L.V0_2 groupState = this.infoState;

                GroupSummary group = (GroupSummary) groupState.getValue();

                String avatarName;
                if (group == null || (avatarName = group.name) == null) {
                    avatarName = "?";
                }

                ChatSessionViewModel groupViewModel = (ChatSessionViewModel) model;
                GroupSummary groupForAvatar = (GroupSummary) groupState.getValue();

                Long avatarId = groupForAvatar != null ? groupForAvatar.avatarId : null;

                float avatarSize = 64;
                composerKind3.V(-587404036);

                boolean viewModelChanged = composerKind3.h(groupViewModel);
                Object avatarLoader = composerKind3.M();

                if (viewModelChanged || avatarLoader == empty) {
                    // These strings describe ChatSessionViewModel.groupAvatarBytes(long, Long,
                    // Continuation) and must stay in step with that method.
                    avatarLoader = new FunctionReferenceAdapter(3, groupViewModel, ChatSessionViewModel.class, "groupAvatarBytes", "groupAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8);
                    composerKind3.f0(avatarLoader);
                }

                k6.h_2 avatarReference = (k6.h_2) avatarLoader;
                composerKind3.q(false);
                j6.f_2 groupAvatarBytesFn = (j6.f_2) avatarReference;
                GroupContent.Avatar(avatarName, groupViewModel.avatarCache, avatarId, avatarSize, groupAvatarBytesFn, composerKind3, 3072);
                composerKind3.q(true);
                X.q_2 inner2Modifier = androidx.compose.foundation.layout.b_2.m(sheetModifier, 16, 0.0f, 0.0f, 0.0f, 14);

                s.s_2 inner2Arrangement = s.q_2.a(s.k_2.c, X.b_2.u, composerKind3, 0);
                int columnKeyHash = composerKind3.P;
                L.m0_2 columnContext = composerKind3.m();

                X.q_2 innerComposedModifier = X.a_2.d(composerKind3, inner2Modifier);
                composerKind3.Z();

                if (composerKind3.O) {
                    composerKind3.l(constructor);
                } else {
                    composerKind3.i0();
                }

                L.d_2.U(composerKind3, updaterMeasurePolicy, inner2Arrangement);
                L.d_2.U(composerKind3, updaterCompositeKey, columnContext);

                if (composerKind3.O || !k6.j_2.a(composerKind3.M(), columnKeyHash)) {
                    NavHelpers.recordGroup(columnKeyHash, composerKind3, columnKeyHash, updaterCompositeKey2);
                }

                L.d_2.U(composerKind3, updaterModifier, innerComposedModifier);
                GroupSummary groupForName = (GroupSummary) groupState.getValue();

                String groupName;
                if (groupForName == null || (groupName = groupForName.name) == null) {
                    groupName = "";
                }

                L.W0_2 themeKey = I.O3_2.a;

                I.G3.b(groupName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((I.N3_2) composerKind3.k(themeKey)).h, composerKind3, 0, 0, 65534);

                // The member count here always comes from the list size, never from the group
                // summary, and the list must be non-null. For example, 5 entries gives "5
                // участников".
                String memberCountText = ((List) ((L.b0_2) settingsModel).getValue()).size() + " участников";

                F0.I_2 castTextStyle = ((I.N3_2) composerKind3.k(themeKey)).l;

                I.G3.b(memberCountText, null, ((I.n0_2) composerKind3.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, castTextStyle, composerKind3, 0, 0, 65530);
                composerKind3.q(true);
                composerKind3.q(true);
            }
            yield W5.z_2.a;
        }

        default -> {
            s.t_2 sheetScope = (s.t_2) p1;
            L.p_2 composer = (L.p_2) p2;
            int changed = ((Number) p3).intValue();
            k6.j_2.f(sheetScope, "$this$CollapsibleSectionCard");
            if ((changed & 17) == 16 && composer.D()) {
                composer.Q();
            } else {
                F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                long textColor = ((I.n0_2) composer.k(I.p0_2.a)).s;

                X.n_2 baseModifier = X.n_2.a;
                // The same 12 is used as the intro text's bottom padding and as the height of the
                // gap between the two ringtone rows.
                float dpp = 12;

                I.G3.b("Отдельные мелодии для сообщений и входящих звонков. Можно выбрать любую системную мелодию или отключить звук.",
                        androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 0.0f, 0.0f, dpp, 7), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);

                L.b0_2 messageRingtoneUri = actionState;
                Uri messageUri = (Uri) messageRingtoneUri.getValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) settingsModel;
                String messageRingtoneTitle = settingsViewModel.ringtoneTitle(messageUri);
                composer.V(1893296060);
                d.h_2 messagePicker = (d.h_2) actionHost;
                // The pick handler is rebuilt when either the picker or the ringtone state object
                // changes, and | keeps both checks running on every pass. Message rows use variant
                // 6 and call rows use variant 7.
                boolean messagePickerChanged = composer.h(messagePicker) | composer.f(messageRingtoneUri);
                Object pickMessage = composer.M();
                L.V_2 empty = L.l_2.a;
                if (messagePickerChanged || pickMessage == empty) {
                    pickMessage = new ProfileActionHandler(messagePicker, messageRingtoneUri, 6);
                    composer.f0(pickMessage);
                }

                j6.a_2 onPickMessageRingtone = (j6.a_2) pickMessage;
                composer.q(false);
                composer.V(1893311229);
                // Preview and reset handlers depend only on the view model, so they are rebuilt
                // only when settingsViewModel changes or the slot is empty.
                boolean previewMessageChanged = composer.h(settingsViewModel);
                Object previewMessage = composer.M();
                if (previewMessageChanged || previewMessage == empty) {
                    // The descriptor strings must match SettingsViewModel.previewMessageSound().
                    // The same holds for the reset and call references below.
                    ActionLambda previewMessageLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class, "previewMessageSound", "previewMessageSound()V", 0, 11);
                    composer.f0(previewMessageLambda);
                    previewMessage = previewMessageLambda;
                }
                k6.h_2 previewMessageReference = (k6.h_2) previewMessage;
                composer.q(false);
                j6.a_2 onPreviewMessageSound = (j6.a_2) previewMessageReference;
                composer.V(1893313470);
                boolean resetMessageChanged = composer.h(settingsViewModel);
                Object resetMessage = composer.M();
                if (resetMessageChanged || resetMessage == empty) {
                    ActionLambda resetMessageLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class, "resetMessageRingtone", "resetMessageRingtone()V", 0, 12);
                    composer.f0(resetMessageLambda);
                    resetMessage = resetMessageLambda;
                }

                k6.h_2 resetMessageReference = (k6.h_2) resetMessage;
                composer.q(false);
                EditIcons.RingtoneRow("Сообщения", messageRingtoneTitle, onPickMessageRingtone, onPreviewMessageSound, (j6.a_2) resetMessageReference, composer, 6);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, dpp));
                L.b0_2 callRingtoneUri = infoState;
                String callRingtoneTitle = settingsViewModel.ringtoneTitle((Uri) callRingtoneUri.getValue());
                composer.V(1893324431);
                d.h_2 callPicker = (d.h_2) model;
                // Same rule as the message picker: a change in either the picker or the call
                // ringtone state rebuilds the handler.
                boolean callPickerChanged = composer.h(callPicker) | composer.f(callRingtoneUri);
                Object pickCall = composer.M();

                if (callPickerChanged || pickCall == empty) {
                    pickCall = new ProfileActionHandler(callPicker, callRingtoneUri, 7);
                    composer.f0(pickCall);
                }

                j6.a_2 onPickCallRingtone = (j6.a_2) pickCall;
                composer.q(false);
                composer.V(1893339194);
                boolean previewCallChanged = composer.h(settingsViewModel);
                Object previewCall = composer.M();

                if (previewCallChanged || previewCall == empty) {
                    ActionLambda previewCallLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class,
                            "previewCallSound", "previewCallSound()V", 0, 13);

                    composer.f0(previewCallLambda);
                    previewCall = previewCallLambda;
                }

                k6.h_2 previewCallReference = (k6.h_2) previewCall;
                composer.q(false);
                j6.a_2 onPreviewCallSound = (j6.a_2) previewCallReference;
                composer.V(1893341339);
                boolean resetCallChanged = composer.h(settingsViewModel);
                Object resetCall = composer.M();
                if (resetCallChanged || resetCall == empty) {

                    ActionLambda resetCallLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class,
                            "resetCallRingtone", "resetCallRingtone()V", 0, 14);
                    composer.f0(resetCallLambda);
                    resetCall = resetCallLambda;
                }

                k6.h_2 resetCallReference = (k6.h_2) resetCall;
                composer.q(false);

                EditIcons.RingtoneRow("Звонки", callRingtoneTitle, onPickCallRingtone, onPreviewCallSound, (j6.a_2) resetCallReference, composer, 6);
            }
            yield W5.z_2.a;
        }
        };
    }
}
