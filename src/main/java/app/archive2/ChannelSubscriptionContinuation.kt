/*
 * Sends the category change to the server, then stores the channel it returns.
 */
package app.archive2

suspend fun updateChannelInfo(token: ChannelRepository, channelId: Long, category: String, accessToken: String?) {
    val channel = token.apiClient.updateChannel(channelId, category, accessToken)
    token.saveChannel(channel)
}
