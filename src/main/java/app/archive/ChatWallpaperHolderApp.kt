package app.archive

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.wallpaper.ChatMode
import app.wallpaper.ChatOptions
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * The app part of ChatWallpaperHolder (the per-chat wallpapers in "kasper_settings" and their
 * image files); the original file merges this with media and lifecycle library internals and
 * stays out of the build.
 */
class ChatWallpaperHolder(application: KasperApplication) {
    // Mode 0 is Context.MODE_PRIVATE. The wallpaper methods keep the type, color and image path
    // here under per-chat keys.
    @JvmField val source: SharedPreferences = application.applicationContext.getSharedPreferences("kasper_settings", 0)
    @JvmField val cache: ChatMediaStore = ChatMediaStore(application)
    // Holds one state flow per chatKey, filled lazily by getChatWallpaper.
    @JvmField val delegate: LinkedHashMap<String, MutableStateFlow<ChatOptions>> = LinkedHashMap()

    /**
     * Builds the flow only on the first call for a chatKey. Later calls return the same flow,
     * which the setters update, so prefs are read once per chat per holder.
     */
    fun getChatWallpaper(chatKey: String): MutableStateFlow<ChatOptions> = delegate.getOrPut(chatKey) {
        // An unknown type name falls back to DEFAULT instead of failing.
        val mode = source.getString(wallpaperTypeKey(chatKey), null)
            ?.let { runCatching { ChatMode.valueOf(it) }.getOrNull() } ?: ChatMode.DEFAULT
        val options = when (mode) {
            ChatMode.DEFAULT -> ChatOptions(ChatMode.DEFAULT, null, null)
            // A missing color reads as 0.
            ChatMode.COLOR -> ChatOptions(ChatMode.COLOR, source.getInt(wallpaperColorKey(chatKey), 0), null)
            ChatMode.IMAGE -> {
                val imagePath = source.getString(wallpaperImageKey(chatKey), null)
                // An image whose file is gone falls back to DEFAULT, and the stale prefs are left
                // as they are.
                if (imagePath != null && File(imagePath).exists()) ChatOptions(ChatMode.IMAGE, null, imagePath)
                else ChatOptions(ChatMode.DEFAULT, null, null)
            }
        }
        MutableStateFlow(options)
    }

    fun resetWallpaper(chatKey: String) {
        cache.deleteChatFiles(chatKey)
        source.edit().remove(wallpaperTypeKey(chatKey)).remove(wallpaperColorKey(chatKey)).remove(wallpaperImageKey(chatKey)).apply()
        // If no flow was cached yet, it is built from the cleared prefs. DEFAULT is emitted either
        // way.
        getChatWallpaper(chatKey).value = ChatOptions(ChatMode.DEFAULT, null, null)
    }

    /** [color] is a packed Compose color value; it is stored as ARGB. */
    fun setColorWallpaper(color: Long, chatKey: String) {
        cache.deleteChatFiles(chatKey)
        val argb = Color(color.toULong()).toArgb()
        source.edit().putString(wallpaperTypeKey(chatKey), "COLOR").putInt(wallpaperColorKey(chatKey), argb).remove(wallpaperImageKey(chatKey)).apply()
        getChatWallpaper(chatKey).value = ChatOptions(ChatMode.COLOR, argb, null)
    }

    fun setImageWallpaper(chatKey: String, bytes: ByteArray): Boolean {
        val imageKey = wallpaperImageKey(chatKey)
        val previousPath = source.getString(imageKey, null)
        // The name is built from chatKey, "_", the current millis and ".jpg". The timestamp gives
        // each save a new path, so the old file can be deleted once the new one is written. On a
        // failed write nothing else changes: prefs and the previous file stay, and false is
        // returned.
        val savedPath = runCatching {
            val file = File(cache.directory, chatKey.replace(':', '_') + "_" + System.currentTimeMillis() + ".jpg")
            file.writeBytes(bytes)
            file.absolutePath
        }.getOrNull() ?: return false
        // The old file is removed only after the new one is saved.
        if (previousPath != null && previousPath != savedPath) {
            File(previousPath).delete()
        }
        // "IMAGE" must match the ChatMode constant name for getChatWallpaper.
        source.edit().putString(wallpaperTypeKey(chatKey), "IMAGE").putString(imageKey, savedPath).remove(wallpaperColorKey(chatKey)).apply()
        getChatWallpaper(chatKey).value = ChatOptions(ChatMode.IMAGE, null, savedPath)
        return true
    }

    companion object {
        /**
         * The color, image and type keys share the chatKey suffix. resetWallpaper removes all
         * three, so a new key kind must be removed there too.
         */
        @JvmStatic
        fun wallpaperColorKey(chatKey: String): String = "wallpaper_color_$chatKey"

        @JvmStatic
        fun wallpaperImageKey(chatKey: String): String = "wallpaper_image_$chatKey"

        @JvmStatic
        fun wallpaperTypeKey(chatKey: String): String = "wallpaper_type_$chatKey"
    }
}
