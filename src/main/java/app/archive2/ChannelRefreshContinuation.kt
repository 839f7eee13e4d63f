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
                // A failed fetch is not rethrown: the local channel row is deleted, then a
                // warning is logged.
                repository.channelDao.database.withTransaction {
                    repository.channelDao.deleteChannel(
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
