package app.archive2

import android.util.Log
import app.archive.MediaFileFilter
import java.io.File
import java.util.Base64

/**
 * Загружает аватарку канала с сервера и кеширует её на диск; при ошибке возвращает null.
 */
suspend fun ImageCache.loadChannelImage(channelId: Long, serverUpdatedAt: Long): ByteArray? = runCatching {
    val response = api.channelAvatar(channelId)
    val raw = Base64.getDecoder().decode(response.imageBase64)
    val directory = cacheDir.directory
    // Удаляем прежние файлы аватарки этого канала.
    directory.listFiles(MediaFileFilter(channelId, 2))?.forEach { it.delete() }
    File(directory, "channel_${channelId}_$serverUpdatedAt.img").writeBytes(raw)
    raw
}.onFailure {
    Log.w("AvatarRepository", "Не удалось загрузить аватарку канала $channelId", it)
}.getOrNull()
