package app.archive2

import kotlinx.serialization.Serializable

/** A group's archive key wrapped for one member, sent as JSON with the membership change. */
@Serializable
internal data class WrappedKeyPayload(
    val wrapAlg: String,
    val wrapIvBase64: String,
    val wrappedKeyBase64: String,
)
