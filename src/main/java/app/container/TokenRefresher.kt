package app.container

/**
 * Hands the network clients a fresh access token: the container's refresh (stored session row,
 * POST /auth/refresh, then [SessionStore]), given as [refresh].
 */
class TokenRefresher(private val refresh: suspend (forceRefresh: Boolean) -> String?) {

    /** The current access token, refreshed first when [forceRefresh] is set or it has expired. */
    suspend fun refreshToken(forceRefresh: Boolean): String? = refresh(forceRefresh)
}
