/*
 * Holds the variables that ChatRepository.rebuildIndex needs after each suspension. Among them are
 * a step counter, a member iterator, the current member and sender, a nonce, two ciphertexts, an
 * HMAC, a payload and a recipient-key map.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ChannelMember;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class RebuildIndexContinuation extends ContinuationImpl {
    public int step;
    public Object nonce;
    public long userId;
    public Object ciphertext;
    public Object ciphertext2;
    public Object owner;
    public Object result;
    /**
     * Typed Serializable, so code that reads it must cast it back to the concrete type.
     */
    public Serializable hmac;
    public Iterator iterator;
    public ChannelMember member;
    public String fromUserId;
    public Serializable payload;
    public Map recipientKeys;
    public final ChatRepository repository;
    public int label;

    public RebuildIndexContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // Resumes rebuildIndex with this object as the last argument and returns its result
        // unchanged.
        return this.repository.rebuildIndex(0, null, null, null, null, this);
    }
}
