package app.archive2

import androidx.room.withTransaction
import android.util.Log

suspend fun refreshChannel(repository: ChannelRepository, channelId: Long, userId: Long) {
    repository.apiClient.unsubscribeFromChannel(channelId, userId)
    // When the removed subscriber is this user, the channel is deleted locally and is not
    // refetched.
    if (userId == repository.currentUserId) {
        repository.deleteChannel(channelId)
    } else {
        runCatching { repository.apiClient.channel(channelId) }
            .onSuccess { channel -> repository.saveChannel(channel) }
            .onFailure {
                // A failed fetch is not rethrown: the channel's stored members (the removed one
                // among them) are dropped until the next fetch, then a warning is logged.
                repository.channelDao.database.withTransaction {
                    repository.channelDao.deleteMembers(
                        channelId
                    )
                }
                Log.w(
                    "ChannelRepository",
                    "Не удалось обновить состав канала $channelId после удаления подписчика $userId"
                )
            }
    }
}
