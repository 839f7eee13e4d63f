/*
 * Mirrors the server channel list locally: saves every fetched channel, then deletes local
 * channels the server no longer lists. A failed fetch is logged and leaves local data untouched.
 */
package app.archive2

import android.util.Log

/** Обновить локальные канальные данные из серверного списка. */
internal class RefreshChannelsFromServer(
    private val repository: ChannelRepository
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val currentChannelsDao = repository.channelDao
        val remoteChannels = runCatching { repository.apiClient.getChannels() }
            .onFailure { Log.w("ChannelRepository", "Не удалось получить список каналов с сервера", it) }
            .getOrNull()
            ?: return

        // Ids of zero or below are dropped, so a local channel with such an id is deleted even if
        // the server returned it.
        val knownChannelIds = remoteChannels.map { it.id }.filter { it > 0L }.toSet()

        remoteChannels.forEach { repository.saveChannel(it) }

        val currentLocalChannels = currentChannelsDao.allChannels()

        currentLocalChannels.forEach { local ->
            if (local.id !in knownChannelIds) {
                Log.i("ChannelRepository", "refreshChannelsFromServer: удаляем локальный призрак id=${local.id} «${local.name}»")
                // Локальный канал, которого больше нет на сервере, удаляется в две записи
                currentChannelsDao.deleteMembers(local.id)
                currentChannelsDao.deleteChannel(local.id)
            }
        }
    }
}
