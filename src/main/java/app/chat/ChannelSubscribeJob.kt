package app.chat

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
    runCatching {
        // The lookup runs on IO. The callback gets the channel only on success; otherwise the
        // error text goes to selectedState.
        withContext(Dispatchers.IO) { repo.joinChannelByHandle(channelName) }
    }
        .onSuccess { channel -> callback.invoke(channel) }
        .onFailure { err ->
            viewModel.selectedState.value =
                err.message ?: "Не удалось подписаться на канал"
        }
}
