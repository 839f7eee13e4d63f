package app.archive2

import android.util.Log
import app.archive.MediaFileFilter
import java.io.File
import java.util.Base64

/**
 * Загружает аватарку группы с сервера и кеширует её на диск; при ошибке возвращает null.
 */
suspend fun ImageCache.loadGroupImage(groupId: Long, serverUpdatedAt: Long): ByteArray? = runCatching {
    val response = api.getGroupAvatar(groupId)
    val raw = Base64.getDecoder().decode(response.imageBase64)
    val directory = cacheDir.directory
    // Удаляем прежние файлы аватарки этой группы.
    directory.listFiles(MediaFileFilter(groupId, 1))?.forEach { it.delete() }
    File(directory, "group_${groupId}_$serverUpdatedAt.img").writeBytes(raw)
    raw
}.onFailure {
    Log.w("AvatarRepository", "Не удалось загрузить аватарку группы $groupId", it)
}.getOrNull()
