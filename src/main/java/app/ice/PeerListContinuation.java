/*
 * Continuation for IceAgent.gatherCandidates. It keeps the agent and an ArrayList of peers across
 * suspension. On resume it stores the value, sets the sign bit of state, and calls
 * gatherCandidates with itself.
 */
package app.ice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class PeerListContinuation extends ContinuationImpl {
    public IceAgent owner;
    public ArrayList peers;
    public final IceAgent owner2;
    public Object result;
    public int state;

    public PeerListContinuation(IceAgent iceAgent, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = iceAgent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.gatherCandidates(this);
    }
}
