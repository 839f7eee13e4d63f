package app.remote;

/**
 * Holds the state of one suspended parseError call on FileRelayClient between resumptions.
 */
public final class ParseErrorContinuation extends c6.c_2 {
    public D5.c_2 L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public ParseErrorContinuation(FileRelayClient repository, c6.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object o(Object obj) {
        Object parseError;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the call resume from its saved label.
        parseError = this.this$0.parseError(null, this);
        return parseError;
    }
}
