package app.chat

class KeyRotator(private val owner: SettingsViewModel) {

    suspend fun rotate() {
        val muteState = owner.readReceiptState
        // The flag is cleared after both success and failure, because every Throwable is caught.
        muteState.value = true
        try {
            owner.appComponent.rotateKeys()
            owner.messageText.value = "Ключи шифрования обновлены, соединение переподключено"
        } catch (e: Throwable) {
            owner.messageText.value = e.message ?: "Не удалось обновить ключи шифрования"
        }
        muteState.value = false
    }
}
