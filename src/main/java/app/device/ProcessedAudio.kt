package app.device

/** A voice clip ready to send: its bytes and its duration in milliseconds. */
class ProcessedAudio(
    @JvmField val audioBytes: ByteArray,
    @JvmField val length: Long,
)
