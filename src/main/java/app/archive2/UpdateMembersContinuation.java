/*
 * Keeps updateMembers' iteration over group members across suspensions: the iterator and the
 * current GroupMember with its id, username and joinedAt. On resumption it calls
 * ChatRepository.updateMembers again with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.GroupMember;

import java.util.Iterator;

public final class UpdateMembersContinuation extends ContinuationImpl {
    public long userId;
    public String username;
    public String joinedAt;
    public Object result;
    public Iterator iterator;
    /**
     * Holds a GroupMember, unlike the ChannelMember held by the other member continuations.
     */
    public GroupMember member;
    public ChatRepository repo;
    public final ChatRepository repository;
    public int label;

    public UpdateMembersContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateMembers(0, this, null, null);
    }
}
