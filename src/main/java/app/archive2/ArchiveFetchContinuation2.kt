package app.archive2

import app.archive.ArchiveSyncState
import app.remote.ArchiveHistoryPageResponse

suspend fun fetchArchiveRecord(
    repository: ArchiveRepository,
    channelId: String,
    limitOrCursor1: Long,
    limitOrCursor: String?,
    timestampMillis: Int,
): ArchiveHistoryPageResponse? {
    // Returns null before any network call while the feature is disabled.
    if (!repository.isFeatureEnabled()) return null
    val convType = repository.toConversationType(channelId)
    val bootstrap = repository.apiClient.archiveBootstrap(limitOrCursor1, convType)
    // An explicit cursor wins over the one remembered in the sync state
    val cursor =
        limitOrCursor ?: repository.syncStateDao.syncState(limitOrCursor1, channelId)?.nextCursor
    // timestampMillis is passed as the page size limit.
    val page = repository.archiveClient.fetchArchiveHistoryPage(
        baseUrl = bootstrap.readSession.baseUrl,
        token = bootstrap.readSession.token,
        type = convType,
        channelId = limitOrCursor1,
        fromCursor = cursor,
        limit = timestampMillis,
    )
    // Cursor and fullyScanned are saved after every page, so a later call without an explicit
    // cursor resumes from page.nextCursor; lastError is cleared on success.
    repository.syncStateDao.withTransaction {
        repository.syncStateDao.upsertSyncState(
            ArchiveSyncState(
                channelId = channelId,
                archiveId = limitOrCursor1,
                nextCursor = page.nextCursor,
                fullyScanned = !page.hasMore,
                archiveSince = bootstrap.state.archiveSince,
                updatedAtMillis = System.currentTimeMillis(),
                lastError = null,
            )
        )
    }
    return page
}
