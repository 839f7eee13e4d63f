package A;

import java.util.ArrayList;
import java.util.List;

import app.history.CallHistoryRepository;
import app.model.CallDirection;
import app.model.CallHistoryEntry;
import app.model.CallOutcome;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector behind FlowOperator kind 2 (its variant 9): each list of call_history rows goes
 * downstream as the call-history models the contacts screen shows. The other variants of the
 * original (7, 8) belong to FlowOperator kinds that nothing builds.
 */
public final class CollectorAdapter implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final CallHistoryRepository owner;

    public CollectorAdapter(int kind, FlowCollector downstream, CallHistoryRepository owner) {
        this.kind = kind;
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        List<app.archive.CallHistoryEntry> rows = (List<app.archive.CallHistoryEntry>) value;
        ArrayList<CallHistoryEntry> entries = new ArrayList<>(rows.size());
        for (app.archive.CallHistoryEntry row : rows) {
            // Stored names that no longer match an enum value throw, as CallDirection.valueOf does.
            entries.add(new CallHistoryEntry(row.callRowId, row.callId, row.peerUserId, row.peerDisplayName,
                    CallDirection.valueOf(row.direction), CallOutcome.valueOf(row.outcome), row.startedAt, row.durationSec));
        }
        return this.downstream.emit(entries, continuation);
    }
}
