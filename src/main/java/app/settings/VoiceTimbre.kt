package app.settings

/** Тембр голосовых сообщений; key — значение в настройках "voice_timbre". */
enum class VoiceTimbre(@JvmField val key: String, @JvmField val title: String, @JvmField val pitchFactor: Float) {
    NORMAL("normal", "Обычный", 1.0f),
}
