/*
 * Returns the local channel, or fetches and saves it from the server when missing; it returns null
 * if that fetch fails.
 */
package app.archive2

import android.util.Log
import app.archive.ChannelEntity

internal suspend fun ChannelRepository.ensureChannelKnown(channelId: Long): ChannelEntity? {
    channelDao.findChannel(channelId)?.let { return it }

    val apiChannel = runCatching { apiClient.channel(channelId) }
        .onFailure { error ->
            Log.w("ChannelRepository", "Не удалось подтянуть неизвестный канал $channelId с сервера", error)
        }
        .getOrNull() ?: return null

    saveChannel(apiChannel)
    // A refresh failure is only logged, because the channel is already saved above.
    runCatching { refreshChannels() }
        .onFailure { error -> Log.w("ChannelRepository", "ensureChannelKnown: фоновый refresh после нового канала не удался", error) }
    return channelDao.findChannel(channelId)
}
