/*
 * Holds the suspended state of ArchiveApiClient.parseErrorResponse, with an HttpResponse slot in
 * L$0, so the call can resume on the same client.
 */
package app.remote;

import io.ktor.client.statement.HttpResponse;
import app.archive3.ArchiveApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TAG$ArchiveApiClient$parseErrorResponse$1 extends ContinuationImpl {
    public HttpResponse L$0;
    public int label;
    public Object result;
    public final ArchiveApiClient this$0;

    public TAG$ArchiveApiClient$parseErrorResponse$1(ArchiveApiClient archiveApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = archiveApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result, sets the sign bit of label while keeping its low
        // bits, and re-enters parseErrorResponse with a null response and this object as
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseErrorResponse(null, this);
    }
}
