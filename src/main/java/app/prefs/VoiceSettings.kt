package app.prefs

import android.content.SharedPreferences
import app.settings.VoiceTimbre
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Настройки голосовых сообщений ("kasper_settings"). */
class VoiceSettings {
    var store: SharedPreferences? = null
    lateinit var _timbre: MutableStateFlow<VoiceTimbre>
    lateinit var timbre: StateFlow<VoiceTimbre>

    fun setVoiceTimbre(timbre: VoiceTimbre) {
        store?.edit()?.putString("voice_timbre", timbre.key)?.apply()
        _timbre.value = timbre
    }
}
