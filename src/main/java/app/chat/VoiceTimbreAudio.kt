/*
 * Three stateless helpers for voice audio. readPcm pulls the first audio track of a file through a
 * MediaExtractor into a MediaCodec decoder and collects its output as 16-bit samples with the
 * decoder's final rate and channel count. resample steps through samples at a fractional stride
 * with linear interpolation. writeWav wraps samples in a 44-byte WAV header as one mono PCM file.
 */
package app.chat

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import app.device.PcmAudio
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Decoding, re-pitching and WAV writing for VoiceTimbreProcessor. */
object VoiceTimbreAudio {
    /** Decodes the first audio track of [file] to 16-bit PCM, or returns null when that fails. */
    @JvmStatic
    fun readPcm(file: File): PcmAudio? {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        return try {
            extractor.setDataSource(file.path)
            // The first track whose MIME type starts with "audio/" is used; a file with none
            // returns null, and the finally block still releases the extractor.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return null
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            // These are the container's values; the decoder may report different ones, which
            // replace them.
            var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec = decoder
            decoder.configure(format, null, null, 0)
            decoder.start()
            val out = java.io.ByteArrayOutputStream()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    // Waits up to 10 ms for a free input buffer; a negative index means none yet,
                    // and the loop tries again.
                    val inIndex = decoder.dequeueInputBuffer(10_000L)
                    if (inIndex >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(inIndex)!!, 0)
                        // A negative size means the track has no more samples; an empty buffer
                        // flagged end-of-stream lets the decoder flush what it holds.
                        if (size < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                // Negative indices other than a format change, such as try-again-later, are
                // skipped and the loop polls again.
                val outIndex = decoder.dequeueOutputBuffer(info, 10_000L)
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    sampleRate = decoder.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = decoder.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                } else if (outIndex >= 0) {
                    val buffer = decoder.getOutputBuffer(outIndex)!!
                    val chunk = ByteArray(info.size)
                    // The chunk is copied out from info.offset before the buffer goes back to the
                    // codec.
                    buffer.position(info.offset)
                    buffer.get(chunk)
                    out.write(chunk)
                    decoder.releaseOutputBuffer(outIndex, false)
                    // Only the end-of-stream flag on an output buffer stops the loop.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
            // Bytes are read as little-endian shorts, interleaved when there are several channels;
            // an odd trailing byte is dropped.
            val bytes = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            val samples = ShortArray(bytes.remaining())
            bytes.get(samples)
            PcmAudio(sampleRate, channels, samples)
        } catch (e: Exception) {
            null
        } finally {
            // Each call is wrapped so that a failing stop, or a codec never started, does not skip
            // release.
            runCatching { codec?.stop() }
            runCatching { codec?.release() }
            extractor.release()
        }
    }

    /**
     * Reads [samples] at [factor] times the speed with linear interpolation, so the pitch rises by
     * [factor] when played at [sampleRate]. A factor of 1.5 turns 300 samples into 200.
     */
    @JvmStatic
    fun resample(samples: ShortArray, factor: Float, sampleRate: Int): ShortArray {
        if (samples.isEmpty() || factor <= 0f || sampleRate <= 0) return ShortArray(0)
        val size = (samples.size / factor).toInt()
        return ShortArray(size) { i ->
            val position = i * factor
            val index = position.toInt()
            // i stays below size / factor, so index never passes the last sample; there, next
            // falls back to that sample.
            val next = if (index + 1 < samples.size) samples[index + 1] else samples[index]
            val fraction = position - index
            (samples[index] + (next - samples[index]) * fraction).toInt().toShort()
        }
    }

    /** Writes mono 16-bit PCM as a WAV file; returns the file, or null when writing fails. */
    @JvmStatic
    fun writeWav(file: File, samples: ShortArray, sampleRate: Int): File? = try {
        // Two bytes per sample: 1,000 samples give 2,000 data bytes and a 2,044-byte file.
        val dataSize = samples.size * 2
        val buffer = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own eight bytes: 36 header bytes plus the
        // data.
        buffer.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        // Format chunk: 16 bytes long, format 1 (integer PCM), 1 channel, byte rate sampleRate *
        // 2, block align 2, 16 bits per sample.
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(sampleRate).putInt(sampleRate * 2).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(dataSize)
        for (sample in samples) buffer.putShort(sample)
        file.writeBytes(buffer.array())
        file
    } catch (e: Exception) {
        null
    }
}
