/*
 * Holds the theme mode and design style as state flows seeded from shared preferences. Each setter
 * writes the preference first and then publishes the new value.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Theme mode and design style, kept in the "kasper_settings" preferences and observed by the UI. */
class ThemeSettings(context: Context) {
    private val prefs = context.getSharedPreferences("kasper_settings", Context.MODE_PRIVATE)

    /**
     * A missing or unknown stored name falls back to SYSTEM, and colors does the same with
     * KASPER_MODERN.
     */
    @JvmField
    val theme = MutableStateFlow(
        ThemeMode.entries.firstOrNull { it.name == prefs.getString(KEY_THEME_MODE, null) } ?: ThemeMode.SYSTEM
    )

    @JvmField
    val colors = MutableStateFlow(
        DesignStyle.entries.firstOrNull { it.name == prefs.getString(KEY_DESIGN_STYLE, null) } ?: DesignStyle.KASPER_MODERN
    )

    /**
     * apply saves asynchronously, so observers see the new mode at once.
     */
    fun setThemeMode(mode: ThemeMode) {
        prefs.edit().putString(KEY_THEME_MODE, mode.name).apply()
        theme.value = mode
    }

    fun setDesignStyle(style: DesignStyle) {
        prefs.edit().putString(KEY_DESIGN_STYLE, style.name).apply()
        colors.value = style
    }

    private companion object {
        const val KEY_THEME_MODE = "theme_mode"
        const val KEY_DESIGN_STYLE = "design_style"
    }
}
