package app.archive2

import app.archive.ChannelEntity
import app.archive.ChannelMemberEntity
import app.model.ChannelMember
import app.model.ChannelSummary

// Stored channel rows to their models; a stored channel has no unread count of its own.
internal fun ChannelEntity.toModel(memberCount: Int): ChannelSummary =
    ChannelSummary(id, name, description, ownerId, avatarVersion, isPublic, inviteCode, myRole, memberCount, 0, storageMode, archiveSince, keyEpoch, archiveState)

internal fun ChannelMemberEntity.toModel(): ChannelMember =
    ChannelMember(userId, username, nickname, identityKeyPublicBase64, role)
