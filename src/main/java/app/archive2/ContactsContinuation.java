/*
 * Continuation for ChatRepository.loadContacts. The repo, query, owner, offset and limit fields
 * give the suspended call room for its working values. Resuming stores the delivered value, sets
 * the top bit of resumeFlags and re-enters loadContacts with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public String query;
    public ChatRepository owner;
    public long offset;
    public long limit;
    public Object value;
    public int resumeFlags;
    public final ChatRepository api;

    public ContactsContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.api.loadContacts(null, this);
    }
}
