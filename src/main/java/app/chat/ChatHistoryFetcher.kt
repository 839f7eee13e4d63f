package app.chat

import app.archive2.ArchiveMemberAdd
import app.archive2.FetchGroupRange
import app.archive2.GroupMembersUpdate
import app.archive2.LoadGroupWithRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatHistoryFetcher(
    private val peer: ChatSessionViewModel,
    private val chatId: Long,
    private val variant: Int,
) {
    /**
     * Any variant other than 0, 1 or 2 runs GroupMembersUpdate, so out-of-range values never fail
     * here.
     */
    suspend fun fetch() {
        val repo = peer.source
        val dispatcher = Dispatchers.IO
        when (variant) {
            // Each branch runs on the IO dispatcher and hands that coroutine scope to the invoked
            // object.
            0 -> withContext(dispatcher) { ArchiveMemberAdd(repo, peer.userId, chatId).invoke(this) }
            1 -> withContext(dispatcher) { LoadGroupWithRetry(repo, peer.userId, chatId).invoke(this) }
            2 -> withContext(dispatcher) { FetchGroupRange(repo, peer.userId, chatId).invoke(this) }
            else -> withContext(dispatcher) { GroupMembersUpdate(repo, peer.userId, chatId).invoke(this) }
        }
    }
}
