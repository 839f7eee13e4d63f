package app.archive2

import android.util.Log

suspend fun refreshChannel(repository: ChannelRepository, channelId: Long, retentionMillis: Long) {
    repository.apiClient.unsubscribeFromChannel(channelId, retentionMillis)
    // When retentionMillis equals the repository's own value, old entries are purged locally and
    // the channel is not refetched.
    if (retentionMillis == repository.retentionMillis) {
        repository.purgeOlderThan(channelId)
    } else {
        runCatching { repository.apiClient.channel(channelId) }
            .onSuccess { channel -> repository.saveChannel(channel) }
            .onFailure {
                // A failed fetch is not rethrown: only the stored retention is updated, then a
                // warning is logged.
                repository.channelDao.withTransaction {
                    repository.channelDao.updateRetentionMillis(
                        channelId
                    )
                }
                Log.w(
                    "ChannelRepository",
                    "Не удалось обновить состав канала $channelId после удаления подписчика $retentionMillis"
                )
            }
    }
}
