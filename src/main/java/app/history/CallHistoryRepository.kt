/*
 * Turns an ended call into a CallHistoryEntry and inserts it through dao. Direction and outcome
 * are stored by their enum names.
 */
package app.history

import app.archive.CallHistoryDao
import app.archive.CallHistoryEntry
import app.call2.CallInfo
import app.model.CallDirection
import app.model.CallOutcome

/** Журнал звонков: CallManager записывает каждый завершённый звонок. */
class CallHistoryRepository {
    @JvmField
    var dao: CallHistoryDao? = null

    suspend fun saveCallEnded(call: CallInfo, outcome: CallOutcome, startedAt: Long, durationSeconds: Long) {
        val direction = if (call.isOutgoing) CallDirection.OUTGOING else CallDirection.INCOMING
        // Nothing is written while dao is still null.
        dao?.insert(
            CallHistoryEntry(0, call.callId, call.peerUserId, call.peerDisplayName, direction.name, outcome.name, startedAt, durationSeconds)
        )
    }
}
