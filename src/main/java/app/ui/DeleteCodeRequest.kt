/*
 * Asks the current session, if there is one, to delete the request matching the container's id and
 * code, then sets the MutableState flag to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.archive2.ChatRepository
import app.data.history.CallHistoryRequest
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope

class DeleteCodeRequest(
    val history: AppContainer,
    val container: CallHistoryRequest,
    val callHistoryRequest: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val repository: ChatRepository? = history.session
            if (repository != null) {
                repository.deleteRequest(container.id, container.code)
            }
        }
        // Runs whether the delete succeeded, threw or was skipped for a null session, since
        // runCatching swallows the error.
        callHistoryRequest.value = false
    }
}
