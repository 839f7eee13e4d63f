package app.ice;

import c6.c_2;

import java.util.ArrayList;

public final class PeerListContinuation extends c_2 {
    public IceAgent owner;
    public ArrayList peers;
    public final IceAgent owner2;
    public Object result;
    public int state;

    public PeerListContinuation(IceAgent iceAgent, c_2 continuation) {
        super(continuation);
        this.owner2 = iceAgent;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before re-entering gatherCandidates; the lower bits
        // of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.gatherCandidates(this);
    }
}
