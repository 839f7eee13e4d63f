/*
 * Main screen view model that turns the container's repositories, socket state and presence source
 * into state flows for the UI, and starts five background jobs when built. Most flows use
 * WhileSubscribed(5000): they run while the UI collects and stop five seconds after the last
 * collector leaves. Groups and channels are shared eagerly from construction. Several mutable
 * flows are exposed under two names that refer to the same object. The constructor calls
 * getSession first, so it throws as getSession does when no chat session exists.
 */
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
import app.archive2.Session;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.peltatix.app.data.local.AppDatabase_Impl;

public final class DashboardViewModel extends ViewModel {
   public final AppContainer container;
   public final MutableStateFlow screenState;
   public final StateFlow chatsState;
   public final StateFlow groupsState;
   public final StateFlow balanceState;
   public final StateFlow statsState;
   public final StateFlow onlineState;
   public final StateFlow callersState;
   public final StateFlow tabState;
   public final StateFlow historyFlow;
   public final MutableStateFlow profileState;
   public final MutableStateFlow myStatus;
   public final StateFlow settingsFlow;
   public final StateFlow sessionFlow;
   public final MutableStateFlow screenFlow;
   public final MutableStateFlow pendingState;
   public final MutableStateFlow pendingFlow;
   public final StateFlow filteredFlow;
   public final MutableStateFlow selectedState;
   public final MutableStateFlow selectedFlow;
   public final StateFlow recentFlow;

   public DashboardViewModel(AppContainer container) {
      this.container = container;
      // The screen state starts at UpdateIdle.
      this.screenState = StateFlowKt.MutableStateFlow(UpdateIdle.INSTANCE);
      Flow chats = this.getSession().observeChats();
      CoroutineScope chatsScope = ViewModelKt.getViewModelScope(this);
      // The first number is the stop delay in milliseconds; Long.MAX_VALUE keeps the last value
      // cached without expiry after collection stops.
      SharingStarted whileSubscribed = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      // One empty list serves as the initial value of every list-typed state.
      List empty = CollectionsKt.emptyList();
      this.chatsState = FlowKt.stateIn(chats, chatsScope, whileSubscribed, empty);
      GroupRepository groupRepository = container.groupRepository;
      // A missing group or channel repository is replaced by a flow of the empty list. Both
      // states still start empty and nothing throws.
      Flow groups = groupRepository != null ? groupRepository.observeGroups() : FlowKt.flowOf(empty);
      CoroutineScope groupsScope = ViewModelKt.getViewModelScope(this);
      // Eagerly starts collecting at once and keeps collecting for as long as the view model scope
      // lives.
      SharingStarted eagerly = SharingStarted.Companion.getEagerly();
      this.groupsState = FlowKt.stateIn(groups, groupsScope, eagerly, empty);
      ChannelRepository channelRepository = container.channelRepository;
      // Channels are exposed as balanceState, with the same fallback and start policy as groups.
      this.balanceState = FlowKt.stateIn(channelRepository != null ? channelRepository.observeChannels() : FlowKt.flowOf(empty), ViewModelKt.getViewModelScope(this), eagerly, empty);
      // Socket state reads false until the channel emits.
      this.statsState = FlowKt.stateIn(container.getWebSocketClient().stateChannel, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
      // The presence map starts empty.
      this.onlineState = FlowKt.stateIn(container.getPresence().getState(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MapsKt.emptyMap());
      // The status this user picked (setMyStatus); it starts as online.
      this.myStatus = StateFlowKt.MutableStateFlow(ConnectionStatus.ONLINE);
      // callersState mirrors myStatus, so setMyStatus changes it directly.
      this.callersState = FlowKt.stateIn(this.myStatus, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ConnectionStatus.ONLINE);
      Flow identity = container.getSessionRepository().getSessionFlow();
      // Maps the session to its username, using a fixed default name when the session is null; the
      // same default is the initial value.
      this.tabState = FlowKt.stateIn(FlowKt.map(identity, (session, continuation) -> session != null ? ((Session) session).username : "Kasper"), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "Kasper");
      ChatWallpaperHolder wallpapers = container.wallpapers;
      // The wallpaper flow for the key contacts_list, taken unchanged from the holder.
      this.historyFlow = wallpapers.getChatWallpaper("contacts_list");
      // Filled by FetchProfileCoroutine with the profile the server returns.
      this.profileState = StateFlowKt.MutableStateFlow(null);
      this.settingsFlow = container.getSettings().secondary;
      // The raw session, null until the repository emits.
      this.sessionFlow = FlowKt.stateIn(container.getSessionRepository().getSessionFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
      this.screenFlow = this.screenState;
      this.pendingState = StateFlowKt.MutableStateFlow(null);
      this.pendingFlow = this.pendingState;
      // transformLatest restarts observeStatusFlows for each new session and cancels the previous
      // run, so the status flows of an old session stop once the session changes.
      this.filteredFlow = FlowKt.stateIn(FlowKt.transformLatest(container.getSessionRepository().getSessionFlow(), (collector, session, continuation) -> HttpPipelineCoroutineKt.observeStatusFlows(this, (Session) session, (FlowCollector) collector, continuation)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), empty);
      this.selectedState = StateFlowKt.MutableStateFlow(null);
      this.selectedFlow = this.selectedState;
      CallHistoryRepository callHistory = container.callHistory;
      CallHistoryDao callHistoryDao = (CallHistoryDao) callHistory.dao;
      // Newest calls first, capped at 300 rows; the query binds no parameters.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM call_history ORDER BY startedAt DESC LIMIT 300", 0);
      String[] tables = new String[]{"call_history"};
      DatabaseCallable loader = new DatabaseCallable(6, callHistoryDao, query);
      // Room emits again whenever call_history changes; each result then passes through
      // FlowOperator with the call history repository before it is shared.
      Flow historySource = CoroutinesRoom.createFlow((AppDatabase_Impl) callHistoryDao.database, false, tables, loader);
      this.recentFlow = FlowKt.stateIn(new FlowOperator(historySource, callHistory, 2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), empty);
      // The five jobs start in this order at the very end, after every flow field is assigned,
      // because each one receives this view model. They run in the view model scope and are
      // cancelled with it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ConnectionCloserKt.connectionCloser(this, continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PendingRequestCleanerKt.pendingRequestCleaner(this, continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NotificationClearerKt.notificationClearer(this, continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionCoroutine(this).invoke(continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchProfileCoroutine(this).invoke(continuation));
   }

   /** Keeps the picked status and sends it to the server (OFFLINE is never sent). */
   public final void setMyStatus(ConnectionStatus status) {
      // Local state is updated before the container call, so callersState shows the choice even if
      // sendStatus throws.
      this.myStatus.setValue(status);
      this.container.sendStatus(status);
   }

   /**
    * Throws IllegalStateException with a fixed message when the container has no session.
    */
   public final ChatRepository getSession() {
      ChatRepository session = this.container.session;
      if (session == null) {
         throw new IllegalStateException("Нет активной сессии");
      } else {
         return session;
      }
   }
}
