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

/** A group of the home list: its name, member count and unread count; [avatarBytes] loads the avatar (id, version). */
@Composable
fun GroupItem(group: GroupSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    SummaryRow(group.name, "${group.memberCount} участников", group.unreadCount, onClick)
}

/** A channel of the home list: its name, subscriber count and unread count; [avatarBytes] loads the avatar (id, version). */
@Composable
fun ChannelItem(channel: ChannelSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    SummaryRow(channel.name, "${channel.memberCount} подписчиков", channel.unreadCount, onClick)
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
