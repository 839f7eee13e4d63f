package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.updateMembersAfterRemoval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupLeaveJob(
    private val viewModel: ChatSessionViewModel,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: ChatSessionViewModel, onComplete: () -> Unit, completion: Continuation<*>?) : this(viewModel, onComplete)

    override suspend fun invoke(scope: CoroutineScope) {
        leave()
    }

    suspend fun leave() {
        val result = runCatching {
            val repo = viewModel.source
            withContext(Dispatchers.IO) {
                // The session id is passed as the chat id.
                repo.updateMembersAfterRemoval(viewModel.groupId, viewModel.sessionId)
            }
        }
        // onComplete runs only on success; a failure message goes to errorMutable.
        result.onSuccess { onComplete.invoke() }
        result.onFailure { e ->
            viewModel.errorMutable.value = e.message ?: "Не удалось выйти из группы"
        }
        // Cleared on both paths.
        viewModel.processingMutable.value = false
    }
}
