package app.settings

/** Light or dark appearance; the settings screen labels the ordinals 0 system, 1 light, 2 dark. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
