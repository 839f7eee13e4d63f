/*
 * Fetches the view model's current channel from the API on the IO dispatcher and saves it to its
 * source.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncChannel(viewModel: StatusViewModel, refreshNow: Boolean) {
    withContext(Dispatchers.IO) {
        viewModel.source.run { saveChannel(apiClient.channel(viewModel.channelId)) }
    }
}
