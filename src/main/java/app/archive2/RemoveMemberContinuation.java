/*
 * Holds ChatRepository.removeMember's iteration state while the call is suspended: the member
 * iterator, the current member and its id, username and ttlSeconds. On resumption it calls
 * removeMember again with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ChannelMember;

import java.util.Iterator;

public final class RemoveMemberContinuation extends ContinuationImpl {
    public long userId;
    public String username;
    /**
     * ttlSeconds is a String, so any numeric use needs parsing.
     */
    public String ttlSeconds;
    public Object result;
    public Iterator iterator;
    public ChannelMember content;
    public ChatRepository repo;
    public final ChatRepository repository;
    public int label;

    public RemoveMemberContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeMember(0, this, null, null);
    }
}
