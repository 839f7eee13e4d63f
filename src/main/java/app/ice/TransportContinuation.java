/*
 * Continuation for UdpRelay.sendRequest. It keeps a url and a relay across suspension. On resume
 * it stores the value, sets the sign bit of state, and calls sendRequest on transport2 with nulls,
 * zero and itself.
 */
package app.ice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransportContinuation extends ContinuationImpl {
    public String url;
    public UdpRelay transport;
    public final UdpRelay transport2;
    public Object result;
    public int state;

    public TransportContinuation(UdpRelay udpRelay, ContinuationImpl continuation) {
        super(continuation);
        this.transport2 = udpRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.transport2.sendRequest(null, null, null, 0L, this);
    }
}
