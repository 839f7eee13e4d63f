/*
 * Supplies the composable content for five navigation destinations. Each invoke call receives an
 * AnimatedContentScope, a NavBackStackEntry, the Composer and the flags. routeIndex picks the
 * share-target sheet (0), a group chat (1), a channel chat (2), the home screen (3) or, for any
 * other value, the auth screen. Each branch obtains a ViewModel from the current
 * ViewModelStoreOwner through a factory wrapping the AppContainer, builds its navigation callbacks
 * and passes both to a screen composable. Callbacks are cached in the composer's slot table and
 * rebuilt only when a captured object or id changes, so recomposition keeps handing the screens
 * the same lambda instances.
 */
package app.ui;

import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.chat.AuthViewModel2;
import app.chat.ChatViewModel;
import app.chat.ChatViewModel2;
import app.chat.ChatViewModel3;
import app.chat.DispatchViewModelFactory;
import app.chat.ViewModelFactory;
import app.chat.ui.AttachmentUi;
import com.peltatix.app.MainActivity;
import app.container.AppContainer;
import app.dispatch.ActionRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import app.model.Channel;
import app.model.Group;
import secure.Screens;
import app.util.MessageUtils;

import java.util.List;

public final class NavRouteScreen implements Function4 {
    /**
     * Fixed at construction. The two three-argument constructors set it to 3 and to 0.
     */
    public final int routeIndex;
    public final AppContainer repository;
    public final NavController navController;
    /**
     * Held as Object because its type depends on routeIndex. Routes 0 to 3 cast it to
     * MainActivity, and the last route casts it to MutableState, so a mismatch fails with
     * ClassCastException as soon as that branch composes.
     */
    public final Object activity;

    public NavRouteScreen(AppContainer appContainer, NavController navController, Object activity, int routeIndex) {
        this.routeIndex = routeIndex;
        this.repository = appContainer;
        this.navController = navController;
        this.activity = activity;
    }

    /**
     * Creates the home-screen destination, index 3.
     */
    public NavRouteScreen(AppContainer appContainer, MainActivity mainActivity, NavController navController) {
        this.routeIndex = 3;
        this.repository = appContainer;
        this.activity = mainActivity;
        this.navController = navController;
    }

