/*
 * Rotates the encryption keys while owner.readReceiptState is true, reports success or the error
 * in messageText, and then clears the flag.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyRotator(private val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: SettingsViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        rotate()
    }

    suspend fun rotate() {
        val muteState = owner.readReceiptState
        muteState.value = true
        try {
            owner.appComponent.rotateKeys()
            owner.messageText.value = "Ключи шифрования обновлены, соединение переподключено"
        } catch (e: Throwable) {
            // Uses fixed text when the error has no message. The flag reset below runs in both
            // cases because every Throwable is caught.
            owner.messageText.value = e.message ?: "Не удалось обновить ключи шифрования"
        }
        muteState.value = false
    }
}
