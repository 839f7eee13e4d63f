/*
 * Renders one of two composable bodies, chosen by kind. Kind 0 reads a user id and an encoded
 * username from a back-stack entry and gets or creates a ChatViewModel2 stored under a per-user
 * key. It then remembers the callbacks for back, profile, call, share and AI-ask, and hands them
 * all to AttachmentUi.ChatScreen. Any other kind draws one image page of a horizontal pager, using
 * the message at the page index and a remembered SliderValueHandler bound to the shared float
 * state. The four fields change meaning with kind, so each kind must be built with matching
 * objects.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.chat.ChatViewModel2;
import app.chat.DispatchViewModelFactory;
import app.chat.ui.AttachmentUi;
import app.container.AppContainer;
import app.model.ChatMessage;
import app.model.Direct;
import app.ui2.SliderValueHandler;

import com.peltatix.app.MainActivity;

import l.ChatStrings;
import androidx.compose.animation.AnimatedContentScope;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Composable content: kind 0 renders the direct chat route, any other kind renders one page of the image pager.
 */
public final class ChatRouteContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the chat route, every other value for a pager page.
     */
    public final int kind;

    /**
     * For kind 0 this is the AppContainer given to the factory and the call action; for other
     * kinds it is the List of ChatMessage indexed by page.
     */
    public final Object source;
    /**
     * For kind 0 this is the NavController behind every navigation callback; for other kinds it is
     * the ChatViewModel2 passed to showImageContent.
     */
    public final Object dependency;
    /**
     * For kind 0 this is the MainActivity that receives shared payloads and text; for other kinds
     * it is the PagerState whose current page is compared with the drawn one.
     */
    public final Object host;
    /**
     * For kind 0 this is a Boolean state read on each composition; for other kinds it is the
     * MutableFloatState handed to SliderValueHandler.
     */
    public final State state;

    /**
     * The parameter names fit kind 0 only; for the pager kind, the same slots carry the list, the
     * view model and the pager state.
     */
    public ChatRouteContent(Object container, Object navController, Object context, State state, int kind) {
        this.kind = kind;
        this.source = container;
        this.dependency = navController;
        this.host = context;
        this.state = state;
    }

    /**
     * Receives the receiver scope, then the back-stack entry or page index, then the Composer and
     * an int of change flags, and always returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                int it = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // If the entry has no arguments, nothing is drawn, but Unit is still returned.
                BaseBundle arguments = UiCalls.arguments(backStackEntry);
                if (arguments != null) {
                    // Bundle.getLong yields 0 when userId is absent, so a missing id opens the
                    // chat for id 0.
                    long j = arguments.getLong("userId");
                    BaseBundle arguments2 = UiCalls.arguments(backStackEntry);
                    String encoded2 = arguments2 != null ? arguments2.getString("username") : null;
                    String username = null;
                    // The argument is decoded with Uri.decode, so "Ann%20Lee" becomes "Ann Lee"; a
                    // missing argument ends up as the empty string.
                    if (encoded2 != null) {
                        username = Uri.decode(encoded2);
                    }
                    if (username == null) {
                        username = "";
                    }
                    // The key differs per user, so the store keeps one ChatViewModel2 per userId.
                    // The factory runs only when no model exists under that key, so a later
                    // username change does not replace an existing model.
                    String chatKey = ChatStrings.chatKey(j, "chat_");
                    Direct direct = new Direct(j);
                    AppContainer appContainer = (AppContainer) this.source;
                    DispatchViewModelFactory factory = new DispatchViewModelFactory(appContainer, direct, username, 0);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // Without a ViewModelStoreOwner the chat cannot obtain its model, so
                    // composition fails here.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that supply default creation extras pass them on; any other owner
                    // gets empty extras.
                    CreationExtras defaultExtras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel model = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel2.class), owner, chatKey, factory, defaultExtras, composer, 0, 0);
                    composer.endReplaceableGroup();
                    ChatViewModel2 viewModel = (ChatViewModel2) model;
                    // Each callback below is rebuilt only when one of its inputs changed or
                    // nothing is stored yet. This gives ChatScreen the same lambda instance across
                    // recompositions.
                    composer.startReplaceGroup(-1206761299);
                    NavController navController = (NavController) this.dependency;
                    boolean navChanged = composer.changedInstance(navController);
                    Object navBack = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || navBack == empty) {
                        navBack = new NavRouteAction(navController, 11);
                        composer.updateRememberedValue(navBack);
                    }
                    Function0 onBack = (Function0) navBack;
                    // The non-short-circuit | runs every changed() call on each pass, so each one
                    // stores its current value for the next comparison.
                    boolean profileChanged = NavHelpers.updateAndCheck(composer, false, -1206758569, navController) | composer.changed(j) | composer.changed(username);
                    Object openProfile = composer.rememberedValue();
                    if (profileChanged || openProfile == empty) {
                        // Kind 0 navigates to peer_profile with this same userId and username.
                        ProfileLinkAction profileLinkAction = new ProfileLinkAction(0, j, navController, username);
                        composer.updateRememberedValue(profileLinkAction);
                        openProfile = profileLinkAction;
                    }
                    Function0 onOpenProfile = (Function0) openProfile;
                    composer.endReplaceGroup();
                    // Whether the server allows calls: the chat offers "Позвонить" only then.
                    boolean callsEnabled = (Boolean) this.state.getValue();
                    composer.startReplaceGroup(-1206750450);
                    // The call action captures the container, whose CallManager is read only when
                    // the callback runs, together with the peer id and name.
                    boolean callChanged = composer.changedInstance(appContainer) | composer.changed(j) | composer.changed(username);
                    Object startCall = composer.rememberedValue();
                    if (callChanged || startCall == empty) {
                        startCall = new ProfileLinkAction(1, j, appContainer, username);
                        composer.updateRememberedValue(startCall);
                    }
                    Function0 onStartCall = (Function0) startCall;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1206744750);
                    // Both share callbacks depend only on the activity and the navController, so
                    // they are rebuilt when either of these changes.
                    MainActivity mainActivity = (MainActivity) this.host;
                    boolean shareChanged = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                    Object shareHandler = composer.rememberedValue();
                    if (shareChanged || shareHandler == empty) {
                        // ShareTargetHandler kind 0 stores a payload list and opens share_target;
                        // kind 1 below stores text and opens ai_chat.
                        shareHandler = new ShareTargetHandler(mainActivity, navController, 0);
                        composer.updateRememberedValue(shareHandler);
                    }
                    Function1 onShare = (Function1) shareHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1206737046);
                    boolean textChanged = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                    Object textHandler = composer.rememberedValue();
                    if (textChanged || textHandler == empty) {
                        textHandler = new ShareTargetHandler(mainActivity, navController, 1);
                        composer.updateRememberedValue(textHandler);
                    }
                    Function1 onAskAi = (Function1) textHandler;
                    composer.endReplaceGroup();
                    AttachmentUi.ChatScreen(viewModel, onBack, onOpenProfile, null, null, null, callsEnabled, onStartCall, onShare, onAskAi, composer, 0, 0, 56);
                }
                return Unit.INSTANCE;
            default:
                PagerScope pagerScope = (PagerScope) p1;
                int p = ((Number) p2).intValue();
                Composer it5 = (Composer) p3;
                int it6 = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                // p must be a valid index into the list; otherwise get throws
                // IndexOutOfBoundsException.
                ChatMessage msg = (ChatMessage) ((List) this.source).get(p);
                PagerState pagerState = (PagerState) this.host;
                // Only the page equal to the pager's current page counts as current. For example,
                // with current page 3, page 2 gives false and page 3 gives true.
                boolean isCurrentPage = p == pagerState.getCurrentPage();
                it5.startReplaceGroup(1303257421);
                // Re-create the handler when the page index or the pager state changes.
                boolean pageChanged = (it6 & 0x70 ^ 0x30) > 32 && it5.changed(p) || (it6 & 0x30) == 32;
                boolean changed = it5.changed(pagerState) | pageChanged;
                Object next = it5.rememberedValue();
                // The handler captures p, pagerState and the float state, but the float state is
                // not part of the check. A stored handler therefore keeps the instance it was
                // built with.
                if (changed || next == Composer.Companion.getEmpty()) {
                    MutableFloatState sliderState = (MutableFloatState) this.state;
                    next = new SliderValueHandler(p, pagerState, sliderState);
                    it5.updateRememberedValue(next);
                }
                Function1 onSelected = (Function1) next;
                it5.endReplaceGroup();
                // onSelected is the remembered SliderValueHandler for this page; every page shares
                // the same view model.
                AttachmentUi.showImageContent(msg, (ChatViewModel2) this.dependency, isCurrentPage, onSelected, it5, 0);
                return Unit.INSTANCE;
        }
    }
}
