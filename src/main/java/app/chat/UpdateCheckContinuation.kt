/*
 * Checks for an app update, first clearing selectedContact so no earlier message stays shown. It
 * sets isLoading to true when an update is held or found, and otherwise leaves a status message in
 * selectedContact.
 */
package app.chat

internal suspend fun SettingsViewModel.updateCheck() {
    selectedContact.value = null
    val updateRepository = appComponent.updateRepository
    // An update that is already known is shown without asking the server again
    if (updateRepository.holder.value != null) {
        isLoading.value = true
    } else {
        val updateResult = runCatching { updateRepository.checkForUpdate() }
        if (updateResult.isSuccess) {
            // A successful check that returns null means no newer version, so the up-to-date
            // message is shown.
            if (updateResult.getOrNull() != null) {
                isLoading.value = true
            } else {
                selectedContact.value = "У вас последняя версия (0.19.28)"
            }
        }
        val exception = updateResult.exceptionOrNull()
        if (exception != null) {
            selectedContact.value = exception.message ?: "Не удалось проверить обновления"
        }
    }
}
