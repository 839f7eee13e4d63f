@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChannelSummary
import app.model.GroupSummary
import app.model.CallDirection
import app.model.CallHistoryEntry
import app.model.CallOutcome
import app.model.ConnectionStatus
import app.model.Contact
import app.ui.components.ChatRef
import app.ui2.countOf
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A group of the home list: its name, member count and unread count; [avatarBytes] loads the avatar (id, version). */
@Composable
fun GroupItem(group: GroupSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    SummaryRow(group.name, countOf(group.memberCount, "участник", "участника", "участников"), group.unreadCount, onClick)
}

/** A channel of the home list: its name, subscriber count and unread count; [avatarBytes] loads the avatar (id, version). */
@Composable
fun ChannelItem(channel: ChannelSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    SummaryRow(channel.name, countOf(channel.memberCount, "подписчик", "подписчика", "подписчиков"), channel.unreadCount, onClick)
}

@Composable
private fun SummaryRow(name: String, subtitle: String, unread: Int, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (unread > 0) Badge { Text(unread.toString()) }
    }
}

/**
 * A contact of the home list: avatar with presence, name, last message and unread count. A tap
 * opens the chat ([onClick]); [onLongClick] opens the contact's dialog.
 */
@Composable
fun ContactRow(contact: Contact, status: ConnectionStatus, onClick: () -> Unit, onLongClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    val loader: suspend () -> ByteArray? = { avatarBytes(contact.userId, contact.avatarVersion) }
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        @Suppress("UNCHECKED_CAST")
        ChatRef.Avatar(contact.displayName(), contact.avatarVersion, 44f, status, loader as Function1<*, *>)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(contact.displayName(), style = MaterialTheme.typography.titleMedium, maxLines = 1)
            Text(contact.lastMessagePreview ?: status.label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
        }
        if (contact.unreadCount > 0) Badge { Text(contact.unreadCount.toString()) }
    }
}

/**
 * A call of the history list: the peer's avatar with presence, name, direction and outcome, and the
 * time. A tap calls [onClick]; [onLongClick] opens the entry's delete dialog.
 */
@Composable
fun CallRow(entry: CallHistoryEntry, avatarId: Long?, status: ConnectionStatus, avatarLoader: suspend (Long, Long?) -> ByteArray?, onClick: () -> Unit, onLongClick: () -> Unit) {
    val loader: suspend () -> ByteArray? = { avatarLoader(entry.peerUserId, avatarId) }
    val kind = when {
        entry.outcome == CallOutcome.MISSED -> "Пропущенный"
        entry.outcome == CallOutcome.CANCELLED -> "Отменённый"
        entry.direction == CallDirection.OUTGOING -> "Исходящий"
        else -> "Входящий"
    }
    val time = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(entry.startedAt))
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        @Suppress("UNCHECKED_CAST")
        ChatRef.Avatar(entry.peerDisplayName, avatarId, 44f, status, loader as Function1<*, *>)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(entry.peerDisplayName, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            Text(
                "$kind · $time",
                style = MaterialTheme.typography.bodySmall,
                color = if (entry.outcome == CallOutcome.MISSED) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
