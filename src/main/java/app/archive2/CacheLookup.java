package app.archive2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat.AttachmentBytesLoader;

/**
 * Keeps the result and label of AttachmentBytesLoader.load between suspensions.
 */
public final class CacheLookup extends ContinuationImpl {
    public final AttachmentBytesLoader loader;
    public Object result;
    public int label;

    public CacheLookup(AttachmentBytesLoader loader, Continuation completion) {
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
