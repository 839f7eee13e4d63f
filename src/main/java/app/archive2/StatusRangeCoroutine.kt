package app.archive2

/**
 * Запрашивает у сервера данные за интервал [start, end] и обновляет
 * по ним локальное состояние.
 */
internal class StatusRangeCoroutine(
    private val repo: ChannelRepository,
    private val start: Long,
    private val end: Long,
) {
    suspend operator fun invoke() {
        // The response is applied locally only after the request returns.
        val response = repo.apiClient.postChannelAdmins(start, end)
        repo.saveChannel(response)
    }
}
