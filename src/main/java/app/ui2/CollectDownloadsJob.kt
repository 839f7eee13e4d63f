/*
 * Turns snapshots of the list state into a flow and collects it with a StateCollector that writes
 * into the progress and status states; collectDownloads stays suspended until the calling
 * coroutine is cancelled.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat.ChatViewModel2
import app.collect.StateCollector
import app.snapshot.ListStateSnapshot

class CollectDownloadsJob(
    private val manager: LazyListState,
    private val repository: ChatViewModel2,
    private val progress: MutableState<Float>,
    private val status: MutableState<String>
) {
    suspend fun collectDownloads() {
        val flow = snapshotFlow(ListStateSnapshot(manager, 6))
        flow.collect(StateCollector(repository, progress, status, 3))
    }
}
