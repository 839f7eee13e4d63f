/*
 * Fetches bot info into sendStatus: the username when enabled and not blank, otherwise null. A
 * failed fetch leaves it unchanged.
 */
package app.chat

class LoadProfileJob(
    private val owner: SettingsViewModel,
) {
    suspend fun run() {
            runCatching { owner.appComponent.sessionRepository.api.getTelegramInfo() }
                .getOrNull()?.let {
                    owner.sendStatus.value = it.botUsername?.takeIf { n -> it.enabled && n.isNotBlank() }
                }
    }
}
