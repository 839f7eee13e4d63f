package app.archive

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app part of ComponentHolder2 (its kind 5, the ringtone settings in "kasper_settings"); the
 * original file merges this with media and HTTP library internals and stays out of the build.
 * tertiary/quaternary hold the message sound URI, quinary/senary the call ringtone URI, each as a
 * flow seeded once from the stored value and its read-only view.
 */
class ComponentHolder2(application: KasperApplication) {
    @JvmField val kind: Int = 5
    @JvmField val primary: Context = application.applicationContext
    // secondary must be set before readRingtoneUri, because it reads the preferences from that slot.
    @JvmField val secondary: SharedPreferences = primary.getSharedPreferences("kasper_settings", 0)
    @JvmField val tertiary: MutableStateFlow<Uri?> = MutableStateFlow(readRingtoneUri("message_ringtone_uri"))
    @JvmField val quaternary: StateFlow<Uri?> = tertiary.asStateFlow()
    @JvmField val quinary: MutableStateFlow<Uri?> = MutableStateFlow(readRingtoneUri("call_ringtone_uri"))
    @JvmField val senary: StateFlow<Uri?> = quinary.asStateFlow()

    /**
     * A null uri removes the key. Uri.EMPTY is stored as "silent", and readRingtoneUri maps it
     * back. apply writes asynchronously.
     */
    fun setRingtonePref(uri: Uri?, key: String) {
        val editor = secondary.edit()
        if (uri == null) {
            editor.remove(key)
        } else if (uri == Uri.EMPTY) {
            editor.putString(key, "silent")
        } else {
            editor.putString(key, uri.toString())
        }
        editor.apply()
    }

    fun readRingtoneUri(key: String): Uri? {
        val string = secondary.getString(key, null) ?: return null
        if (string == "silent") {
            return Uri.EMPTY
        }
        // A string that fails to parse reads as no preference (null), not as silent.
        return runCatching { Uri.parse(string) }.getOrNull()
    }
}
