package app.remote

import kotlinx.serialization.Serializable

/**
 * Reply of the RemoteApi call that returns it. The app reads none of its fields; the JSON object is
 * decoded with unknown keys ignored.
 */
@Serializable
class LogoutResponse
