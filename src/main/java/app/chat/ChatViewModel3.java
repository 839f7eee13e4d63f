/*
 * View model for one chat: it exposes that chat's stored messages as a state flow and tracks the
 * input draft, a sending flag and an error for the screen. Messages come from a Room query on the
 * messages table, pass through FlowOperator with the repository, run on the default dispatcher,
 * and stay collected while the UI subscribes and for five seconds after. sendMessage clears the
 * error and draft, raises the sending flag and launches AssistantReplyJob with the trimmed text.
 */
package app.chat;

import app.archive.ChatMessageQuery;
import app.archive.MessageDao;
import app.archive2.ChatRepository;
import app.container.AppContainer;
import app.ice.FlowOperator;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatViewModel3 extends ViewModel {
   public final AppContainer container;
   /**
    * Holds the empty list until the first query result arrives.
    */
   public final StateFlow messages;
   public final MutableStateFlow draftState;
   /**
    * Same object as draftState; the same holds for the sending and error pairs below.
    */
   public final MutableStateFlow draftFlow;
   public final MutableStateFlow sendingState;
   public final MutableStateFlow sendingFlow;
   public final MutableStateFlow errorState;
   public final MutableStateFlow errorFlow;

   public ChatViewModel3(AppContainer container) {
      this.container = container;
      // getSession throws IllegalStateException when the container has no session, so this view
      // model cannot be built before one exists.
      ChatRepository session = this.getSession();
      MessageDao messageDao = session.messageDao;
      // Messages come oldest first; the one parameter is bound to the constant 9000000000000 as
      // chatUserId.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp ASC", 1);
      query.bindLong(1, 9000000000000L);
      // Room runs the query again whenever the messages table changes.
      String[] tables = new String[]{"messages"};
      ChatMessageQuery loader = new ChatMessageQuery(messageDao, query, 0);
      Flow source = CoroutinesRoom.createFlow(messageDao.database, false, tables, loader);
      this.messages = FlowKt.stateIn(FlowKt.flowOn(new FlowOperator(source, session, 3), Dispatchers.getDefault()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
      this.draftState = StateFlowKt.MutableStateFlow(null);
      this.draftFlow = this.draftState;
      // Only set to true in this class; while it is true, sendMessage ignores new text.
      this.sendingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.sendingFlow = this.sendingState;
      this.errorState = StateFlowKt.MutableStateFlow(null);
      this.errorFlow = this.errorState;
   }

   public final ChatRepository getSession() {
      ChatRepository session = this.container.session;
      if (session == null) {
         throw new IllegalStateException("Нет активной сессии");
      } else {
         return session;
      }
   }

   /**
    * Does nothing when the trimmed text is empty or a send is already marked in progress.
    */
   public final void sendMessage(String rawText) {
      String text = StringsKt.trim((CharSequence) rawText).toString();
      if (text.length() != 0) {
         MutableStateFlow sending = this.sendingState;
         if (!((Boolean) sending.getValue())) {
            // The error is cleared and the draft emptied before the job starts, so the screen
            // shows the send as begun at once.
            this.errorState.setValue(null);
            sending.setValue(Boolean.TRUE);
            this.draftState.setValue("");
            // The job gets this view model and the trimmed text; for example, "  hi " is sent as
            // "hi".
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistantReplyJob(this, text));
         }
      }
   }
}
