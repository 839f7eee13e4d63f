/*
 * Continuation for IceAgent.offerCandidates. Across suspension it keeps the agent, a PeerEntry and
 * two timestamps. On resume it stores the value, sets the sign bit of state, and calls
 * offerCandidates again with zeros and itself.
 */
package app.ice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeerContinuation extends ContinuationImpl {
    public IceAgent self;
    public PeerEntry peer;
    public long lastSeen;
    public long startTime;
    public final IceAgent owner;
    public Object result;
    public int state;

    public PeerContinuation(IceAgent iceAgent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = iceAgent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.offerCandidates(0L, 0L, this);
    }
}
