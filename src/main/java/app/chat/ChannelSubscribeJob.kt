/*
 * Joins a channel by its handle on the IO dispatcher and hands the joined channel to the callback.
 * On failure, it writes the error message, or a fallback text, into the dashboard's selected
 * state. The class passes its arguments to the suspend function of the same name so the home
 * screen can launch it as a suspend lambda.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.joinChannelByHandle
import app.archive2.ChannelRepository
import app.ui.settings.ItemsGridContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelSubscribeJob(
    repo: ChannelRepository,
    channelName: String,
    callback: ItemsGridContent,
    viewModel: DashboardViewModel,
) {
    // Only the join runs on IO. The callback and the state write run after withContext returns, on
    // the caller's context.
    runCatching {
        withContext(Dispatchers.IO) { repo.joinChannelByHandle(channelName) }
    }
        .onSuccess { channel -> callback.invoke(channel) }
        .onFailure { err ->
            viewModel.selectedState.value =
                err.message ?: "Не удалось подписаться на канал"
        }
}

/** The form the home screen launches to join a channel by its handle. */
class ChannelSubscribeJob(
    private val repo: ChannelRepository,
    private val channelName: String,
    private val callback: ItemsGridContent,
    private val viewModel: DashboardViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChannelSubscribeJob(repo, channelName, callback, viewModel)
}
