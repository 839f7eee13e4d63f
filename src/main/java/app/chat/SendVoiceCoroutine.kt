/*
 * Sends a recorded voice message, first reshaping the audio on the default dispatcher when a
 * non-normal timbre is set. Any failure is stored as the view model's error text. Only direct
 * chats are sent: group and channel targets throw, and the catch turns that into their error
 * message.
 */
package app.chat

import app.model.Channel
import app.model.Direct
import app.model.Group
import app.device.ProcessedAudio
import app.settings.VoiceTimbre
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendVoice(
    viewModel: ChatViewModel2,
    audioBytes: ByteArray,
    length: Long
) {
    try {
        var payloadBytes = audioBytes
        var durationMs = length
        val effectTimbre = viewModel.container.voiceSettings.timbre.value

        // With the NORMAL timbre, the original bytes and length are sent unchanged.
        if (effectTimbre != VoiceTimbre.NORMAL) {
            val processed = withContext(Dispatchers.Default, VoiceTimbreProcessor(viewModel, audioBytes, length, effectTimbre, null) as suspend CoroutineScope.() -> ProcessedAudio?)
            // A null processing result falls back to the unprocessed audio and its duration.
            if (processed != null) {
                payloadBytes = processed.audioBytes
                durationMs = processed.length
            }
        }

        when (val target = viewModel.chatTarget) {
            is Direct -> viewModel.requireChatRepository().sendDirectVoice(
                peerUserId = target.peerUserId,
                audioBytes = payloadBytes,
                duration = durationMs
            )

            is Group -> error("Отправка голосовых в группы пока не поддерживается")
            is Channel -> error("Отправка голосовых в каналы пока не поддерживается")
        }
        viewModel.errorState.value = null
    } catch (error: Throwable) {
        viewModel.errorState.value = error.message ?: "Не удалось отправить голосовое сообщение"
    }
}
