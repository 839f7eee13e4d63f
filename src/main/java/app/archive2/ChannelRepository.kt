/*
 * Keeps the local channel store in step with the server and with media files on disk. Server
 * responses become summaries or entities, which are saved with or without members, and
 * observeChannels joins three DAO flows into summaries with fresh member counts. Deleting one
 * channel or clearing all of them removes the media files before the database rows, because the
 * file names are read from the message rows that are removed with them. Channel posts live under a
 * negative chat id derived from the channel id, which purgeOlderThan computes.
 */
package app.archive2

import app.archive.ChannelCommentDao
import app.archive.ChannelDao
import app.archive.ChannelEntity
import app.archive.ChannelMemberEntity
import app.archive.ChannelReactionDao
import app.archive.MessageDao
import app.model.ChannelMember
import app.model.ChannelSummary
import app.remote.ChannelMemberResponse
import app.remote.ChannelResponse
import app.remote.RemoteApi
import app.secure.DelegatingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ChannelRepository(
    internal val apiClient: RemoteApi,
    internal val channelDao: ChannelDao,
    internal val messageDao: MessageDao,
    internal val mediaFileStore: DelegatingHolder,
    internal val channelCommentDao: ChannelCommentDao,
    internal val channelReactionDao: ChannelReactionDao,
    internal val currentUserId: Long
) {
    /**
     * The tenth argument is passed as 0 rather than taken from the response.
     */
    internal fun toChannelModel(response: ChannelResponse): ChannelSummary {
        return ChannelSummary(
            response.id,
            response.name,
            response.description,
            response.ownerId,
            response.avatarVersion,
            response.isPublic,
            response.inviteCode,
            response.myRole,
            response.memberCount,
            0,
            response.storageMode,
            response.archiveSince,
            response.keyEpoch,
            response.archiveState
        )
    }

    // Stores the channel together with its members when the response carries them.
    internal suspend fun saveChannel(response: ChannelResponse) {
        // The field order differs from ChannelSummary: avatarVersion comes before ownerId here.
        val entity = ChannelEntity(
            response.id,
            response.name,
            response.description,
            response.avatarVersion,
            response.ownerId,
            response.isPublic,
            response.inviteCode,
            response.myRole,
            response.memberCount,
            response.storageMode,
            response.archiveSince,
            response.keyEpoch,
            response.archiveState
        )
        val members = response.members as List<ChannelMemberResponse>?
        if (members != null) {
            val memberEntities = members.map { member ->
                ChannelMemberEntity(
                    response.id,
                    member.userId,
                    member.username,
                    member.nickname,
                    member.identityKeyPublic,
                    member.role
                )
            }
            // An empty but non-null list still takes this path, with no member rows.
            channelDao.insertChannelWithMembers(entity, memberEntities)
        } else {
            channelDao.insertChannel(entity)
        }
    }

    /**
     * The member and unread lists are ignored and only trigger a new mapping. Each channel's count
     * then comes from its own countMembers query on every emission, so n channels cost n queries.
     * Any upstream error emits one empty list, and the flow then completes.
     */
    fun observeChannels(): Flow<List<ChannelSummary>> =
        // Refresh member counts when membership changes or unread state changes.
        combine(
            channelDao.observeAll(),
            channelDao.observeAllMembers(),
            messageDao.observeUnreadCounts()
        ) { channels, _, _ ->
            channels.map { channel ->
                channel.toModel(memberCount = channelDao.countMembers(channel.id))
            }
        }.catch { emit(emptyList()) }

    fun observeMembers(channelId: Long): Flow<List<ChannelMember>> {
        // Maps each stored member to its model on every emission of the DAO flow.
        return channelDao.observeMembers(channelId).map { members -> members.map { it.toModel() } }
    }

    suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            // All file names are read before any rows are cleared, since the names come from
            // stored messages.
            val filesToDelete = messageDao.getAllFileNames()
            for (fileName in filesToDelete) {
                mediaFileStore.deleteFile(fileName)
            }

            channelDao.clearAll()
        }
    }

    // Brings the local channels in line with the server's list (RefreshChannelsFromServer).
    suspend fun refreshChannels() = withContext(Dispatchers.IO) {
        RefreshChannelsFromServer(this@ChannelRepository).invoke()
    }

    suspend fun deleteChannel(channelId: Long) = withContext(Dispatchers.IO) {
        // The names are read before cleanUp removes the message rows they come from.
        val filesToDelete = messageDao.getMediaFileNamesForChannel(channelId)
        for (fileName in filesToDelete) {
            mediaFileStore.deleteFile(fileName)
        }
        // The channel's posts, members, comments and reactions go with it.
        cleanUp(channelId)
    }

    internal suspend fun purgeOlderThan(channelId: Long) {
        // The channel's posts are stored under the chat id -(1000000000000 + channelId); e.g.
        // channel 5 gives -1000000000005.
        val offset = -(channelId + 1000000000000L)
        // File names are read with the same chat id before the posts are deleted, so the files
        // deleted match the posts being purged.
        for (fileName in messageDao.findMediaFileNames(offset)) {
            mediaFileStore.deleteFile(fileName)
        }
        // Posts are handled under the shifted id, while members, channel, comments and reactions
        // use the plain channel id.
        messageDao.updateArchiveStateInTransaction(offset)
        channelDao.deleteMembers(channelId)
        channelDao.deleteChannel(channelId)
        channelCommentDao.purgeCommentsOlderThan(channelId)
        channelReactionDao.purgeReactionsOlderThan(channelId)
    }

    /**
     * Runs the purge on the IO dispatcher, since purgeOlderThan sets no dispatcher itself.
     */
    suspend fun cleanUp(channelId: Long) = withContext(Dispatchers.IO) {
        purgeOlderThan(channelId)
    }
}
