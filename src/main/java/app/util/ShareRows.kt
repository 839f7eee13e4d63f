@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChannelSummary
import app.model.GroupSummary
import app.model.Contact

/** A group in a pick list: its name, ticked when [selected]; a tap calls [onClick]. */
@Composable
fun GroupRow(group: GroupSummary, selected: Boolean, onClick: () -> Unit) = PickRow(group.name, selected, onClick)

/** A channel in a pick list: its name, ticked when [selected]; a tap calls [onClick]. */
@Composable
fun ChannelRow(channel: ChannelSummary, selected: Boolean, onClick: () -> Unit) = PickRow(channel.name, selected, onClick)

@Composable
private fun PickRow(name: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        Text(name, Modifier.padding(start = 8.dp))
    }
}

/** A contact in the forward sheet: avatar and name; a tap forwards when [enabled]. */
@Composable
fun MessageFileRow(contact: Contact, enabled: Boolean, avatarBytes: suspend (Long, Long?) -> ByteArray?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val loader: suspend () -> ByteArray? = { avatarBytes(contact.userId, contact.avatarVersion) }
        @Suppress("UNCHECKED_CAST")
        app.ui.components.ChatRef.FloatContent(contact.displayName(), contact.avatarVersion, 40f, loader as Function1<*, *>)
        Text(contact.displayName(), Modifier.padding(start = 12.dp))
    }
}

/** A group in the forward sheet; a tap forwards when [enabled]. */
@Composable
fun MessageLinkRow(group: GroupSummary, enabled: Boolean, onClick: () -> Unit) = TargetRow(group.name, enabled, onClick)

/** A channel in the forward sheet; a tap forwards when [enabled]. */
@Composable
fun SelectableTextRow(channel: ChannelSummary, enabled: Boolean, onClick: () -> Unit) = TargetRow(channel.name, enabled, onClick)

@Composable
private fun TargetRow(name: String, enabled: Boolean, onClick: () -> Unit) {
    Text(name, Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
