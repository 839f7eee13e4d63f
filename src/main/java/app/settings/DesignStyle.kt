package app.settings

/** Design style; the settings screen labels the ordinals 0 Kasper Modern, 1 Unified Inbox, 2 Private Calm. */
enum class DesignStyle {
    KASPER_MODERN,
    UNIFIED_INBOX,
    PRIVATE_CALM,
}
