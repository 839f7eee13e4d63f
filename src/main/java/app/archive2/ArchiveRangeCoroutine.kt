/*
 * Changes a channel's visibility on the server and stores the channel it returns.
 */
package app.archive2

internal suspend fun archiveRangeCoroutine(engine: ChannelRepository, epoch: Long, force: Boolean) {
    val channel = engine.apiClient.setChannelVisibility(epoch, force)
    engine.saveChannel(channel)
}
