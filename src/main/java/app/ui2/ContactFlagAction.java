/*
 * A Function0 that asks ChatSessionViewModel to refresh from a ChatHistoryFetcher built for one
 * group member's userId. kind picks the mode passed to the fetcher: 1 for kind 0 and 2 for any
 * other kind.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.ChatHistoryFetcher;
import app.chat.ChatSessionViewModel;
import app.model.GroupMember;

public final class ContactFlagAction implements Function0 {
    public final int kind;
    public final ChatSessionViewModel repository;
    public final GroupMember contact;

    public ContactFlagAction(ChatSessionViewModel repository, GroupMember contact, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                long userId = contact.userId;
                // getClass() is called only for its side effect. It throws NullPointerException
                // when repository is null, before any fetcher is built. The default branch does
                // the same.
                repository.getClass();
                repository.refresh(Ui2Calls.fetchBlock(new ChatHistoryFetcher(repository, userId, 1)));
                return Unit.INSTANCE;
            default:
                long peerId = contact.userId;
                repository.getClass();
                repository.refresh(Ui2Calls.fetchBlock(new ChatHistoryFetcher(repository, peerId, 2)));
                return Unit.INSTANCE;
        }
    }
}
