package app.device

/** Decoded 16-bit PCM: interleaved samples of [channels] channels at [sampleRate] Hz. */
class PcmAudio(
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
    @JvmField val samples: ShortArray,
)
