/*
 * Continuation for the static ChatRepository.loadSessions, which takes the repository explicitly.
 * Its fields hold an iterator, a second value, a chat id and an offset. Resuming stores the value,
 * sets the top bit of resumeFlags and re-enters loadSessions with the owning repository and
 * itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SessionLoadContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public Iterator pageIterator;
    public Object value2;
    public String chatId;
    public long offset;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public SessionLoadContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ChatRepository.loadSessions(this.this$0, this);
    }
}
