package app.remote

import kotlinx.serialization.Serializable

/** Reply of GET /server/version: the server's version name and code. */
@Serializable
class ServerVersionResponse(val version: String, val versionCode: Int)
