package app.chat

import app.voice.Timbre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun sendVoice(
    viewModel: ChatViewModel2,
    audioBytes: ByteArray,
    length: Long
) {
    try {
        var payloadBytes = audioBytes
        var durationMs = length
        val effectTimbre = viewModel.container.voice.timbreState.value

        // Only a non-normal timbre is processed, and that work runs on the Default dispatcher.
        if (effectTimbre != Timbre.NORMAL) {
            val processed = withContext(Dispatchers.Default) {
                VoiceTimbreProcessor.apply(audioBytes, length, effectTimbre)
            }
            // When processing returns null, the original bytes and length are sent unchanged.
            if (processed != null) {
                payloadBytes = processed.audioBytes
                durationMs = processed.length
            }
        }

        // Only direct chats accept voice; group and channel targets throw, so their message ends
        // up in replyToState.
        when (val target = viewModel.chatTarget) {
            is ChatTarget.Direct -> viewModel.chatRepository.sendDirectVoice(
                peerUserId = target.peerUserId,
                audioBytes = payloadBytes,
                duration = durationMs
            )

            is ChatTarget.Group -> error("Отправка голосовых в группы пока не поддерживается")
            is ChatTarget.Channel -> error("Отправка голосовых в каналы пока не поддерживается")
        }
        viewModel.replyToState.value = null
    } catch (error: Throwable) {
        viewModel.replyToState.value = error.message ?: "Не удалось отправить голосовое сообщение"
    }
}
