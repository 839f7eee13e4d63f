/*
 * Continuation for StunClient.requestPeerAddress: on resume it stores the value in result, sets
 * the sign bit of state, and calls requestPeerAddress again with zero and null arguments and
 * itself.
 */
package app.ice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final StunClient target;
    public int state;

    public ContinuationWrapper(StunClient delegatingHolder, ContinuationImpl continuation) {
        super(continuation);
        this.target = delegatingHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.requestPeerAddress(0, 0L, null, this);
    }
}
