package app.archive

import android.content.SharedPreferences
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app part of MixedHolder (its kind 6, the "hide the stories row" setting in
 * "kasper_settings"); the original file merges this with media, text and view library internals
 * and stays out of the build.
 */
class MixedHolder(application: KasperApplication) {
    @JvmField val kind: Int = 6
    @JvmField val primary: SharedPreferences = application.applicationContext.getSharedPreferences("kasper_settings", 0)
    // The flag defaults to false when the key is absent. Secondary and tertiary start out as the
    // same flow.
    @JvmField val tertiary: MutableStateFlow<Boolean> = MutableStateFlow(primary.getBoolean("hide_stories_row", false))
    @JvmField val secondary: MutableStateFlow<Boolean> = tertiary

    /** Stores the flag and hands it to the flow. */
    fun setHideStoriesRow(hide: Boolean) {
        primary.edit().putBoolean("hide_stories_row", hide).apply()
        tertiary.value = hide
    }
}
