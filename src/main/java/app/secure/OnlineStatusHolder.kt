package app.secure

import app.model.ConnectionStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** Presence of other users by user id, updated from presence envelopes; absent means offline. */
class OnlineStatusHolder {
    val state = MutableStateFlow<Map<Long, ConnectionStatus>>(emptyMap())
}
