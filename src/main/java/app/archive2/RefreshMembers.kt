package app.archive2

import android.util.Log

/** Обновить список участников канала с сервера. */
private class RefreshMembers(
    private val repository: ChannelRepository,
    private val channelId: Long
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // A failed fetch is only logged; cleanUp still runs, and its result is returned.
        runCatching { repository.apiClient.channel(channelId) }
            .onFailure { Log.w("ChannelRepository", "refreshMembers: не удалось обновить состав канала $channelId", it) }
            .getOrNull()
            ?.let { repository.saveChannel(it) }

        return repository.cleanUp(channelId)
    }
}
