package app.chat

internal class SendRequestJob(private val viewModel: AccountSettingsViewModel) {
    suspend fun run() {
        // Both flags are set before the call. On success they are left as set, and only a failure
        // resets them.
        viewModel.savingMutable.value = true
        viewModel.uploadMutable.value = "Отправляем запрос…"
        try {
            viewModel.source.sendRequest(viewModel.userId, 0L)
        } catch (e: Throwable) {
            viewModel.savingMutable.value = false
            viewModel.uploadMutable.value = e.message ?: "Не удалось отправить запрос"
        }
    }
}
