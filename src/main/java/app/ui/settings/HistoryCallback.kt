package app.ui.settings

import app.model.CallHistoryEntry
import kotlin.coroutines.Continuation

/**
 * The avatar loader of a call-history row, as the suspend function ChatRef.historyItem awaits:
 * [load] (user id, avatar version -> image bytes) for the entry's peer.
 */
class HistoryCallback(
    private val load: Function3<*, *, *, *>,
    private val entry: CallHistoryEntry,
    private val avatarVersion: Long?,
    completion: Continuation<*>?,
    private val arity: Int,
) : (Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Any?>): Any? =
        (load as Function3<Long, Long?, Continuation<Any?>, Any?>).invoke(entry.peerUserId, avatarVersion, continuation)
}
