package app.device

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/**
 * Records one voice message at a time into the app's cache (AAC in MPEG-4) with MediaRecorder.
 */
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    /** Starts a new recording; false when the recorder could not be started. */
    fun start(): Boolean {
        stop()
        val target = File(context.cacheDir, "voice-${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(target.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            file = target
            startedAt = System.currentTimeMillis()
            true
        } catch (e: Exception) {
            mediaRecorder.release()
            target.delete()
            false
        }
    }

    /** Stops the recording and returns its bytes and length in ms; null when nothing was recorded. */
    fun stop(): Pair<ByteArray, Long>? {
        val mediaRecorder = recorder ?: return null
        val target = file
        recorder = null
        file = null
        val duration = System.currentTimeMillis() - startedAt
        val stopped = runCatching { mediaRecorder.stop() }.isSuccess
        mediaRecorder.release()
        val bytes = if (stopped && target != null && target.exists()) target.readBytes() else null
        target?.delete()
        return bytes?.let { it to duration }
    }
}
