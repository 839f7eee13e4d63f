package app.settings

/** Тембр голосовых сообщений; key — значение в настройках "voice_timbre". */
enum class VoiceTimbre(val key: String, val title: String, val pitchFactor: Float) {
    NORMAL("normal", "Обычный", 1.0f),
}
