/*
 * Uploads a channel avatar through the API client, then saves the returned channel locally.
 */
package app.archive2

internal suspend fun archiveFetchCoroutine(engine: ChannelRepository, epoch: Long, payload: ByteArray, key: String) {
    val channel = engine.apiClient.uploadChannelAvatar(epoch, payload, key)
    engine.saveChannel(channel)
}
