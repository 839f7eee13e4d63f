package app.archive2;

import app.coroutine.core.Continuation;
import app.coroutine.internal.BaseContinuation;
import app.util.hash.CacheLoader;

/**
 * Keeps the result and label of CacheLoader.load between suspensions.
 */
public final class CacheLookup extends BaseContinuation {
    public final CacheLoader loader;
    public Object result;
    public int label;

    public CacheLookup(CacheLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // load gets this object as its continuation and resumes at label.
        return this.loader.load(null, this);
    }
}
