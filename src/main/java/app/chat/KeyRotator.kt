package app.chat

class KeyRotator(private val owner: AuthViewModel) {

    suspend fun rotate() {
        val muteState = owner.muteState
        // The flag is cleared after both success and failure, because every Throwable is caught.
        muteState.value = true
        try {
            owner.appComponent.rotateKeys()
            owner.uiState.value = "Ключи шифрования обновлены, соединение переподключено"
        } catch (e: Throwable) {
            owner.uiState.value = e.message ?: "Не удалось обновить ключи шифрования"
        }
        muteState.value = false
    }
}
