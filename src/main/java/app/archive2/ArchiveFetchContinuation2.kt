/*
 * Fetches one page of a channel's archived history and records where the next fetch should resume.
 * The cursor comes from the caller or from the stored sync state. After the page arrives, the new
 * cursor, a done flag and the archive start are saved.
 */
package app.archive2

import androidx.room.withTransaction
import app.archive.ArchiveSyncState
import app.remote.ArchiveHistoryPageResponse

suspend fun fetchArchiveRecord(
    repository: SyncRepository,
    channelId: String,
    limitOrCursor1: Long,
    limitOrCursor: String?,
    timestampMillis: Int,
): ArchiveHistoryPageResponse? {
    // Returns null with no network or database work when the feature is off.
    if (!repository.isFeatureEnabled()) return null
    val convType = repository.toConversationType(channelId)
    val bootstrap = repository.apiClient.archiveBootstrap(limitOrCursor1, convType)
    // An explicit cursor wins over the one remembered in the sync state
    val cursor =
        limitOrCursor ?: repository.syncStateDao.queryArchiveSyncState(limitOrCursor1, channelId)?.nextCursor
    val page = repository.archiveClient.fetchArchiveHistoryPage(
        baseUrl = bootstrap.readSession.baseUrl,
        accessToken = bootstrap.readSession.token,
        targetId = convType,
        version = limitOrCursor1,
        cursor = cursor,
        limit = timestampMillis,
    )
    // Reached only if the fetch succeeded; a final page (hasMore false) is saved as complete.
    repository.syncStateDao.database.withTransaction {
        repository.syncStateDao.saveSyncState(
            ArchiveSyncState(
                channelId,
                limitOrCursor1,
                page.nextCursor,
                !page.hasMore,
                bootstrap.state.archiveSince,
                System.currentTimeMillis(),
                null,
            )
        )
    }
    return page
}
