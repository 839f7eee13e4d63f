package app.ice;

import app.archive.ChannelSelector;
import app.model.Envelope;

import c6.c_2;

public final class SessionContinuation extends c_2 {
    public boolean closed;
    public Object input;
    public Envelope session;
    public long startTime;
    public final ChannelSelector owner;
    public ChannelSelector result;
    public int retries;
    public int state;

    public SessionContinuation(ChannelSelector channelSelector, c_2 continuation) {
        super(continuation);
        this.owner = channelSelector;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        // Setting the sign bit marks the state while its lower bits are kept, then re-enters
        // sendMessage2 with this object last.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendMessage2(0L, null, 0L, false, this);
    }
}
