/*
 * Stores the state of ChatRepository.collectRecipients between suspensions. invokeSuspend saves
 * the resumed result, flags the resumption and calls that method again with this object.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ChannelMember;

import java.util.Iterator;

public final class CollectRecipientsContinuation extends ContinuationImpl {
    public long userId;
    /**
     * statusHolder, keyHolder and nick are typed Object, so readers must cast them back.
     */
    public Object statusHolder;
    public Object keyHolder;
    public Object nick;
    public Object result;
    public Iterator iterator;
    public ChannelMember member;
    public ChatRepository repo;
    public final ChatRepository repository;
    public int label;

    public CollectRecipientsContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // Its return value, which may be the suspension marker, goes straight back to the caller.
        return this.repository.collectRecipients(0, null, null, this);
    }
}
