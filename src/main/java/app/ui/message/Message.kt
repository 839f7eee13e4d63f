/*
 * Draws one voice message row from the playback state that all messages share. The row compares
 * state.activeMessageId with its own id, so only the active message reflects loading, playing, the
 * live position and the player's duration. Any other message shows 0 and its own stored
 * durationMs. Taps and drags go to the controller: play/pause toggles by id, a finished drag seeks
 * once, and the speed button sets the entry after the current one.
 */
@file:JvmName("MessageKt")

package app.ui.message

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.voice.ActionButtonLabel
import app.voice.PlayIconContent
import app.voice.PlaybackSpeed
import app.voice.SemanticsDescription
import app.voice.VoicePlaybackController
import app.voice.VoicePlaybackState
import app.voice.VoiceMessageContent
import app.chat.ui.restartable
import app.ui2.SemanticsDescriber

/**
 * A voice message bubble: the play/pause button, the position (dragged to seek while the message
 * is the active one) with position and duration, and the speed button, which cycles 1x → 1.5x →
 * 2x. Only the active message shows its position. VoiceMessageContent is its restart lambda.
 */
@Composable
@NonRestartableComposable
fun VoiceMessage(
    messageId: String,
    durationMs: Long,
    isOutgoing: Boolean,
    state: VoicePlaybackState,
    controller: VoicePlaybackController,
    modifier: Modifier?,
) = restartable(49152665, { VoiceMessageContent(messageId, durationMs, isOutgoing, state, controller, modifier, 0) }) {
    // The loading and playing flags below are false for any message that is not the active one,
    // even if the shared state is loading or playing.
    val active = state.activeMessageId == messageId
    val loading = active && state.isLoading
    val playing = active && state.isPlaying
    val accent = if (isOutgoing) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary
    // The Java content lambdas take the colour as its raw 64-bit value.
    val accentRaw = accent.value.toLong()
    // The player's duration is used once it is known (> 0), and the stored one until then. For
    // example, an active message with state.durationMs 0 while loading uses durationMs.
    val total = if (active && state.durationMs > 0L) state.durationMs else durationMs
    val position = if (active) state.positionMs else 0L
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = { controller.togglePlayback(messageId) },
            modifier = Modifier.semantics { SemanticsDescription(null, loading, playing).invoke(this) },
        ) {
            PlayIconContent(accentRaw, loading, playing).invoke(currentComposer, 0)
        }
        Column(Modifier.width(140.dp)) {
            // A drag keeps its target until it ends, then seeks there.
            val seekTarget = remember(messageId) { mutableStateOf<Long?>(null) }
            // While a drag is in progress the thumb follows its target, not incoming positions, so
            // playback updates don't pull it back.
            val shown = seekTarget.value ?: position
            // The slider works in fractions of total: a shown 30000 of 120000 ms is 0.25, and a
            // drag to 0.5 targets 60000. total 0 gives 0 and avoids dividing by zero. The slider
            // is enabled only for the active message with a known length. A finished drag seeks
            // once and then clears the target, so the live position shows again.
            Slider(
                value = if (total > 0L) (shown.toFloat() / total).coerceIn(0f, 1f) else 0f,
                onValueChange = { seekTarget.value = (it * total).toLong() },
                onValueChangeFinished = {
                    seekTarget.value?.let(controller::seekTo)
                    seekTarget.value = null
                },
                enabled = active && total > 0L,
                modifier = Modifier.semantics { SemanticsDescriber(active, 1).invoke(this) },
                colors = SliderDefaults.colors(thumbColor = accent, activeTrackColor = accent),
            )
            // Shows the dragged or live position against the length. For example, 65000 of 130000
            // ms reads "1:05 / 2:10".
            Text(
                formatDuration(shown) + " / " + formatDuration(total),
                color = accent,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The speed is read from the shared state at tap time, so the cycle continues from
        // whatever speed the player currently has.
        TextButton(onClick = { controller.setSpeed(nextSpeed(state.speed)) }) {
            ActionButtonLabel(state, accentRaw).invoke(this, currentComposer, 0)
        }
    }
}

/** "1x", "1.5x", "2x". */
fun formatSpeed(speed: PlaybackSpeed): String {
    val value = speed.speed
    // Whole values drop their fraction: 1.0 gives "1x", while 1.5 stays "1.5x".
    return (if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()) + "x"
}

/**
 * Follows the declaration order of PlaybackSpeed and wraps from the last entry back to the first.
 */
private fun nextSpeed(speed: PlaybackSpeed): PlaybackSpeed =
    PlaybackSpeed.entries[(speed.ordinal + 1) % PlaybackSpeed.entries.size]

/** m:ss of a duration in milliseconds. */
private fun formatDuration(ms: Long): String {
    // Integer division truncates, so 59999 ms reads "0:59". Minutes are not capped at 60: 3725000
    // ms is 3725 s, which reads "62:05".
    val seconds = ms / 1000L
    return "" + seconds / 60L + ":" + (seconds % 60L).toString().padStart(2, '0')
}
