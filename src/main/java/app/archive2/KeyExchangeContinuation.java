/*
 * Continuation for SessionRepository.uploadAvatar, with fields for a repository, a byte array, a
 * profile response and a stored session record kept while suspended. When resumed, it stores the
 * value, sets the top bit of resumeFlags and calls uploadAvatar again with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.remote.ProfileResponse;

public final class KeyExchangeContinuation extends ContinuationImpl {
    public SessionRepository api;
    public byte[] sharedSecret;
    public ProfileResponse keySpec;
    public app.archive.Session keyRecord;
    public Object value;
    public int resumeFlags;
    public final SessionRepository this$0;

    public KeyExchangeContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.uploadAvatar(null, null, this);
    }
}
