package app.ui2

import app.model.Contact

/**
 * Calls [source] with the request's user id and avatar version and returns its result.
 */
class PageFetchCoroutine(
    private val variant: Int,
    private val source: suspend (Long, Any?) -> Any?,
    private val request: Contact
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The result, null included, is returned to the caller unchanged.
        return source(request.userId, request.avatarVersion)
    }
}
