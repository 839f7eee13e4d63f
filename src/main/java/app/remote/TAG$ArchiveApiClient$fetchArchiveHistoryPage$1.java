/*
 * Holds the suspended state of ArchiveApiClient.fetchArchiveHistoryPage so that call can be
 * resumed on the same client.
 */
package app.remote;

import app.archive3.ArchiveApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TAG$ArchiveApiClient$fetchArchiveHistoryPage$1 extends ContinuationImpl {
    public ArchiveApiClient L$0;
    public int label;
    public Object result;
    public final ArchiveApiClient this$0;

    public TAG$ArchiveApiClient$fetchArchiveHistoryPage$1(ArchiveApiClient archiveApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = archiveApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters
        // fetchArchiveHistoryPage with null and zero arguments and this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchArchiveHistoryPage(null, null, null, 0L, null, 0, this);
    }
}
