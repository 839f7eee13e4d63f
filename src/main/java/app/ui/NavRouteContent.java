package app.ui;

import L.b0_2;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.ui.AttachmentUi;
import app.button.ChatButtonKt;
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
import app.encoding.Base642;
import app.group.GroupContent;
import app.util.MessageUtils;
import app.ref.ChatRef;
import app.remote.LegalDocument;
import app.ice.PeerEventHandler;
import app.settings.SettingsContent;
import app.util.ColumnIndexUtil;

/**
 * Renders one navigation destination per instance. Cases 0 to 11 obtain a ViewModel from a factory
 * built on the AppContainer owner, wrap navController in stored callbacks and pass both to the
 * screen. Any other index renders the document route from the b0_2 state owner. Every path returns
 * W5.z_2.a.
 */
public final class NavRouteContent implements j6.g_2 {
   // Selects the destination rendered; the state constructor always uses the document route.
   public final int routeIndex;
   public final A2.J_2 navController;
   public final Object owner;

   /**
    * Builds the document route only. routeIndex is fixed at 12, which reaches the default branch,
    * and owner holds the state that branch reads. A state owner can therefore never meet a
    * container route.
    */
   public NavRouteContent(A2.J_2 navController, b0_2 state) {
      this.routeIndex = 12;
      this.navController = navController;
      this.owner = state;
   }

   /**
    * routeIndex must be 0 to 11 here. Any other value falls to the default branch, which casts
    * owner to b0_2 and throws ClassCastException on an AppContainer.
    */
   public NavRouteContent(AppContainer container, A2.J_2 navController, int routeIndex) {
      this.routeIndex = routeIndex;
      this.owner = container;
      this.navController = navController;
   }

