package app.archive2

import android.util.Log
import app.archive.MediaFileFilter
import java.io.File
import java.util.Base64

/**
 * Загружает аватарку пользователя с сервера и сохраняет в кэш. Возвращает
 * сохранённые байты либо `null` при любой ошибке. Старые аватарки того же
 * пользователя удаляются, новая пишется по имени `<userId>_<profileId>.img`.
 */
suspend fun ImageCache.saveAvatar(userId: Long, profileId: Long?): ByteArray? {
    val target = cacheDir.directory
    return try {
        val response = api.getUserAvatar(userId)
        // Malformed Base64 also returns null and leaves the cached files untouched.
        val bytes = Base64.getDecoder().decode(response.imageBase64)
        // A null profileId throws here, before old files are deleted, so the result is null.
        val savedProfileId = profileId!!
        target.listFiles(MediaFileFilter(userId))?.forEach { it.delete() }
        File(target, "${userId}_$savedProfileId.img").writeBytes(bytes)
        bytes
    } catch (e: Throwable) {
        Log.w(TAG, "Не удалось загрузить аватарку пользователя $userId", e)
        null
    }
}

private const val TAG = "AvatarRepository"
