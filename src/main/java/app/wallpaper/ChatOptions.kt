package app.wallpaper

/** One chat's wallpaper: its mode, the ARGB color of a COLOR wallpaper, the file of an IMAGE wallpaper. */
data class ChatOptions(
    val mode: ChatMode = ChatMode.DEFAULT,
    val color: Int? = null,
    val imagePath: String? = null,
)
