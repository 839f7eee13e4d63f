/*
 * Asks the current session, if there is one, to submit the request's id, code, timestamp and
 * attempt, then sets the MutableState flag to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.archive2.ChatRepository
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import app.data.history.CallHistoryRequest

class SubmitCodeRequest(
    val history: AppContainer,
    val container: CallHistoryRequest,
    val callHistoryRequest: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val session: ChatRepository? = history.session
            if (session != null) {
                session.submitRequest(container.id, container.code, container.timestamp, container.attempt)
            }
        }
        // Runs whether the submit succeeded, threw or was skipped for a null session, since
        // runCatching swallows the error.
        callHistoryRequest.value = false
    }
}
