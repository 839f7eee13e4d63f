package app.container

/**
 * Tokens of the signed-in account. The network clients read them on every request, so tokens
 * replaced here are sent from the next request on.
 */
class SessionStore {
    @Volatile
    @JvmField
    var tokens: Tokens = Tokens(null, null)

    class Tokens(@JvmField val accessToken: String?, @JvmField val refreshToken: String?)
}
