package app.ui2

import app.chat.StatusAuthorRing

/** Loads a story author's avatar for the ring: [loader] gets the author's id and avatar version. */
class AvatarLoadTask(
    private val loader: suspend (Long, Long?) -> Any?,
    private val ring: StatusAuthorRing,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loader(ring.authorUserId, ring.avatarId)
}
