package app.archive2

import android.util.Log
import app.model.ChannelMember

/** Обновить список участников канала с сервера. */
internal class RefreshMembers(
    private val repository: ChannelRepository,
    private val channelId: Long
) : suspend () -> List<ChannelMember> {
    override suspend operator fun invoke(): List<ChannelMember> {
        // A failed fetch is only logged; the members stored locally are returned either way.
        runCatching { repository.apiClient.channel(channelId) }
            .onFailure { Log.w("ChannelRepository", "refreshMembers: не удалось обновить состав канала $channelId", it) }
            .getOrNull()
            ?.let { repository.saveChannel(it) }

        return repository.loadMembers(channelId)
    }
}
