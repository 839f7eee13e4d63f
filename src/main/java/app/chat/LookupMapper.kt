/*
 * Adapts an upstream flow for one chat screen, so the screen gets only the details of its own
 * chat. For each emitted value it finds the entry matching the chat target held by the
 * ChatViewModel2 request and passes one derived value to the wrapped collector. The kind number
 * fixed at construction decides the value's expected shape (channel, group or contact list, or a
 * status map) and which field is sent on. Each upstream value leads to one downstream emit, which
 * may be null.
 */
package app.chat

import app.model.ChannelSummary
import app.model.Channel
import app.model.Contact
import app.model.ConnectionStatus
import app.model.Direct
import app.model.Group
import app.model.GroupSummary
import kotlinx.coroutines.flow.FlowCollector

/**
 * Picks the entry for the current chat out of each emitted list (or status map)
 * and forwards the field selected by the kind to the next collector.
 */
class LookupMapper(private val `$next`: FlowCollector<Any?>, private val `$request`: ChatViewModel2, private val `$kind`: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The kind must agree with both the value's element type and the subtype of chatTarget,
        // since both are cast unchecked.
        when(`$kind`) {
        0 -> {
            val pair = (value as List<ChannelSummary>).firstOrNull { item -> item.id == ((`$request`.chatTarget) as Channel).channelId }
            // Emits the name with the member count, or null when the channel is absent from the
            // list.
            `$next`.emit(if (pair != null) Pair(pair.name, pair.memberCount) else null)
        }
        1 -> {
            `$next`.emit((value as List<ChannelSummary>).firstOrNull { it.id == ((`$request`.chatTarget) as Channel).channelId }?.myRole)
        }
        2 -> {
            val pair = (value as List<GroupSummary>).firstOrNull { item -> item.id == ((`$request`.chatTarget) as Group).groupId }
            `$next`.emit(if (pair != null) Pair(pair.name, pair.memberCount) else null)
        }
        3 -> {
            val peerName = (value as List<Contact>).firstOrNull { item -> item.userId == ((`$request`.chatTarget) as Direct).peerUserId }?.displayName()
            // Fallback order: a non-blank display name, then chatId, then the fixed default title;
            // e.g. no matching contact and chatId "42" gives "42".
            `$next`.emit(if (peerName != null && !peerName.isBlank()) peerName else if (`$request`.chatId.isBlank()) "Чат" else `$request`.chatId)
        }
        4 -> {
            val name = (value as List<GroupSummary>).firstOrNull { it.id == ((`$request`.chatTarget) as Group).groupId }?.name
            `$next`.emit(if (name != null && !name.isBlank()) name else if (`$request`.chatId.isBlank()) "Группа" else `$request`.chatId)
        }
        5 -> {
            val name = (value as List<ChannelSummary>).firstOrNull { it.id == ((`$request`.chatTarget) as Channel).channelId }?.name
            `$next`.emit(if (name != null && !name.isBlank()) name else if (`$request`.chatId.isBlank()) "Канал" else `$request`.chatId)
        }
        6 -> {
            `$next`.emit((value as List<Contact>).firstOrNull { it.userId == ((`$request`.chatTarget) as Direct).peerUserId }?.avatarVersion)
        }
        7 -> {
            val peerUserId = ((`$request`.chatTarget) as Direct).peerUserId
            // A peer missing from the map reads as OFFLINE rather than null.
            val peerStatus = (value as Map<Long, ConnectionStatus>)[peerUserId] ?: ConnectionStatus.OFFLINE
            `$next`.emit(peerStatus)
        }
        8 -> {
            `$next`.emit((value as List<GroupSummary>).firstOrNull { it.id == ((`$request`.chatTarget) as Group).groupId }?.avatarVersion)
        }
        else -> {
            // Any kind outside 0 to 8 reads a channel's avatarVersion.
            `$next`.emit((value as List<ChannelSummary>).firstOrNull { it.id == ((`$request`.chatTarget) as Channel).channelId }?.avatarVersion)
        }
        }
    }
}
