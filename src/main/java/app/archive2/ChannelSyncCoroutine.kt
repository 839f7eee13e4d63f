/*
 * Opens a "manage" archive session for a group, then sends the key-wrap settings to the archive
 * client using that session's base URL and token, returning its raw result.
 */
package app.archive2

import app.remote.ArchiveKeyWrapUpsertRequest

internal suspend fun channelSyncCoroutine(repository: SyncRepository, epoch: Long, retentionDays: Int, sinceMillis: Long, peerId: String, topic: String, description: String): Any? {
    // GROUP maps to itself in toConversationType, so the session and the request both use GROUP.
    val conversationType = repository.toConversationType("GROUP")
    val session = repository.apiClient.createArchiveSession(epoch, conversationType, "manage")
    val archiveClient = repository.archiveClient
    val request = ArchiveKeyWrapUpsertRequest(retentionDays, sinceMillis, peerId, topic, description)
    return archiveClient.fetchKeyWraps(session.baseUrl, session.token, conversationType, epoch, request)
}
