package app.chat

/**
 * One author's ring in the stories row (ChatListBuilder): the user's own ring first, then each
 * other author with active statuses; [hasUnseen] lights the ring.
 */
class StatusAuthorRing(
    @JvmField val authorUserId: Long,
    @JvmField val name: String,
    @JvmField val avatarVersion: Long?,
    @JvmField val hasUnseen: Boolean,
    @JvmField val isMine: Boolean,
) {
    // The row reads the same values under these names.
    @JvmField val isOwn: Boolean = isMine
    @JvmField val avatarId: Long? = avatarVersion
}
