/*
 * Continuation for SessionRepository.regenerateRecoveryCodes. On resume it stores the delivered
 * value, flags itself in resumeFlags and calls that method again, passing itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public Object value;
    public int resumeFlags;
    public final SessionRepository api;

    public DeleteContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit tells the method that this is a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.api.regenerateRecoveryCodes(null, null, this);
    }
}
