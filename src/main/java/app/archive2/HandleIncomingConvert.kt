package app.archive2

import android.util.Log
import app.model.Envelope
import kotlin.coroutines.cancellation.CancellationException

/** Обработать входящий конверт, не прерывая приём сообщений при ошибке. */
internal class HandleIncomingConvert(
    private val repository: ChatRepository,
    private val envelope: Envelope
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Every failure other than cancellation is logged and the envelope dropped; only
        // cancellation is rethrown, so message intake continues.
        runCatching {
            repository.handleConvert(envelope)
        }.onFailure { t ->
            if (t is CancellationException) throw t
            Log.e(
                "ChatRepository",
                "Необработанная ошибка при обработке входящего конверта ${envelope.id} (тип ${envelope.type}) — конверт отброшен, приём сообщений продолжается",
                t
            )
        }
    }
}
