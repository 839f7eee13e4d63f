package app.archive2

import android.util.Log
import app.model.Envelope

/** Обработать входящий конверт, не прерывая приём сообщений при ошибке. */
internal class HandleIncomingConvert(
    private val repository: ChatRepository,
    private val envelope: Envelope
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Every failure, cancellation included, is logged and the envelope dropped; nothing is
        // rethrown, so message intake continues.
        runCatching {
            repository.handleConvert(envelope)
        }.onFailure { t ->
            Log.e(
                "ChatRepository",
                "Необработанная ошибка при обработке входящего конверта ${envelope.id} (тип ${envelope.type}) — конверт отброшен, приём сообщений продолжается",
                t
            )
        }
    }
}
