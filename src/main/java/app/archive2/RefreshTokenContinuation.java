/*
 * Continuation for TokenRefresher.emit. Each resume saves the delivered value, sets the top bit of
 * resumeFlags and calls emit again, passing this object so the paused emission can go on.
 */
package app.archive2;

import app.container.TokenRefresher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshTokenContinuation extends ContinuationImpl {
    public Object value;
    public int resumeFlags;
    public final TokenRefresher tokenRefresher;

    public RefreshTokenContinuation(TokenRefresher tokenRefresher, Continuation continuation) {
        super(continuation);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.tokenRefresher.emit(null, this);
    }
}
