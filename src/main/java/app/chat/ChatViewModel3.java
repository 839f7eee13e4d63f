package app.chat;

import app.archive.ChatMessageQuery;
import app.archive.MessageDao;
import app.archive2.ChatRepository;
import app.container.AppContainer;
import app.ice.FlowOperator;

public final class ChatViewModel3 extends androidx.lifecycle.V_2 {
   public final AppContainer container;
   public final y6.J_2 messages;
   public final y6.c0_2 draftState;
   public final y6.c0_2 draftFlow;
   public final y6.c0_2 sendingState;
   public final y6.c0_2 sendingFlow;
   public final y6.c0_2 errorState;
   public final y6.c0_2 errorFlow;

   public ChatViewModel3(AppContainer container) {
      this.container = container;
      // getSession throws IllegalStateException when the container has no session, so this model
      // can only be built while one exists.
      ChatRepository session = this.getSession();
      MessageDao messageDao = session.messageDao;
      // chatUserId is bound to the fixed value 9000000000000, so this model reads just that
      // conversation, oldest message first.
      D2.y_2 query = D2.y_2.d(1, "SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp ASC");
      query.m(1, 9000000000000L);
      String[] tables = new String[]{"messages"};
      ChatMessageQuery loader = new ChatMessageQuery(messageDao, query, 0);
      T2.g_2 source = a.a_2.K(messageDao.database, tables, loader);
      this.messages = y6.O_2.m(y6.O_2.k(new FlowOperator(source, session, 3), v6.H_2.a), androidx.lifecycle.O_2.j(this), y6.S_2.a(2, 5000L), X5.v_2.i);
      this.draftState = y6.O_2.b(null);
      this.draftFlow = this.draftState;
      this.sendingState = y6.O_2.b(Boolean.FALSE);
      this.sendingFlow = this.sendingState;
      this.errorState = y6.O_2.b(null);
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
    * Does nothing when the text after s6.j_2.L0 is empty or a send is already marked in progress.
    */
   public final void sendMessage(String rawText) {
      String text = s6.j_2.L0(rawText).toString();
      if (text.length() != 0) {
         y6.c0_2 sending = this.sendingState;
         if (!((Boolean) sending.getValue())) {
            // Clears the old error and draft and sets sending to true before AssistantReplyJob
            // starts with the processed text.
            this.errorState.j(null);
            sending.k(null, Boolean.TRUE);
            this.draftState.k(null, "");
            v6.A_2.w(androidx.lifecycle.O_2.j(this), null, 0, new AssistantReplyJob(null, text, this), 3);
         }
      }
   }
}
