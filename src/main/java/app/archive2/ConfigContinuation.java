/*
 * Continuation for SwitchContinuation.emit. Resuming saves the incoming value, sets the top bit of
 * resumeFlags and calls emit again with this object, which lets the paused emission continue from
 * where it stopped.
 */
package app.archive2;

import app.call.SwitchContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConfigContinuation extends ContinuationImpl {
    public Object value;
    public int resumeFlags;
    public final SwitchContinuation configFetcher;

    public ConfigContinuation(SwitchContinuation switchContinuation, Continuation continuation) {
        super(continuation);
        this.configFetcher = switchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.configFetcher.emit(null, this);
    }
}