   @Override
   public final Object k(Object scopeObject, Object entryObject, Object composerObject, Object changedFlags) {
      switch(this.routeIndex) {
      case 0: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         // The factory variant number is independent of routeIndex: route 0 builds variant 7,
         // route 2 variant 4 and route 3 variant 3. When editing either, keep each variant paired
         // with the ViewModel class requested below.
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 7);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         // Without a store owner the ViewModel cannot be obtained, so composition stops here with
         // IllegalStateException.
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // Owners that supply default creation extras pass them through; any other owner gets the
         // fixed s1.a_2.j.
         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(SelectionViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         SelectionViewModel selectionViewModel = (SelectionViewModel)viewModel;
         composer.V(-1206908691);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         // The action is rebuilt only when navController differs from the last pass or the slot
         // still holds the empty marker L.l_2.a. Otherwise the stored instance is reused, so the
         // screen receives the same callback object across recompositions.
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 3);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         // Each later callback gets its own group key. These blocks are read in sequence, so
         // reordering or removing one changes which stored object each later block sees. Keep them
         // in this order.
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206906259, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 4);
            composer.f0(otherSlot);
         }

         j6.a_2 otherAction = (j6.a_2)otherSlot;
         composer.q(false);
         ColumnIndexUtil.g(selectionViewModel, action, otherAction, composer, 0);
         return W5.z_2.a;
      }
      case 1: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "backStackEntry");
         BaseBundle bundle = entry.g();
         if (bundle != null) {
            // getLong yields 0 when the key is absent, so a missing authorUserId reaches the
            // factory as 0 and the screen still renders.
            long authorUserId = bundle.getLong("authorUserId");
            // This route passes a key that changes with authorUserId, where most routes pass null.
            String key = l.L_2.d(authorUserId, "status_viewer_");
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, authorUserId, 3);
            composer.W(1729797275);
            ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : s1.a_2.j;
            ViewModel viewModel = U6.l_2.D0(k6.v_2.a(AccountViewModel.class), storeOwner, key, factory, extras, composer);
            composer.q(false);
            AccountViewModel accountViewModel = (AccountViewModel)viewModel;
            composer.V(-1206876467);
            A2.J_2 navController = this.navController;
            boolean changed = composer.h(navController);
            Object slot = composer.M();
            L.V_2 empty = L.l_2.a;
            if (changed || slot == empty) {
               slot = new NavRouteAction(navController, 5);
               composer.f0(slot);
            }

            j6.a_2 action = (j6.a_2)slot;
            boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206874087, navController);
            Object otherSlot = composer.M();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 6);
               composer.f0(otherSlot);
            }

            j6.a_2 otherAction = (j6.a_2)otherSlot;
            composer.q(false);
            AttachmentUi.StatusFeedScreen(accountViewModel, action, otherAction, composer, 0);
         }

         return W5.z_2.a;
      }
      case 2: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 4);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(SecondaryAuthViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         SecondaryAuthViewModel secondaryAuthViewModel = (SecondaryAuthViewModel)viewModel;
         composer.V(-1206861843);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 7);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206859277, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            // Here the second callback is a ChatNavActions typed as j6.c_2, not a j6.a_2 as in the
            // routes above. ChatRef.f receives it in that form.
            otherSlot = new ChatNavActions(navController, 0);
            composer.f0(otherSlot);
         }

         j6.c_2 handler = (j6.c_2)otherSlot;
         composer.q(false);
         ChatRef.f(secondaryAuthViewModel, action, handler, composer, 0);
         return W5.z_2.a;
      }
      case 3: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 3);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(AuthViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         AuthViewModel authViewModel = (AuthViewModel)viewModel;
         composer.V(-1206841011);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 8);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206838437, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new ChatNavActions(navController, 1);
            composer.f0(otherSlot);
         }

         j6.c_2 handler = (j6.c_2)otherSlot;
         composer.q(false);
         Base642.c(authViewModel, action, handler, composer, 0);
         return W5.z_2.a;
      }
      case 4: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 6);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(SettingsViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         SettingsViewModel settingsViewModel = (SettingsViewModel)viewModel;
         composer.V(-1206820723);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 9);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206806711, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 10);
            composer.f0(otherSlot);
         }

         j6.a_2 otherAction = (j6.a_2)otherSlot;
         // The third callback is a PeerEventHandler typed as j6.e_2, passed as the fourth argument
         // to U6.l_2.M.
         boolean eventChanged = ComposeGroups.nextGroupChanged(composer, false, -1206798090, navController);
         Object eventSlot = composer.M();
         if (eventChanged || eventSlot == empty) {
            eventSlot = new PeerEventHandler(navController, 2);
            composer.f0(eventSlot);
         }

         j6.e_2 eventHandler = (j6.e_2)eventSlot;
         composer.q(false);
         U6.l_2.M(settingsViewModel, action, otherAction, eventHandler, composer, 0);
         return W5.z_2.a;
      }
      case 5: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 1);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(AuthViewModel2.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         AuthViewModel2 authViewModel = (AuthViewModel2)viewModel;
         composer.V(-1207169155);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 0);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1207164941, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 1);
            composer.f0(otherSlot);
         }

         j6.a_2 otherAction = (j6.a_2)otherSlot;
         boolean thirdChanged = ComposeGroups.nextGroupChanged(composer, false, -1207161830, navController);
         Object thirdSlot = composer.M();
         if (thirdChanged || thirdSlot == empty) {
            thirdSlot = new NavRouteAction(navController, 2);
            composer.f0(thirdSlot);
         }

         j6.a_2 thirdAction = (j6.a_2)thirdSlot;
         composer.q(false);
         SettingsContent.e(authViewModel, action, otherAction, thirdAction, composer, 0);
         return W5.z_2.a;
      }
      case 6: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "backStackEntry");
         BaseBundle bundle = entry.g();
         if (bundle != null) {
            long groupId = bundle.getLong("groupId");
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, groupId, 1);
            composer.W(1729797275);
            ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : s1.a_2.j;
            // groupId goes only into the factory, and the key stays null here, unlike routes 1 and
            // 8.
            ViewModel viewModel = U6.l_2.D0(k6.v_2.a(ChatSessionViewModel.class), storeOwner, null, factory, extras, composer);
            composer.q(false);
            ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)viewModel;
            composer.V(-1206659443);
            A2.J_2 navController = this.navController;
            boolean changed = composer.h(navController);
            Object slot = composer.M();
            L.V_2 empty = L.l_2.a;
            if (changed || slot == empty) {
               slot = new NavRouteAction(navController, 15);
               composer.f0(slot);
            }

            j6.a_2 action = (j6.a_2)slot;
            boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206656992, navController);
            Object otherSlot = composer.M();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 16);
               composer.f0(otherSlot);
            }

            j6.a_2 otherAction = (j6.a_2)otherSlot;
            composer.q(false);
            O2.w_2.b(chatSessionViewModel, action, otherAction, composer, 0);
         }

         return W5.z_2.a;
      }
      case 7: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 5);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(UsernameViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         UsernameViewModel usernameViewModel = (UsernameViewModel)viewModel;
         composer.V(-1207149171);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            slot = new NavRouteAction(navController, 12);
            composer.f0(slot);
         }

         j6.a_2 action = (j6.a_2)slot;
         boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1207146566, navController);
         Object otherSlot = composer.M();
         if (otherChanged || otherSlot == empty) {
            otherSlot = new NavRouteAction(navController, 13);
            composer.f0(otherSlot);
         }

         j6.a_2 otherAction = (j6.a_2)otherSlot;
         composer.q(false);
         GroupContent.e(usernameViewModel, action, otherAction, composer, 0);
         return W5.z_2.a;
      }
      case 8: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "backStackEntry");
         BaseBundle bundle = entry.g();
         if (bundle != null) {
            long channelId = bundle.getLong("channelId");
            // The bundle is fetched again and checked on its own. Both channelId and postId must
            // be present, and a missing postId renders nothing.
            BaseBundle postBundle = entry.g();
            if (postBundle != null) {
               String postId = postBundle.getString("postId");
               if (postId != null) {
                  // For example, channelId 42 and postId "p7" give "channel_post_comments_42_p7".
                  // Each post of each channel gets a distinct key.
                  String key = "channel_post_comments_" + channelId + "_" + postId;
                  CommentsViewModelFactory factory = new CommentsViewModelFactory((AppContainer)this.owner, channelId, postId);
                  composer.W(1729797275);
                  ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
                  if (storeOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }

                  K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                          : s1.a_2.j;
                  ViewModel viewModel = U6.l_2.D0(k6.v_2.a(CommentsViewModel.class), storeOwner, key, factory, extras, composer);
                  composer.q(false);
                  CommentsViewModel commentsViewModel = (CommentsViewModel)viewModel;
                  composer.V(-1206554291);
                  A2.J_2 navController = this.navController;
                  boolean changed = composer.h(navController);
                  Object slot = composer.M();
                  // This route has a single callback, so the empty marker is compared directly
                  // without a local.
                  if (changed || slot == L.l_2.a) {
                     slot = new NavRouteAction(navController, 20);
                     composer.f0(slot);
                  }

                  j6.a_2 action = (j6.a_2)slot;
                  composer.q(false);
                  ColumnIndexUtil.a(commentsViewModel, action, composer, 0);
               }
            }
         }

         return W5.z_2.a;
      }
      case 9: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "backStackEntry");
         BaseBundle bundle = entry.g();
         if (bundle != null) {
            long channelId = bundle.getLong("channelId");
            // getLong gives 0 for a missing channelId, and the factory then receives 0.
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, channelId, 0);
            composer.W(1729797275);
            ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : s1.a_2.j;
            ViewModel viewModel = U6.l_2.D0(k6.v_2.a(StatusViewModel.class), storeOwner, null, factory, extras, composer);
            composer.q(false);
            StatusViewModel statusViewModel = (StatusViewModel)viewModel;
            composer.V(-1206532755);
            A2.J_2 navController = this.navController;
            boolean changed = composer.h(navController);
            Object slot = composer.M();
            L.V_2 empty = L.l_2.a;
            if (changed || slot == empty) {
               slot = new NavRouteAction(navController, 21);
               composer.f0(slot);
            }

            j6.a_2 action = (j6.a_2)slot;
            boolean otherChanged = ComposeGroups.nextGroupChanged(composer, false, -1206530304, navController);
            Object otherSlot = composer.M();
            if (otherChanged || otherSlot == empty) {
               otherSlot = new NavRouteAction(navController, 22);
               composer.f0(otherSlot);
            }

            j6.a_2 otherAction = (j6.a_2)otherSlot;
            composer.q(false);
            MessageUtils.a(statusViewModel, action, otherAction, composer, 0);
         }

         return W5.z_2.a;
      }
      case 10: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "backStackEntry");
         BaseBundle bundle = entry.g();
         if (bundle != null) {
            long userId = bundle.getLong("userId");
            BaseBundle usernameBundle = entry.g();
            String username = null;
            String encodedUsername;
            if (usernameBundle != null) {
               encodedUsername = usernameBundle.getString("username");
            } else {
               encodedUsername = null;
            }

            // The username arrives percent-encoded and Uri.decode turns "a%20b" into "a b". A
            // missing bundle or key becomes the empty string, so the screen never receives null.
            if (encodedUsername != null) {
               username = Uri.decode(encodedUsername);
            }

            if (username == null) {
               username = "";
            }

            // userId feeds the factory, while the decoded username goes straight to the screen.
            ViewModelFactory2 factory = new ViewModelFactory2((AppContainer)this.owner, userId, 2);
            composer.W(1729797275);
            ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
            if (storeOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras()
                    : s1.a_2.j;
            ViewModel viewModel = U6.l_2.D0(k6.v_2.a(AccountSettingsViewModel.class), storeOwner, null, factory, extras, composer);
            composer.q(false);
            AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel)viewModel;
            composer.V(-1206497619);
            A2.J_2 navController = this.navController;
            boolean changed = composer.h(navController);
            Object slot = composer.M();
            if (changed || slot == L.l_2.a) {
               slot = new NavRouteAction(navController, 23);
               composer.f0(slot);
            }

            j6.a_2 action = (j6.a_2)slot;
            composer.q(false);
            U6.d_2.e(accountSettingsViewModel, username, action, composer, 0);
         }

         return W5.z_2.a;
      }
      case 11: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         ViewModelFactory factory = new ViewModelFactory((AppContainer)this.owner, 2);
         composer.W(1729797275);
         ViewModelStoreOwner storeOwner = t1.b_2.a(composer);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         K6.e_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)storeOwner).getDefaultViewModelCreationExtras() : s1.a_2.j;
         ViewModel viewModel = U6.l_2.D0(k6.v_2.a(DashboardViewModel.class), storeOwner, null, factory, extras, composer);
         composer.q(false);
         DashboardViewModel dashboardViewModel = (DashboardViewModel)viewModel;
         composer.V(-1207052441);
         A2.J_2 navController = this.navController;
         boolean changed = composer.h(navController);
         Object slot = composer.M();
         L.V_2 empty = L.l_2.a;
         if (changed || slot == empty) {
            // This route starts with a handler rather than an action. The ten callbacks alternate
            // between j6.c_2 and j6.a_2 and must reach ContactsContent.f in exactly this order,
            // ending with the NavigateAction.
            slot = new ChatNavActions(navController, 3);
            composer.f0(slot);
         }

         j6.c_2 handler = (j6.c_2)slot;
         boolean actionChanged = ComposeGroups.nextGroupChanged(composer, false, -1207048142, navController);
         Object actionSlot = composer.M();
         if (actionChanged || actionSlot == empty) {
            actionSlot = new NavRouteAction(navController, 26);
            composer.f0(actionSlot);
         }

         j6.a_2 action = (j6.a_2)actionSlot;
         boolean secondHandlerChanged = ComposeGroups.nextGroupChanged(composer, false, -1207045509, navController);
         Object secondHandlerSlot = composer.M();
         if (secondHandlerChanged || secondHandlerSlot == empty) {
            secondHandlerSlot = new ChatNavActions(navController, 4);
            composer.f0(secondHandlerSlot);
         }

         j6.c_2 secondHandler = (j6.c_2)secondHandlerSlot;
         boolean secondActionChanged = ComposeGroups.nextGroupChanged(composer, false, -1207041577, navController);
         Object secondActionSlot = composer.M();
         if (secondActionChanged || secondActionSlot == empty) {
            secondActionSlot = new NavRouteAction(navController, 27);
            composer.f0(secondActionSlot);
         }

         j6.a_2 secondAction = (j6.a_2)secondActionSlot;
         boolean thirdHandlerChanged = ComposeGroups.nextGroupChanged(composer, false, -1207038717, navController);
         Object thirdHandlerSlot = composer.M();
         if (thirdHandlerChanged || thirdHandlerSlot == empty) {
            thirdHandlerSlot = new ChatNavActions(navController, 5);
            composer.f0(thirdHandlerSlot);
         }

         j6.c_2 thirdHandler = (j6.c_2)thirdHandlerSlot;
         boolean thirdActionChanged = ComposeGroups.nextGroupChanged(composer, false, -1207034471, navController);
         Object thirdActionSlot = composer.M();
         if (thirdActionChanged || thirdActionSlot == empty) {
            thirdActionSlot = new NavRouteAction(navController, 28);
            composer.f0(thirdActionSlot);
         }

         j6.a_2 thirdAction = (j6.a_2)thirdActionSlot;
         boolean fourthHandlerChanged = ComposeGroups.nextGroupChanged(composer, false, -1207031602, navController);
         Object fourthHandlerSlot = composer.M();
         if (fourthHandlerChanged || fourthHandlerSlot == empty) {
            fourthHandlerSlot = new ChatNavActions(navController, 6);
            composer.f0(fourthHandlerSlot);
         }

         j6.c_2 fourthHandler = (j6.c_2)fourthHandlerSlot;
         boolean fourthActionChanged = ComposeGroups.nextGroupChanged(composer, false, -1207028007, navController);
         Object fourthActionSlot = composer.M();
         if (fourthActionChanged || fourthActionSlot == empty) {
            fourthActionSlot = new NavRouteAction(navController, 29);
            composer.f0(fourthActionSlot);
         }

         j6.a_2 fourthAction = (j6.a_2)fourthActionSlot;
         boolean navigateChanged = ComposeGroups.nextGroupChanged(composer, false, -1207025166, navController);
         Object navigateSlot = composer.M();
         if (navigateChanged || navigateSlot == empty) {
            navigateSlot = new NavigateAction(navController, 0);
            composer.f0(navigateSlot);
         }

         j6.a_2 navigateAction = (j6.a_2)navigateSlot;
         composer.q(false);
         ContactsContent.f(dashboardViewModel, handler, action, secondHandler, secondAction, thirdHandler, thirdAction, fourthHandler, fourthAction, navigateAction, composer, 0);
         return W5.z_2.a;
      }
      default: {
         l.g_2 scope = (l.g_2)scopeObject;
         A2.m_2 entry = (A2.m_2)entryObject;
         L.p_2 composer = (L.p_2)composerObject;
         ((Number)changedFlags).intValue();
         k6.j_2.f(scope, "$this$composable");
         k6.j_2.f(entry, "it");
         // Only an instance built by the state constructor reaches this branch, so owner is the
         // b0_2 state here.
         b0_2 state = (b0_2)this.owner;
         FilePayload payload = (FilePayload)state.getValue();
         composer.V(-1207113922);
         L.V_2 empty = L.l_2.a;
         W5.z_2 unit = W5.z_2.a;
         A2.J_2 navController = this.navController;
         // While the state holds no payload, a RefreshCoroutine built on navController is passed
         // to L.d_2.f together with unit, and no document view is drawn. The view appears on a
         // later pass once the state holds a payload.
         if (payload == null) {
            composer.V(-1207111731);
            boolean changed = composer.h(navController);
            Object slot = composer.M();
            if (changed || slot == empty) {
               slot = new RefreshCoroutine(navController, null);
               composer.f0(slot);
            }

            j6.e_2 block = (j6.e_2)slot;
            composer.q(false);
            L.d_2.f(composer, block, unit);
            composer.q(false);
         } else {
            // The StateActionHandler is created only when the slot is empty and does not depend on
            // navController, so one handler over state is kept for as long as the slot lives.
            Object slot = SlotHelpers.nextGroupSlot(-1207106666, composer, false);
            if (slot == empty) {
               slot = new StateActionHandler(state, 0);
               composer.f0(slot);
            }

            j6.c_2 handler = (j6.c_2)slot;
            composer.q(false);
            L.d_2.c(payload, handler, composer);
            // metadata is dereferenced without a null check, so any payload reaching this branch
            // must carry metadata.
            LegalDocument metadata = payload.metadata;
            String title = metadata.title;
            composer.V(-1207095027);
            boolean changed = composer.h(navController);
            Object actionSlot = composer.M();
            if (changed || actionSlot == empty) {
               actionSlot = new NavRouteAction(navController, 24);
               composer.f0(actionSlot);
            }

            j6.a_2 action = (j6.a_2)actionSlot;
            composer.q(false);
            // Title, url and bytes all come from the one payload read at the top of this branch,
            // so a single pass never mixes values from two payloads.
            ChatButtonKt.d(title, metadata.url, payload.bytes, action, composer, 0, 0);
         }

         return unit;
      }
      }
   }
}
