/*
 * Continuation for ChatRepository.sendMessage, holding a result, a text and a chat id across
 * suspensions. When resumed, it stores the value, sets the top bit of resumeFlags and calls
 * sendMessage again with itself as the last argument.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public Object result;
    public String text;
    public long chatId;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public SendMessageContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(0L, 0L, this);
    }
}
