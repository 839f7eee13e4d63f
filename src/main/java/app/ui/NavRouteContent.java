/*
 * Renders one navigation destination per instance. invoke receives the animated scope, back-stack
 * entry, composer and change flags that a Compose navigation destination passes, and switches on
 * routeIndex to choose what to draw. Routes 0 to 11 each build a view-model factory from the
 * AppContainer held in owner, fetch or create that route's ViewModel from the current
 * ViewModelStoreOwner, remember callbacks built around the NavController, and call the screen
 * composable with them. The default route instead reads a file payload from a MutableState held in
 * owner and either starts a coroutine effect or shows the payload as a web page. Each branch opens
 * and closes its composer groups in matching pairs so remembered slots line up across
 * recompositions.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import android.net.Uri;
import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.ui.AttachmentUi;
import app.chat.ChatSessionViewModel;
import app.chat.SelectionViewModel;
import app.chat.AccountSettingsViewModel;
import app.chat.AccountViewModel;
import app.chat.DashboardViewModel;
import app.chat.AuthViewModel;
import app.chat.SecondaryAuthViewModel;
import app.chat.UsernameViewModel;
import app.chat.SettingsViewModel;
import app.chat.ViewModelFactory;
import app.chat.ViewModelFactory2;
import app.chat.CommentsViewModelFactory;
import app.chat.CommentsViewModel;
import app.chat.StatusViewModel;
import app.chat.AuthViewModel2;
import app.compose.SlotHelpers;
import app.contacts.ContactsContent;
import app.container.AppContainer;
import app.model.FilePayload;
import app.auth.Base642;
import app.group.GroupContent;
import app.util.MessageUtils;

import app.remote.LegalDocument;
import app.ice.PeerEventHandler;
import app.settings.SettingsContent;
import util.ColumnIndexUtil;

public final class NavRouteContent implements Function4 {
   // Selects the destination rendered; the state constructor always uses the document route.
   public final int routeIndex;
   /**
    * Every remembered navigation callback wraps this controller. The remember blocks that build
    * those callbacks use it as their change key, so a different controller instance makes them
    * build new callbacks.
    */
   public final NavController navController;
   /**
    * Holds an AppContainer when the three-argument constructor is used and a MutableState when the
    * two-argument one is used. Each branch casts it to the type it needs: numbered routes cast it
    * to AppContainer and the default branch casts it to MutableState, so the constructor and route
    * index have to match.
    */
   public final Object owner;

   /**
    * Index 12 has no case label, so the switch falls through to default, the only branch that
    * treats owner as a MutableState whose value is a FilePayload.
    */
   public NavRouteContent(NavController navController, MutableState state) {
      this.routeIndex = 12;
      this.navController = navController;
      this.owner = state;
   }

   /**
    * Only indexes 0 to 11 pair with a container owner, because any other index reaches the default
    * branch and its MutableState cast.
    */
   public NavRouteContent(AppContainer container, NavController navController, int routeIndex) {
      this.routeIndex = routeIndex;
      this.owner = container;
      this.navController = navController;
   }

   /**
    * Called by the navigation host each time the destination composes, and again on recomposition.
    * Function4 delivers all four arguments as Object, so every branch casts them first. Every
    * branch returns Unit; the screen itself is emitted through the composer as a side effect of
    * the calls made here.
    */
   @Override
   public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedFlags) {
      switch(this.routeIndex) {
      case 0: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         // These checks throw if the scope or entry arrives null. This route never reads either
         // value after the check.
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // The second argument selects the factory variant, 7 here, and differs per route. The
         // object the factory creates is cast to SelectionViewModel below, so the variant and the
         // requested class have to correspond or the cast fails.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 7);
         // This fixed-key group wraps only the store-owner and ViewModel lookup, keeping its slots
         // apart from the callback slots remembered afterwards.
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         // With no ViewModelStoreOwner in the composition there is no store to hold the ViewModel,
         // so the route fails at once with this message.
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // Owners that provide a default factory, such as a NavBackStackEntry, also supply default
         // creation extras. Other owners fall back to empty extras, and the factory receives
         // whichever is chosen.
         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         // Returns the instance already in the owner's store when one exists, so only the first
         // lookup calls the factory and later recompositions get the same SelectionViewModel. The
         // null key makes the store key the entry by class alone.
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         SelectionViewModel selectionViewModel = (SelectionViewModel)viewModel;
         // Fixed-key group holding the remembered callbacks. Its start and the matching
         // endReplaceGroup must stay paired, or the composer's slot table misaligns on the next
         // recomposition.
         composer.startReplaceGroup(-1206908691);
         NavController navController = this.navController;
         // A true result means the NavController differs from the one recorded at this slot on the
         // previous composition.
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // On the first composition the slot holds the empty sentinel, so a callback is always
         // built then. After that it is rebuilt only when the controller changes, and
         // SelectionScreen keeps getting the same object. Without the remember, every
         // recomposition would pass a new and unequal callback.
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 3);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         // The helper's boolean result plays the same role for the second slot that
         // changedInstance played for the first one: it decides whether that slot is rebuilt.
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206906259, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 4);
            composer.updateRememberedValue(otherSlot);
         }

         Function0 otherAction = (Function0)otherSlot;
         composer.endReplaceGroup();
         // NavRouteAction variants 3 and 4 become the screen's two callbacks, in that argument
         // order. The trailing 0 is the changed-flags value passed to the composable.
         ColumnIndexUtil.SelectionScreen(selectionViewModel, action, otherAction, composer, 0);
         return Unit.INSTANCE;
      }
      case 1: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         // This route depends on arguments stored on the back-stack entry. If the entry has no
         // bundle, the branch emits nothing and the destination stays blank.
         BaseBundle bundle = UiCalls.arguments(entry);
         if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, so a bundle that lacks authorUserId
            // still continues, using id 0.
            long authorUserId = bundle.getLong("authorUserId");
            // Builds a store key from authorUserId and the given prefix. Each author therefore
            // gets a separate AccountViewModel instead of one shared instance keyed by class.
            String key = l.ChatStrings.chatKey(authorUserId, "status_viewer_");
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, authorUserId, 3);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Because the key is passed, moving to a different author creates a new instance
            // through the factory. Returning to an author seen earlier reuses that author's
            // instance for as long as the store owner lives.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), storeOwner, key, factory, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            AccountViewModel accountViewModel = (AccountViewModel)viewModel;
            composer.startReplaceGroup(-1206876467);
            NavController navController = this.navController;
            boolean changed = composer.changedInstance(navController);
            Object slot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || slot == empty) {
               // NavRouteAction variants 5 and 6 supply this screen's callbacks, passed in the
               // order they are built.
               slot = new NavRouteAction(navController, 5);
               composer.updateRememberedValue(slot);
            }

            Function0 action = (Function0)slot;
            boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206874087, navController);
            Object otherSlot = composer.rememberedValue();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 6);
               composer.updateRememberedValue(otherSlot);
            }

            Function0 otherAction = (Function0)otherSlot;
            composer.endReplaceGroup();
            AttachmentUi.StatusFeedScreen(accountViewModel, action, otherAction, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 4. The instance it produces is cast to SecondaryAuthViewModel, so the
         // variant and class must stay in step.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 4);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SecondaryAuthViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         SecondaryAuthViewModel secondaryAuthViewModel = (SecondaryAuthViewModel)viewModel;
         composer.startReplaceGroup(-1206861843);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 7);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206859277, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            // The screen's second callback takes one argument, so this slot remembers a
            // ChatNavActions object, cast to Function1 below, instead of a NavRouteAction.
            otherSlot = new ChatNavActions(navController, 0);
            composer.updateRememberedValue(otherSlot);
         }

         Function1 handler = (Function1)otherSlot;
         composer.endReplaceGroup();
         // Receives the ViewModel, a no-argument callback and a one-argument handler, in the order
         // they were remembered.
         app.ui.components.ChatRef.SecondaryAuthScreen(secondaryAuthViewModel, action, handler, composer, 0);
         return Unit.INSTANCE;
      }
      case 3: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 3, whose result is cast to AuthViewModel.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 3);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         AuthViewModel authViewModel = (AuthViewModel)viewModel;
         composer.startReplaceGroup(-1206841011);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            // Same two-slot layout as the previous route: a no-argument NavRouteAction, then a
            // one-argument ChatNavActions with variant 1.
            slot = new NavRouteAction(navController, 8);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206838437, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new ChatNavActions(navController, 1);
            composer.updateRememberedValue(otherSlot);
         }

         Function1 handler = (Function1)otherSlot;
         composer.endReplaceGroup();
         Base642.AuthScreen(authViewModel, action, handler, composer, 0);
         return Unit.INSTANCE;
      }
      case 4: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 6, whose result is cast to SettingsViewModel.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 6);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         SettingsViewModel settingsViewModel = (SettingsViewModel)viewModel;
         composer.startReplaceGroup(-1206820723);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 9);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206806711, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 10);
            composer.updateRememberedValue(otherSlot);
         }

         Function0 otherAction = (Function0)otherSlot;
         // A third remembered slot, gated the same way as the second, holds a PeerEventHandler. It
         // is cast to Function2, so the profile content calls it with two arguments.
         boolean eventChanged = NavHelpers.updateAndCheck(composer, false, -1206798090, navController);
         Object eventSlot = composer.rememberedValue();
         if (eventChanged || eventSlot == empty) {
            eventSlot = new PeerEventHandler(navController, 2);
            composer.updateRememberedValue(eventSlot);
         }

         Function2 eventHandler = (Function2)eventSlot;
         composer.endReplaceGroup();
         // Receives two no-argument callbacks and the two-argument handler, in the order they were
         // built.
         app.ui.profile.UserProfileScreen.Content(settingsViewModel, action, otherAction, eventHandler, composer, 0);
         return Unit.INSTANCE;
      }
      case 5: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 1, whose result is cast to AuthViewModel2.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 1);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AuthViewModel2.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         AuthViewModel2 authViewModel = (AuthViewModel2)viewModel;
         composer.startReplaceGroup(-1207169155);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            // Variants 0, 1 and 2 of NavRouteAction fill the three callback slots. SettingsContent
            // receives them in that same order, so moving a remember block changes which action
            // each parameter triggers.
            slot = new NavRouteAction(navController, 0);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1207164941, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 1);
            composer.updateRememberedValue(otherSlot);
         }

         Function0 otherAction = (Function0)otherSlot;
         boolean thirdChanged = NavHelpers.updateAndCheck(composer, false, -1207161830, navController);
         Object thirdSlot = composer.rememberedValue();
         if (thirdChanged || thirdSlot == empty) {
            thirdSlot = new NavRouteAction(navController, 2);
            composer.updateRememberedValue(thirdSlot);
         }

         Function0 thirdAction = (Function0)thirdSlot;
         composer.endReplaceGroup();
         SettingsContent.Content(authViewModel, action, otherAction, thirdAction, composer, 0);
         return Unit.INSTANCE;
      }
      case 6: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         // Like the author route, this one renders nothing when the entry carries no bundle.
         BaseBundle bundle = UiCalls.arguments(entry);
         if (bundle != null) {
            // An absent groupId reads as 0. The id reaches only the factory, and the lookup below
            // uses a null key.
            long groupId = bundle.getLong("groupId");
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, groupId, 1);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // With a null key, a store owner that already holds a ChatSessionViewModel returns
            // that instance without calling the factory, whatever groupId was read above.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatSessionViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)viewModel;
            composer.startReplaceGroup(-1206659443);
            NavController navController = this.navController;
            boolean changed = composer.changedInstance(navController);
            Object slot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || slot == empty) {
               // Variants 15 and 16 are the two navigation callbacks for the session screen.
               slot = new NavRouteAction(navController, 15);
               composer.updateRememberedValue(slot);
            }

            Function0 action = (Function0)slot;
            boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206656992, navController);
            Object otherSlot = composer.rememberedValue();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 16);
               composer.updateRememberedValue(otherSlot);
            }

            Function0 otherAction = (Function0)otherSlot;
            composer.endReplaceGroup();
            app.session.ResultKt.ChatSessionScreen(chatSessionViewModel, action, otherAction, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 5, whose result is cast to UsernameViewModel.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 5);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UsernameViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         UsernameViewModel usernameViewModel = (UsernameViewModel)viewModel;
         composer.startReplaceGroup(-1207149171);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            // Variants 12 and 13 fill the two callback slots, which are passed in this order.
            slot = new NavRouteAction(navController, 12);
            composer.updateRememberedValue(slot);
         }

         Function0 action = (Function0)slot;
         boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1207146566, navController);
         Object otherSlot = composer.rememberedValue();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 13);
            composer.updateRememberedValue(otherSlot);
         }

         Function0 otherAction = (Function0)otherSlot;
         composer.endReplaceGroup();
         GroupContent.e(usernameViewModel, action, otherAction, composer, 0);
         return Unit.INSTANCE;
      }
      case 8: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         // Both channelId and postId are needed. A missing bundle or a null postId leaves the
         // destination empty, while a missing channelId reads as 0.
         BaseBundle bundle = UiCalls.arguments(entry);
         if (bundle != null) {
            long channelId = bundle.getLong("channelId");
            BaseBundle postBundle = UiCalls.arguments(entry);
            if (postBundle != null) {
               String postId = postBundle.getString("postId");
               if (postId != null) {
                  // Example: channelId 42 and postId "p7" give the key
                  // "channel_post_comments_42_p7", so each post in each channel keeps its own
                  // CommentsViewModel in the store.
                  String key = "channel_post_comments_" + channelId + "_" + postId;
                  // The factory receives both ids directly, so a newly created ViewModel matches
                  // the key it is stored under.
                  CommentsViewModelFactory factory = new CommentsViewModelFactory((AppContainer)this.owner, channelId, postId);
                  composer.startReplaceableGroup(1729797275);
                  ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                  if (storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }

                  CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                          : CreationExtras.Empty.INSTANCE;
                  ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CommentsViewModel.class), storeOwner, key, factory, extras, composer, 0, 0);
                  composer.endReplaceableGroup();
                  CommentsViewModel commentsViewModel = (CommentsViewModel)viewModel;
                  composer.startReplaceGroup(-1206554291);
                  NavController navController = this.navController;
                  boolean changed = composer.changedInstance(navController);
                  Object slot = composer.rememberedValue();
                  // Only one callback is remembered here, so the empty sentinel is read inline
                  // instead of being kept in a local.
                  if (changed || slot == Composer.Companion.getEmpty()) {
                     slot = new NavRouteAction(navController, 20);
                     composer.updateRememberedValue(slot);
                  }

                  Function0 action = (Function0)slot;
                  composer.endReplaceGroup();
                  ColumnIndexUtil.a(commentsViewModel, action, composer, 0);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 9: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         BaseBundle bundle = UiCalls.arguments(entry);
         if (bundle != null) {
            // As in the other argument routes, a missing channelId becomes 0. Only the factory,
            // variant 0 of ViewModelFactory2, sees the id.
            long channelId = bundle.getLong("channelId");
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, channelId, 0);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // The null key stores this StatusViewModel by class, so an owner that already holds
            // one reuses it.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StatusViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            StatusViewModel statusViewModel = (StatusViewModel)viewModel;
            composer.startReplaceGroup(-1206532755);
            NavController navController = this.navController;
            boolean changed = composer.changedInstance(navController);
            Object slot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || slot == empty) {
               // Variants 21 and 22 supply the options sheet's two callbacks.
               slot = new NavRouteAction(navController, 21);
               composer.updateRememberedValue(slot);
            }

            Function0 action = (Function0)slot;
            boolean otherChanged = NavHelpers.updateAndCheck(composer, false, -1206530304, navController);
            Object otherSlot = composer.rememberedValue();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 22);
               composer.updateRememberedValue(otherSlot);
            }

            Function0 otherAction = (Function0)otherSlot;
            composer.endReplaceGroup();
            MessageUtils.ChatOptionsSheet(statusViewModel, action, otherAction, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 10: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         BaseBundle bundle = UiCalls.arguments(entry);
         if (bundle != null) {
            long userId = bundle.getLong("userId");
            BaseBundle usernameBundle = UiCalls.arguments(entry);
            // username starts as null and gets a value only if the bundle exists and holds a
            // username string.
            String username = null;
            String encodedUsername;
            if (usernameBundle != null) {
               encodedUsername = usernameBundle.getString("username");
            } else {
               encodedUsername = null;
            }

            if (encodedUsername != null) {
               // Uri.decode reverses percent-encoding, so for example "a%20b" becomes "a b" before
               // it is shown.
               username = Uri.decode(encodedUsername);
            }

            // A missing bundle and a missing username both end as an empty string, so the screen
            // always receives a non-null name.
            if (username == null) {
               username = "";
            }

            // userId goes to factory variant 2. The decoded username is passed to the screen
            // separately rather than through the ViewModel.
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, userId, 2);
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel)viewModel;
            composer.startReplaceGroup(-1206497619);
            NavController navController = this.navController;
            boolean changed = composer.changedInstance(navController);
            Object slot = composer.rememberedValue();
            if (changed || slot == Composer.Companion.getEmpty()) {
               // The route's single callback is NavRouteAction variant 23.
               slot = new NavRouteAction(navController, 23);
               composer.updateRememberedValue(slot);
            }

            Function0 action = (Function0)slot;
            composer.endReplaceGroup();
            app.account.AccountSettingsScreen.AccountSettingsContent(accountSettingsViewModel, username, action, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Factory variant 2, whose result is cast to DashboardViewModel.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 2);
         composer.startReplaceableGroup(1729797275);
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), storeOwner, null, factory, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         DashboardViewModel dashboardViewModel = (DashboardViewModel)viewModel;
         composer.startReplaceGroup(-1207052441);
         NavController navController = this.navController;
         boolean changed = composer.changedInstance(navController);
         Object slot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (changed || slot == empty) {
            // The first of eight alternating slots: ChatNavActions variants 3 to 6 are
            // one-argument handlers and NavRouteAction variants 26 to 29 are no-argument actions.
            // Each later slot is gated by the helper's change result.
            slot = new ChatNavActions(navController, 3);
            composer.updateRememberedValue(slot);
         }

         Function1 handler = (Function1)slot;
         boolean actionChanged = NavHelpers.updateAndCheck(composer, false, -1207048142, navController);
         Object actionSlot = composer.rememberedValue();
         if (actionChanged || actionSlot == empty) {
            actionSlot = new NavRouteAction(navController, 26);
            composer.updateRememberedValue(actionSlot);
         }

         Function0 action = (Function0)actionSlot;
         boolean secondHandlerChanged = NavHelpers.updateAndCheck(composer, false, -1207045509, navController);
         Object secondHandlerSlot = composer.rememberedValue();
         if (secondHandlerChanged || secondHandlerSlot == empty) {
            secondHandlerSlot = new ChatNavActions(navController, 4);
            composer.updateRememberedValue(secondHandlerSlot);
         }

         Function1 secondHandler = (Function1)secondHandlerSlot;
         boolean secondActionChanged = NavHelpers.updateAndCheck(composer, false, -1207041577, navController);
         Object secondActionSlot = composer.rememberedValue();
         if (secondActionChanged || secondActionSlot == empty) {
            secondActionSlot = new NavRouteAction(navController, 27);
            composer.updateRememberedValue(secondActionSlot);
         }

         Function0 secondAction = (Function0)secondActionSlot;
         boolean thirdHandlerChanged = NavHelpers.updateAndCheck(composer, false, -1207038717, navController);
         Object thirdHandlerSlot = composer.rememberedValue();
         if (thirdHandlerChanged || thirdHandlerSlot == empty) {
            thirdHandlerSlot = new ChatNavActions(navController, 5);
            composer.updateRememberedValue(thirdHandlerSlot);
         }

         Function1 thirdHandler = (Function1)thirdHandlerSlot;
         boolean thirdActionChanged = NavHelpers.updateAndCheck(composer, false, -1207034471, navController);
         Object thirdActionSlot = composer.rememberedValue();
         if (thirdActionChanged || thirdActionSlot == empty) {
            thirdActionSlot = new NavRouteAction(navController, 28);
            composer.updateRememberedValue(thirdActionSlot);
         }

         Function0 thirdAction = (Function0)thirdActionSlot;
         boolean fourthHandlerChanged = NavHelpers.updateAndCheck(composer, false, -1207031602, navController);
         Object fourthHandlerSlot = composer.rememberedValue();
         if (fourthHandlerChanged || fourthHandlerSlot == empty) {
            fourthHandlerSlot = new ChatNavActions(navController, 6);
            composer.updateRememberedValue(fourthHandlerSlot);
         }

         Function1 fourthHandler = (Function1)fourthHandlerSlot;
         boolean fourthActionChanged = NavHelpers.updateAndCheck(composer, false, -1207028007, navController);
         Object fourthActionSlot = composer.rememberedValue();
         if (fourthActionChanged || fourthActionSlot == empty) {
            fourthActionSlot = new NavRouteAction(navController, 29);
            composer.updateRememberedValue(fourthActionSlot);
         }

         Function0 fourthAction = (Function0)fourthActionSlot;
         // The last slot is a NavigateAction, the only callback of that type built in this file.
         boolean navigateChanged = NavHelpers.updateAndCheck(composer, false, -1207025166, navController);
         Object navigateSlot = composer.rememberedValue();
         if (navigateChanged || navigateSlot == empty) {
            navigateSlot = new NavigateAction(navController, 0);
            composer.updateRememberedValue(navigateSlot);
         }

         Function0 navigateAction = (Function0)navigateSlot;
         composer.endReplaceGroup();
         // Ten callbacks in the order they were built. Swapping two of the same function type
         // would still compile but would wire the wrong navigation to a control.
         ContactsContent.f(dashboardViewModel, handler, action, secondHandler, secondAction, thirdHandler, thirdAction, fourthHandler, fourthAction, navigateAction, composer, 0);
         return Unit.INSTANCE;
      }
      default: {
         AnimatedContentScope scope = (AnimatedContentScope)scopeObject;
         NavBackStackEntry entry = (NavBackStackEntry)entryObject;
         Composer composer = (Composer)composerObject;
         ((Number)changedFlags).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$composable");
         Intrinsics.checkNotNullParameter(entry, "it");
         // Reading getValue during composition subscribes this content to the state, so storing a
         // new payload there recomposes the route and can switch it between the two branches
         // below.
         MutableState state = (MutableState)this.owner;
         FilePayload payload = (FilePayload)state.getValue();
         // This outer group is closed in both branches: the null path closes it after its own
         // inner group, and the other path closes it right after reading the handler slot.
         composer.startReplaceGroup(-1207113922);
         Object empty = Composer.Companion.getEmpty();
         Unit unit = Unit.INSTANCE;
         NavController navController = this.navController;
         // With no payload yet, the route draws nothing and only launches a coroutine effect.
         if (payload == null) {
            composer.startReplaceGroup(-1207111731);
            boolean changed = composer.changedInstance(navController);
            Object slot = composer.rememberedValue();
            if (changed || slot == empty) {
               // The effect block is remembered with the controller as its change key, so a new
               // NavController gives LaunchedEffect a new block.
               slot = new RefreshCoroutine(navController, null);
               composer.updateRememberedValue(slot);
            }

            Function2 block = (Function2)slot;
            composer.endReplaceGroup();
            // Keyed on Unit, the effect starts once when this branch enters composition and is
            // cancelled when it leaves, for example when a payload arrives. Recomposition alone
            // does not restart it, even if the remembered block has changed.
            EffectsKt.LaunchedEffect(unit, block, composer, 0);
            composer.endReplaceGroup();
         } else {
            // This slot is rebuilt only when it holds the empty sentinel, not when the state
            // changes, so the first StateActionHandler built for it is kept.
            Object slot = SlotHelpers.nextGroupSlot(-1207106666, composer, false);
            if (slot == empty) {
               slot = new StateActionHandler(state, 0);
               composer.updateRememberedValue(slot);
            }

            Function1 handler = (Function1)slot;
            composer.endReplaceGroup();
            // Keyed on payload: each new payload disposes the previous effect and runs the handler
            // again, and leaving composition also disposes it.
            EffectsKt.DisposableEffect(payload, handler, composer, 0);
            // metadata is read without a null check, so a payload placed in the state must carry
            // metadata.
            LegalDocument metadata = payload.metadata;
            String title = metadata.title;
            composer.startReplaceGroup(-1207095027);
            boolean changed = composer.changedInstance(navController);
            Object actionSlot = composer.rememberedValue();
            if (changed || actionSlot == empty) {
               // The page's single callback is NavRouteAction variant 24, rebuilt only when the
               // controller changes.
               actionSlot = new NavRouteAction(navController, 24);
               composer.updateRememberedValue(actionSlot);
            }

            Function0 action = (Function0)actionSlot;
            composer.endReplaceGroup();
            // The title, url and raw bytes all come from the current payload, so a new payload
            // redraws the page with its own content.
            WebPageKt.WebPage(title, metadata.url, payload.bytes, action, composer, 0, 0);
         }

         // Both branches return the same Unit instance held in unit.
         return unit;
      }
      }
   }
}
