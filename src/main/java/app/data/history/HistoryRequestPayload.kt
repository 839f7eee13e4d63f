package app.data.history

import kotlinx.serialization.Serializable

/** Payload of "hist_request" / "hist_done" / "hist_deny": the request id and, for a request, the most messages to send. */
@Serializable
data class HistoryRequestPayload(
    val requestId: String,
    val sinceTs: Long = 0L,
    val chunkCount: Int = 500,
)
