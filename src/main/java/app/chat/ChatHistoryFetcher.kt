/*
 * Runs one of four archive2 group operations for a chat on the IO dispatcher, chosen by the
 * variant fixed at construction. The class is itself a suspend lambda taking a CoroutineScope, and
 * invoke ignores that scope and calls fetch.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.ArchiveMemberAdd
import app.archive2.fetchGroupRange
import app.archive2.loadGroupWithRetry
import app.archive2.updateMembersAfterRemoval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatHistoryFetcher(
    private val peer: ChatSessionViewModel,
    private val chatId: Long,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(peer: ChatSessionViewModel, chatId: Long, completion: Continuation<*>?, variant: Int) : this(peer, chatId, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        fetch()
    }

    suspend fun fetch() {
        // source and groupId are read from peer at each call, not captured when the fetcher is
        // built.
        val repo = peer.source
        val dispatcher = Dispatchers.IO
        // Failures are not caught here and reach the caller. Variant 0 runs ArchiveMemberAdd, 1
        // runs loadGroupWithRetry and 2 runs fetchGroupRange; any other value, such as 3 or -1,
        // runs updateMembersAfterRemoval.
        when (variant) {
            0 -> withContext(dispatcher) { ArchiveMemberAdd(repo, peer.groupId, chatId).invoke(this) }
            1 -> withContext(dispatcher) { repo.loadGroupWithRetry(peer.groupId, chatId) }
            2 -> withContext(dispatcher) { repo.fetchGroupRange(peer.groupId, chatId) }
            else -> withContext(dispatcher) { repo.updateMembersAfterRemoval(peer.groupId, chatId) }
        }
    }
}
