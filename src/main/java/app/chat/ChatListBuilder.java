/*
 * Builds the status rings for a chat list from three inputs: the user's own statuses, a map from
 * author id to that author's statuses, and the contacts list. invoke takes the three inputs plus a
 * continuation, copies them into a fresh instance and runs invokeSuspend at once; invokeSuspend
 * never suspends and returns the list directly. The list always starts with a ring for the current
 * user, followed by one ring for each other author in the map's iteration order.
 */
package app.chat;

import l.ChatStrings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.archive2.Session;
import app.model.Contact;
import app.model.StatusFeedItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatListBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   /**
    * Set by invoke on a new instance before invokeSuspend reads it; null on the instance that only
    * supplies userId and profile.
    */
   public List statuses;
   public Map participants;
   public List contacts;
   /**
    * Id of the current user: it owns the first ring, and its own entry in participants is skipped.
    */
   public final Long userId;
   public final Session profile;

   public ChatListBuilder(Long userId, Session profile, Continuation completion) {
      super(4, completion);
      this.userId = userId;
      this.profile = profile;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      List statuses = (List) first;
      Map participants = (Map) second;
      List contacts = (List) third;
      Continuation completion = (Continuation) fourth;
      // A fresh instance per call keeps each call's inputs on their own object; this instance only
      // lends userId and profile.
      ChatListBuilder builder = new ChatListBuilder(this.userId, this.profile, completion);
      builder.statuses = statuses;
      builder.participants = participants;
      builder.contacts = contacts;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Collection statuses = this.statuses;
      Map participants = this.participants;
      Iterable contacts = this.contacts;
      ArrayList rings = new ArrayList<>();
      Long userId;
      // The own ring always comes first, with a fixed label and the profile's avatar version. Its
      // fourth argument is true whenever the own status list is non-empty, and its last argument
      // is true here but false for every other ring.
      rings.add(new StatusAuthorRing((userId = this.userId).longValue(), "Мой статус", this.profile.avatarVersion, !statuses.isEmpty(), true));

      for (Map.Entry entry : (Set<Map.Entry>) participants.entrySet()) {
         long authorId = ((Number) entry.getKey()).longValue();
         List authorStatuses = (List) entry.getValue();
         // Skipping the current user's entry keeps it from appearing twice, since it already has
         // the first ring.
         if (authorId != userId.longValue()) {
            // Linear search for the first contact whose userId equals authorId; candidate ends as
            // null when none matches. The cost grows as authors times contacts.
            Iterator contactIterator = contacts.iterator();
            Object candidate;
            do {
               if (!contactIterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = contactIterator.next();
            } while (((Contact) candidate).userId != authorId);

            Contact contact = (Contact) candidate;
            String name;
            // With no matching contact or no display name, the name falls back to
            // ChatStrings.concat(authorId, "user").
            if (contact == null || (name = contact.displayName()) == null) {
               name = ChatStrings.concat(authorId, "user");
            }

            // An author with no matching contact gets a null avatar version.
            Long avatarVersion = contact != null ? contact.avatarVersion : null;
            boolean hasUnseen;
            // An author is flagged when at least one of its statuses has a null seenAt; for
            // example seenAt values [t, null] give true, and an empty list gives false.
            if (authorStatuses instanceof Collection && authorStatuses.isEmpty()) {
               hasUnseen = false;
            } else {
               hasUnseen = false;
               Iterator statusIterator = authorStatuses.iterator();
               while (statusIterator.hasNext()) {
                  if (((StatusFeedItem) statusIterator.next()).seenAt == null) {
                     hasUnseen = true;
                     break;
                  }
               }
            }

            rings.add(new StatusAuthorRing(authorId, name, avatarVersion, hasUnseen, false));
         }
      }

      return rings;
   }
}
