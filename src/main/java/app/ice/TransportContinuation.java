package app.ice;

import c6.c_2;

public final class TransportContinuation extends c_2 {
    public String url;
    public UdpRelay transport;
    public final UdpRelay transport2;
    public Object result;
    public int state;

    public TransportContinuation(UdpRelay udpRelay, c_2 continuation) {
        super(continuation);
        this.transport2 = udpRelay;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before re-entering sendRequest; the lower bits of
        // state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.transport2.sendRequest(null, null, null, 0L, this);
    }
}
