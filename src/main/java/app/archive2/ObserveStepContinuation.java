/*
 * Continuation for ChatRepository.handleMessage, holding a repository and a ChatMessage across
 * suspensions. On resume it records the value, sets the top bit of resumeFlags and re-enters
 * handleMessage with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ChatMessage;

public final class ObserveStepContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public ChatMessage sessionInfo;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public ObserveStepContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.handleMessage(null, this);
    }
}
