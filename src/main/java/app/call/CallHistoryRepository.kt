package app.call

import app.archive.CallHistoryDao
import app.archive.CallHistoryEntry
import app.call2.CallInfo
import app.model.CallDirection
import app.model.CallOutcome

/** Writes one row of the call history (table call_history) when a call ends. */
class CallHistoryRepository(val dao: CallHistoryDao) {
    suspend fun saveCallEnded(call: CallInfo, outcome: CallOutcome, startedAt: Long, durationSec: Long) {
        val direction = if (call.isOutgoing) CallDirection.OUTGOING else CallDirection.INCOMING
        dao.insert(
            CallHistoryEntry(0L, call.callId, call.peerUserId, call.peerDisplayName, direction.name, outcome.name, startedAt, durationSec)
        )
    }
}
