package app.chat;

import app.archive.CallHistoryDao;
import app.archive.ChatWallpaperHolder;
import app.archive.DatabaseCallable;
import app.archive2.ChannelRepository;
import app.archive2.ChatRepository;
import app.archive2.GroupRepository;
import app.container.AppContainer;
import app.history.CallHistoryRepository;
import app.ice.FlowOperator;
import app.model.ConnectionStatus;
import com.peltatix.app.data.local.AppDatabase_Impl;

/**
 * Wires dashboard streams from the container and launches five jobs on construction. It throws
 * IllegalStateException when no session exists.
 */
public final class DashboardViewModel extends androidx.lifecycle.V_2 {
   public final AppContainer container;
   public final y6.c0_2 screenState;
   public final y6.J_2 chatsState;
   public final y6.J_2 contactsState;
   public final y6.J_2 balanceState;
   public final y6.J_2 statsState;
   public final y6.J_2 onlineState;
   public final y6.J_2 callersState;
   public final y6.J_2 tabState;
   public final y6.I_2 historyFlow;
   public final y6.c0_2 profileState;
   public final y6.J_2 settingsFlow;
   public final y6.J_2 sessionFlow;
   public final y6.c0_2 screenFlow;
   public final y6.c0_2 pendingState;
   public final y6.c0_2 pendingFlow;
   public final y6.J_2 filteredFlow;
   public final y6.c0_2 selectedState;
   public final y6.c0_2 selectedFlow;
   public final y6.J_2 recentFlow;

   public DashboardViewModel(AppContainer container) {
      this.container = container;
      this.screenState = y6.O_2.b(DashboardIdleState.INSTANCE);
      // getSession runs before any job starts, so a missing session fails construction before
      // background work begins.
      FlowOperator chats = this.getSession().observeChats();
      u1.a_2 chatsScope = androidx.lifecycle.O_2.j(this);
      y6.Z_2 whileSubscribed = y6.S_2.a(2, 5000L);
      X5.v_2 empty = X5.v_2.i;
      this.chatsState = y6.O_2.m(chats, chatsScope, whileSubscribed, empty);
      GroupRepository groupRepository = container.groupRepository;
      // A missing group or channel repository is replaced by T2.g_2 over the empty list. Both
      // states still start empty and nothing throws.
      y6.g_2 groups = groupRepository != null ? groupRepository.observeGroups() : new T2.g_2(empty, 10);
      u1.a_2 groupsScope = androidx.lifecycle.O_2.j(this);
      y6.U_2 eagerly = y6.S_2.a;
      this.contactsState = y6.O_2.m(groups, groupsScope, eagerly, empty);
      ChannelRepository channelRepository = container.channelRepository;
      this.balanceState = y6.O_2.m(channelRepository != null ? channelRepository.observeChannels() : new T2.g_2(empty, 10), androidx.lifecycle.O_2.j(this), eagerly, empty);
      this.statsState = y6.O_2.m(container.stats.isActive, androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), Boolean.FALSE);
      // These casts assume the container exposes c0_2 instances. Any other type fails construction
      // with ClassCastException.
      this.onlineState = y6.O_2.m((y6.c0_2) container.presence.onlineUsers, androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), X5.w_2.i);
      this.callersState = y6.O_2.m((y6.c0_2) container.connection.status, androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), ConnectionStatus.ONLINE);
      FlowOperator identity = container.identityStore.identity;
      // Until the identity flow produces a value, this state reads "Kasper".
      this.tabState = y6.O_2.m(new T2.g_2(identity, 8), androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), "Kasper");
      ChatWallpaperHolder wallpapers = container.wallpapers;
      this.historyFlow = wallpapers.getChatWallpaper("contacts_list");
      this.profileState = (y6.c0_2) container.profiles.current;
      this.settingsFlow = (y6.J_2) container.settings.state;
      this.sessionFlow = y6.O_2.m((y6.c0_2) container.accountStore.account, androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), null);
      this.screenFlow = this.screenState;
      this.pendingState = y6.O_2.b(null);
      this.pendingFlow = this.pendingState;
      this.filteredFlow = y6.O_2.m(y6.O_2.n(container.identityStore.identity, new FilteredListTransform(null, this)), androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), empty);
      this.selectedState = y6.O_2.b(null);
      this.selectedFlow = this.selectedState;
      CallHistoryRepository callHistory = container.callHistory;
      CallHistoryDao callHistoryDao = (CallHistoryDao) callHistory.dao;
      // Only the 300 most recent calls are loaded, newest first. The flow watches just the
      // call_history table.
      D2.y_2 query = D2.y_2.d(0, "SELECT * FROM call_history ORDER BY startedAt DESC LIMIT 300");
      String[] tables = new String[]{"call_history"};
      DatabaseCallable loader = new DatabaseCallable(6, callHistoryDao, query);
      T2.g_2 historySource = a.a_2.K((AppDatabase_Impl) callHistoryDao.database, tables, loader);
      this.recentFlow = y6.O_2.m(new FlowOperator(historySource, callHistory, 2), androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), empty);
      // The jobs are launched in this order at construction, after every state field is assigned,
      // so each one sees the fields already set.
      v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new DashboardStartupJob(null, this), 3);
      v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new DashboardRefreshJob(null, this), 3);
      v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new DashboardObserverJob(null, this), 3);
      v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new DashboardWatcherJob(null, this), 3);
      v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new DashboardMonitorJob(null, this), 3);
   }

   public final ChatRepository getSession() {
      ChatRepository session = this.container.session;
      if (session == null) {
         throw new IllegalStateException("Нет активной сессии");
      } else {
         return session;
      }
   }
}
