/*
 * Continuation that SessionRepository.updateDisplayName keeps its progress in while suspended. Its
 * chatInfo, result and profile fields give the call room for working values. On resume it records
 * the delivered value, sets the top bit of resumeFlags and calls updateDisplayName again with
 * itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.remote.ProfileResponse;

public final class ChatFetchContinuation extends ContinuationImpl {
    public Object chatInfo;
    public Object result;
    public ProfileResponse profile;
    public Object value;
    public int resumeFlags;
    public final SessionRepository api;

    public ChatFetchContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.api.updateDisplayName(null, this);
    }
}
