/*
 * Continuation for SessionRepository.registerSession. On resume it saves the value, sets the top
 * bit of resumeFlags and calls registerSession again with itself as the sixth argument, so
 * registration continues.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFetchContinuation extends ContinuationImpl {
    public Object result;
    public Object value;
    public int resumeFlags;
    public final SessionRepository api;

    public SessionFetchContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.api.registerSession(null, null, null, null, null, this);
    }
}