    /**
     * Creates the share-target destination, index 0.
     */
    public NavRouteScreen(MainActivity mainActivity, NavController navController, AppContainer appContainer) {
        this.routeIndex = 0;
        this.activity = mainActivity;
        this.navController = navController;
        this.repository = appContainer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flags) {
        int route = this.routeIndex;
        NavController navController = this.navController;
        Object activity = this.activity;
        AppContainer appContainer = this.repository;
        switch (route) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MainActivity mainActivity = (MainActivity) activity;
                // A null or empty member list takes the fallback path further down, which only
                // starts InitCoroutine. A non-empty list shows the share sheet.
                List list = (List) mainActivity.chatMembers.getValue();
                composer.startReplaceGroup(-1206987037);
                Object composerEmpty = Composer.Companion.getEmpty();
                Unit unit = Unit.INSTANCE;
                if (list != null && !list.isEmpty()) {
                    // Closes the group opened just above before the ViewModel lookup. The
                    // empty-list path closes the same group only after its effect, so each path
                    // ends it exactly once.
                    composer.endReplaceGroup();
                    // Ties the ViewModel to this list. A list whose hashCode is 42 gives
                    // "share_42", so an equal list reuses the stored ChatViewModel and a different
                    // member list gets a separate one.
                    String shareKey = NavHelpers.concatInt(list.hashCode(), "share_");
                    Context applicationContext = mainActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    DispatchViewModelFactory dispatchViewModelFactory = new DispatchViewModelFactory(appContainer, applicationContext, list, 1);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (localOwner != null) {
                        // viewModel returns the instance already stored under the key in this
                        // owner, or creates one with the factory and stores it. When the owner
                        // provides default CreationExtras they are passed along; otherwise empty
                        // extras are used.
                        ViewModel created = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), localOwner, shareKey, dispatchViewModelFactory, localOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
                        composer.endReplaceableGroup();
                        ChatViewModel chatViewModel = (ChatViewModel) created;
                        composer.startReplaceGroup(-1206969049);
                        // This is the remember pattern used for every callback in this class. The
                        // slot is rebuilt when mainActivity or navController is a different
                        // instance from the previous composition, or when the slot is still empty.
                        // Otherwise the cached lambda is reused.
                        boolean changed = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composerEmpty) {
                            remembered = new ActionRunner(2, mainActivity, navController);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 voidAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1206955428);
                        boolean changed2 = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == composerEmpty) {
                            // ChatRouteLauncher 0, 1 and 2 capture the same objects and differ
                            // only by their index. Each is cached in its own group so they do not
                            // overwrite one another's slot.
                            remembered2 = new ChatRouteLauncher(mainActivity, navController, 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function2 function2 = (Function2) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1206943165);
                        boolean changed3 = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == composerEmpty) {
                            remembered3 = new ChatRouteLauncher(mainActivity, navController, 1);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function2 function22 = (Function2) remembered3;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1206930615);
                        boolean changed4 = composer.changedInstance(mainActivity) | composer.changedInstance(navController);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == composerEmpty) {
                            remembered4 = new ChatRouteLauncher(mainActivity, navController, 2);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function2 function23 = (Function2) remembered4;
                        composer.endReplaceGroup();
                        // The three ChatRouteLauncher callbacks are passed in index order after
                        // the ActionRunner callback.
                        MessageUtils.ShareTargetSheet(chatViewModel, voidAction, function2, function22, function23, composer, 0);
                        return unit;
                    }
                    // Reached only when no ViewModelStoreOwner is in scope, before any screen is
                    // drawn.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Fallback when there is nothing to share: no screen is drawn, only an effect is
                // started.
                composer.startReplaceGroup(-1206984691);
                boolean changed5 = composer.changedInstance(navController);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == composerEmpty) {
                    remembered5 = new InitCoroutine(navController, null);
                    composer.updateRememberedValue(remembered5);
                }
                Function2 function24 = (Function2) remembered5;
                composer.endReplaceGroup();
                // Keyed on the constant Unit, the effect starts InitCoroutine once when this path
                // enters composition and does not restart on recomposition. It is cancelled if the
                // path leaves composition.
                EffectsKt.LaunchedEffect(unit, function24, composer, 0);
                composer.endReplaceGroup();
                return unit;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "backStackEntry");
                // When the entry yields no arguments, the branch draws nothing and returns Unit
                // without touching the composer.
                BaseBundle arguments = UiCalls.arguments(navBackStackEntry2);
                if (arguments != null) {
                    // BaseBundle.getLong returns 0 when groupId is absent.
                    long groupId = arguments.getLong("groupId");
                    BaseBundle arguments2 = UiCalls.arguments(navBackStackEntry2);
                    String string = arguments2 != null ? arguments2.getString("groupName") : null;
                    if (string != null) {
                        // Reverses the percent-escaping that ChatNavActions applies to names, so
                        // "Team%20A%2FB" becomes "Team A/B". A missing name becomes an empty
                        // string.
                        string = Uri.decode(string);
                    }
                    if (string == null) {
                        string = "";
                    }
                    // Passed to viewModel as the key together with the factory. A later
                    // composition with the same key gets the stored instance back instead of
                    // calling the factory again.
                    String groupKey = l.ChatStrings.chatKey(groupId, "chat_group_");
                    DispatchViewModelFactory dispatchViewModelFactory2 = new DispatchViewModelFactory(appContainer, new Group(groupId), string, 0);
                    composer2.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner localOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
                    if (localOwner2 != null) {
                        ViewModel created2 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel2.class), localOwner2, groupKey, dispatchViewModelFactory2, localOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer2, 0, 0);
                        composer2.endReplaceableGroup();
                        ChatViewModel2 chatViewModel2 = (ChatViewModel2) created2;
                        composer2.startReplaceGroup(-1206698771);
                        boolean changed6 = composer2.changedInstance(navController);
                        Object remembered6 = composer2.rememberedValue();
                        Object composerEmpty2 = Composer.Companion.getEmpty();
                        if (changed6 || remembered6 == composerEmpty2) {
                            remembered6 = new NavRouteAction(navController, 14);
                            composer2.updateRememberedValue(remembered6);
                        }
                        Function0 voidAction2 = (Function0) remembered6;
                        // updateAndCheck closes the group holding the back action and opens the
                        // next one. changed(groupId) is OR-ed in because InfoNavAction captures
                        // the id. The non-short-circuit | makes both checks run on every pass,
                        // since each one reads and records a composer slot.
                        boolean changed7 = NavHelpers.updateAndCheck(composer2, false, -1206696194, navController) | composer2.changed(groupId);
                        Object remembered7 = composer2.rememberedValue();
                        if (changed7 || remembered7 == composerEmpty2) {
                            remembered7 = new InfoNavAction(navController, groupId, 0);
                            composer2.updateRememberedValue(remembered7);
                        }
                        Function0 voidAction3 = (Function0) remembered7;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-1206692974);
                        // activity is only cast to MainActivity here, after the ViewModel has been
                        // obtained.
                        MainActivity mainActivity2 = (MainActivity) activity;
                        boolean changed8 = composer2.changedInstance(mainActivity2) | composer2.changedInstance(navController);
                        Object remembered8 = composer2.rememberedValue();
                        if (changed8 || remembered8 == composerEmpty2) {
                            // ShareTargetHandler 2 and 3 capture the same objects and are cached
                            // in separate groups so each keeps its own slot.
                            remembered8 = new ShareTargetHandler(mainActivity2, navController, 2);
                            composer2.updateRememberedValue(remembered8);
                        }
                        Function1 function1 = (Function1) remembered8;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-1206685270);
                        boolean changed9 = composer2.changedInstance(mainActivity2) | composer2.changedInstance(navController);
                        Object remembered9 = composer2.rememberedValue();
                        if (changed9 || remembered9 == composerEmpty2) {
                            remembered9 = new ShareTargetHandler(mainActivity2, navController, 3);
                            composer2.updateRememberedValue(remembered9);
                        }
                        Function1 function12 = (Function1) remembered9;
                        composer2.endReplaceGroup();
                        // InfoNavAction goes in the fourth position. The channel branch leaves
                        // that position null and passes its info action one position later.
                        AttachmentUi.ChatScreen(chatViewModel2, voidAction2, null, voidAction3, null, null, false, null, function1, function12, composer2, 0, 0, 244);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "backStackEntry");
                // Mirrors the group branch with channel arguments. A missing channelId reads as 0,
                // and a missing or undecodable-to-null name becomes an empty string.
                BaseBundle arguments3 = UiCalls.arguments(navBackStackEntry3);
                if (arguments3 != null) {
                    long channelId = arguments3.getLong("channelId");
                    BaseBundle arguments4 = UiCalls.arguments(navBackStackEntry3);
                    String string2 = arguments4 != null ? arguments4.getString("channelName") : null;
                    if (string2 != null) {
                        string2 = Uri.decode(string2);
                    }
                    if (string2 == null) {
                        string2 = "";
                    }
                    // Uses the same ViewModel class as the group branch, looked up under a key
                    // built with the "chat_channel_" prefix instead of "chat_group_".
                    String channelKey = l.ChatStrings.chatKey(channelId, "chat_channel_");
                    DispatchViewModelFactory dispatchViewModelFactory3 = new DispatchViewModelFactory(appContainer, new Channel(channelId), string2, 0);
                    composer3.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner localOwner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer3, 0);
                    if (localOwner3 != null) {
                        ViewModel created3 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel2.class), localOwner3, channelKey, dispatchViewModelFactory3, localOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer3, 0, 0);
                        composer3.endReplaceableGroup();
                        ChatViewModel2 chatViewModel3 = (ChatViewModel2) created3;
                        composer3.startReplaceGroup(-1206617139);
                        boolean changed10 = composer3.changedInstance(navController);
                        Object remembered10 = composer3.rememberedValue();
                        Object composerEmpty3 = Composer.Companion.getEmpty();
                        if (changed10 || remembered10 == composerEmpty3) {
                            remembered10 = new NavRouteAction(navController, 17);
                            composer3.updateRememberedValue(remembered10);
                        }
                        Function0 voidAction4 = (Function0) remembered10;
                        // Same pattern as in the group branch: the | keeps both the navController
                        // check and the channelId check running on every pass.
                        boolean changed11 = NavHelpers.updateAndCheck(composer3, false, -1206614487, navController) | composer3.changed(channelId);
                        Object remembered11 = composer3.rememberedValue();
                        if (changed11 || remembered11 == composerEmpty3) {
                            remembered11 = new InfoNavAction(navController, channelId, 1);
                            composer3.updateRememberedValue(remembered11);
                        }
                        Function0 voidAction5 = (Function0) remembered11;
                        // PostCommentsNav also captures channelId, so it is rebuilt on the same
                        // conditions as InfoNavAction.
                        boolean changed12 = NavHelpers.updateAndCheck(composer3, false, -1206610849, navController) | composer3.changed(channelId);
                        Object remembered12 = composer3.rememberedValue();
                        if (changed12 || remembered12 == composerEmpty3) {
                            remembered12 = new PostCommentsNav(navController, channelId);
                            composer3.updateRememberedValue(remembered12);
                        }
                        Function1 function13 = (Function1) remembered12;
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(-1206604622);
                        MainActivity mainActivity3 = (MainActivity) activity;
                        boolean changed13 = composer3.changedInstance(mainActivity3) | composer3.changedInstance(navController);
                        Object remembered13 = composer3.rememberedValue();
                        if (changed13 || remembered13 == composerEmpty3) {
                            remembered13 = new ShareTargetHandler(mainActivity3, navController, 4);
                            composer3.updateRememberedValue(remembered13);
                        }
                        Function1 function14 = (Function1) remembered13;
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(-1206596918);
                        boolean changed14 = composer3.changedInstance(mainActivity3) | composer3.changedInstance(navController);
                        Object remembered14 = composer3.rememberedValue();
                        if (changed14 || remembered14 == composerEmpty3) {
                            remembered14 = new ShareTargetHandler(mainActivity3, navController, 5);
                            composer3.updateRememberedValue(remembered14);
                        }
                        Function1 function15 = (Function1) remembered14;
                        composer3.endReplaceGroup();
                        // Besides the back action, this call passes InfoNavAction in the fifth
                        // position and PostCommentsNav in the sixth, then the two
                        // ShareTargetHandler callbacks.
                        AttachmentUi.ChatScreen(chatViewModel3, voidAction4, null, null, voidAction5, function13, false, null, function14, function15, composer3, 0, 0, 204);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) entryArg;
                Composer composer4 = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                // Factory variant 0 builds ChatViewModel3. The null key makes viewModel use its
                // default per-class key, so every composition of this route in the same owner
                // shares one instance.
                ViewModelFactory viewModelFactory = new ViewModelFactory(appContainer, 0);
                composer4.startReplaceableGroup(1729797275);
                ViewModelStoreOwner localOwner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer4, 0);
                if (localOwner4 != null) {
                    ViewModel created4 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel3.class), localOwner4, null, viewModelFactory, localOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner4).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer4, 0, 0);
                    composer4.endReplaceableGroup();
                    ChatViewModel3 chatViewModel32 = (ChatViewModel3) created4;
                    MainActivity mainActivity4 = (MainActivity) activity;
                    // pendingChat is read on each composition and handed to HomeScreen as a plain
                    // String.
                    String pendingChat = (String) mainActivity4.pendingChat.getValue();
                    Unit unit2 = Unit.INSTANCE;
                    composer4.startReplaceGroup(-1207008055);
                    boolean changed15 = composer4.changedInstance(mainActivity4);
                    Object remembered15 = composer4.rememberedValue();
                    Object composerEmpty4 = Composer.Companion.getEmpty();
                    if (changed15 || remembered15 == composerEmpty4) {
                        remembered15 = new ClearErrorCoroutine(mainActivity4, null);
                        composer4.updateRememberedValue(remembered15);
                    }
                    Function2 function25 = (Function2) remembered15;
                    composer4.endReplaceGroup();
                    // Runs ClearErrorCoroutine once per entry into composition, with the same
                    // Unit-keyed behaviour as the effect in the share route.
                    EffectsKt.LaunchedEffect(unit2, function25, composer4, 0);
                    composer4.startReplaceGroup(-1207003315);
                    boolean changed16 = composer4.changedInstance(navController);
                    Object remembered16 = composer4.rememberedValue();
                    if (changed16 || remembered16 == composerEmpty4) {
                        // Rebuilt only when navController changes, because that is the only object
                        // it captures besides the constant index.
                        remembered16 = new NavigateAction(navController, 1);
                        composer4.updateRememberedValue(remembered16);
                    }
                    Function0 voidAction6 = (Function0) remembered16;
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1206998830);
                    boolean changed17 = composer4.changedInstance(mainActivity4) | composer4.changedInstance(navController);
                    Object remembered17 = composer4.rememberedValue();
                    if (changed17 || remembered17 == composerEmpty4) {
                        remembered17 = new ShareTargetHandler(mainActivity4, navController, 6);
                        composer4.updateRememberedValue(remembered17);
                    }
                    Function1 function16 = (Function1) remembered17;
                    composer4.endReplaceGroup();
                    Screens.HomeScreen(chatViewModel32, voidAction6, pendingChat, function16, composer4, 0);
                    return unit2;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            // Any routeIndex other than 0 to 3 lands here, including values the constructors never
            // set.
            default:
                AnimatedContentScope scope5 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) entryArg;
                Composer composer5 = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                // Factory variant 1 builds AuthViewModel2, stored under the default class key.
                ViewModelFactory viewModelFactory2 = new ViewModelFactory(appContainer, 1);
                composer5.startReplaceableGroup(1729797275);
                ViewModelStoreOwner localOwner5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer5, 0);
                if (localOwner5 != null) {
                    ViewModel created5 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AuthViewModel2.class), localOwner5, null, viewModelFactory2, localOwner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner5).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer5, 0, 0);
                    composer5.endReplaceableGroup();
                    AuthViewModel2 authViewModel2 = (AuthViewModel2) created5;
                    composer5.startReplaceGroup(-1207133731);
                    boolean changed18 = composer5.changedInstance(navController);
                    Object remembered18 = composer5.rememberedValue();
                    Object composerEmpty5 = Composer.Companion.getEmpty();
                    if (changed18 || remembered18 == composerEmpty5) {
                        remembered18 = new NavRouteAction(navController, 18);
                        composer5.updateRememberedValue(remembered18);
                    }
                    Function0 voidAction7 = (Function0) remembered18;
                    // Unlike the chat branches, only navController is checked, because
                    // NavRouteAction captures nothing else besides its constant index.
                    boolean changed19 = NavHelpers.updateAndCheck(composer5, false, -1207129616, navController);
                    Object remembered19 = composer5.rememberedValue();
                    if (changed19 || remembered19 == composerEmpty5) {
                        remembered19 = new NavRouteAction(navController, 19);
                        composer5.updateRememberedValue(remembered19);
                    }
                    Function0 voidAction8 = (Function0) remembered19;
                    boolean changed20 = NavHelpers.updateAndCheck(composer5, false, -1207126670, navController);
                    Object remembered20 = composer5.rememberedValue();
                    if (changed20 || remembered20 == composerEmpty5) {
                        // This cast requires activity to be a MutableState on this route. The
                        // cached ChannelMemberDao is rebuilt only when navController changes.
                        remembered20 = new ChannelMemberDao(0, navController, (MutableState) activity);
                        composer5.updateRememberedValue(remembered20);
                    }
                    Function1 function17 = (Function1) remembered20;
                    composer5.endReplaceGroup();
                    // Both NavRouteAction callbacks and the ChannelMemberDao function go to
                    // AuthScreen along with the ViewModel.
                    Screens.AuthScreen(authViewModel2, voidAction7, voidAction8, function17, composer5, 0);
                    return Unit.INSTANCE;
                }
                // Same failure as the other branches when no ViewModelStoreOwner is in scope.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
