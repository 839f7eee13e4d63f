/*
 * Continuation for ChatRepository.login. Resuming saves the delivered value, sets the top bit of
 * resumeFlags and calls login again with this object, so the suspended login carries on.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public LoginContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.login(this);
    }
}
