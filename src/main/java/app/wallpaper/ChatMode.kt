package app.wallpaper

/** How a chat's background is drawn; the names are stored in "kasper_settings" as the wallpaper type. */
enum class ChatMode {
    DEFAULT,
    COLOR,
    IMAGE,
}
