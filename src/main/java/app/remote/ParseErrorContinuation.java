/*
 * Suspension state for FileRelayClient.parseError. L$0 is typed as a Ktor HttpResponse, so it can
 * keep a response across the suspension. invokeSuspend stores the resumed value in result and
 * re-enters parseError with this object to continue from the step in label.
 */
package app.remote;

public final class ParseErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.ktor.client.statement.HttpResponse L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public ParseErrorContinuation(FileRelayClient repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parseError;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        parseError = this.this$0.parseError(null, this);
        return parseError;
    }
}
