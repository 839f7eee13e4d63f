/*
 * Continuation for ChannelSelector.sendMessage2. Across suspension it keeps a closed flag, an
 * Envelope, a start time and a retry count. On resume the value goes into input rather than
 * result, which holds a ChannelSelector. It then sets the sign bit of state and calls sendMessage2
 * with zeros, null, false and itself.
 */
package app.ice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.archive.ChannelSelector;
import app.model.Envelope;

public final class SessionContinuation extends ContinuationImpl {
    public boolean closed;
    public Object input;
    public Envelope session;
    public long startTime;
    public final ChannelSelector owner;
    public ChannelSelector result;
    public int retries;
    public int state;

    public SessionContinuation(ChannelSelector channelSelector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendMessage2(0L, null, 0L, false, this);
    }
}
