package app.archive;

public final class ChatUnreadCount {
   public final long chatUserId;
   public final int count;

   public ChatUnreadCount(long chatUserId, int count) {
      this.chatUserId = chatUserId;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatUnreadCount)) {
         return false;
      } else {
         ChatUnreadCount that = (ChatUnreadCount)other;
         if (this.chatUserId != that.chatUserId) {
            return false;
         } else {
            return this.count == that.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.chatUserId) * 31 + Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "ChatUnreadCount(chatUserId=" + this.chatUserId + ", count=" + this.count + ")";
   }
}
