package app.archive2

/** Получить канал с сервера и сохранить его локально. */
internal class SaveFetchedChannel(
    private val repository: ChannelRepository,
    private val channelId: Long
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Errors here reach the caller, and nothing is saved then.
        val fresh = repository.apiClient.regenerateChannelInvite(channelId)
        repository.saveChannel(fresh)
    }
}
