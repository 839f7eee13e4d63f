package app.archive2

// ------------------------------------------------------------
// Удаление изображений просроченных статусов: сначала файлы на диске,
// потом строки из БД.
// ------------------------------------------------------------

internal class ExpiredImageCleanup(
    private val repository: StatusRepository,
) {
    suspend operator fun invoke() {
        // One timestamp serves both steps, so the deleted rows match the removed files.
        val now = System.currentTimeMillis()
        val imageNames = repository.statusDao.getExpiredImageFileNames(now)
        imageNames.forEach { repository.mediaFileStore.deleteFile(it) }
        // Rows go last because their file names are lost once deleted.
        repository.statusDao.deleteExpired(now)
    }
}
