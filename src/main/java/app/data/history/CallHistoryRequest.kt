package app.data.history

import kotlinx.serialization.Serializable

/**
 * A contact's pending "hist_request": [id] is the contact, [code] the request id, [timestamp] the time (ms) from
 * which the messages are asked for, [attempt] how many messages at most to send back; [channelName] names the
 * contact in the dialog.
 */
@Serializable
data class CallHistoryRequest(
    val id: Long,
    val code: String,
    val timestamp: Long,
    val attempt: Int,
    val channelName: String,
)
