/*
 * Continuation for ChatRepository.syncPages, with slots for a group name, an iterator, the current
 * ChannelMember and a group id. Resuming records the value, sets the top bit of resumeFlags and
 * calls syncPages with itself as the middle argument.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ChannelMember;

import java.util.Iterator;

public final class SyncPagesContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public String groupName;
    public Iterator pageIterator;
    public ChannelMember pageInfo;
    public long groupId;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public SyncPagesContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.syncPages(0L, this, null);
    }
}
