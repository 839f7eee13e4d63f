/*
 * Picks out the data for the listener's userId and forwards it to the next collector. When
 * looperBackgroundPriorityTid is 0, values are contact lists; for any other value, they are status
 * maps.
 */
package app.chat

import app.model.ConnectionStatus
import app.model.Contact
import kotlinx.coroutines.flow.FlowCollector

class AccountLookup internal constructor(
    private val next: FlowCollector<Any?>,
    private val listener: AccountSettingsViewModel,
    private val looperBackgroundPriorityTid: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.looperBackgroundPriorityTid) {
            0 -> {
                val list = value as List<Contact>
                // If no contact has a matching userId, firstOrNull forwards null.
                next.emit(list.firstOrNull { it.userId == listener.userId })
            }
            else -> {
                val statusMap = value as Map<Long, ConnectionStatus>
                // An account missing from the map is forwarded as OFFLINE, never as null.
                next.emit(statusMap[listener.userId] ?: ConnectionStatus.OFFLINE)
            }
        }
    }
}
