@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChannelSummary
import app.model.GroupSummary
import app.model.CallDirection
import app.model.CallHistoryEntry
import app.model.CallOutcome
import app.model.ConnectionStatus
import app.model.ChatItem
import app.model.Contact
import app.ui.components.ChatRef
import app.ui.settings.ThreeWayRenderLambda
import app.ui2.countOf
import app.ui2.ChannelHeader
import app.ui2.ChatAvatarContent
import app.ui2.ContactAvatarContent
import app.ui2.TimestampLabel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.settings.ComposableScreenLambda

/** A group of the home list: its avatar, name, member count and unread badge; [avatarBytes] loads the avatar (id, version). */
@Composable
fun GroupItem(group: GroupSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    val loader: suspend () -> ByteArray? = { avatarBytes(group.id, group.avatarVersion) }
    SummaryRow(group.name, countOf(group.memberCount, "участник", "участника", "участников"), group.avatarVersion, loader, ChatAvatarContent(group, 2), ChatAvatarContent(group, 0).takeIf { group.unreadCount > 0 }, onClick)
}

/** A channel of the home list: its avatar, name, subscriber count and unread badge; [avatarBytes] loads the avatar (id, version). */
@Composable
fun ChannelItem(channel: ChannelSummary, onClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    val loader: suspend () -> ByteArray? = { avatarBytes(channel.id, channel.avatarVersion) }
    SummaryRow(channel.name, countOf(channel.memberCount, "подписчик", "подписчика", "подписчиков"), channel.avatarVersion, loader, ContactAvatarContent(channel, 2), ContactAvatarContent(channel, 0).takeIf { channel.unreadCount > 0 }, onClick)
}

/** A row of the groups or channels tab: the picture (else the initial [placeholder]), two lines and the [badge]. */
@Composable
private fun SummaryRow(name: String, subtitle: String, avatarVersion: Long?, loader: suspend () -> ByteArray?, placeholder: Function2<*, *, *>, badge: Function2<*, *, *>?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        @Suppress("UNCHECKED_CAST")
        if (avatarVersion != null) ChatRef.FloatContent(name, avatarVersion, 44f, loader as Function1<*, *>) else draw(placeholder)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(name, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (badge != null) draw(badge)
    }
}

/** Draws a first-commit content lambda of app.ui2 (a Function2 of Composer and flags) in a group of its own. */
@Composable
private fun draw(content: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Any?, Int, Any?>).invoke(currentComposer, 0)
}

/**
 * A contact of the home list: avatar with presence, name, last message and unread count. A tap
 * opens the chat ([onClick]); [onLongClick] opens the contact's dialog.
 */
@Composable
@NonRestartableComposable
fun ContactRow(contact: Contact, status: ConnectionStatus, onClick: () -> Unit, onLongClick: () -> Unit, avatarBytes: suspend (Long, Long?) -> ByteArray?) {
    val composer = currentComposer.startRestartGroup(1975633080)
    // A recomposition replays the call through ComposableScreenLambda kind 2.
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
        if (contact.unreadCount > 0) draw(ChannelHeader(contact, 0))
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ComposableScreenLambda(contact, status, onClick, onLongClick, avatarBytes as Function<*>, 0, 2) as (Composer, Int) -> Unit)
}

/**
 * A call of the history list: the peer's avatar with presence, name, and the direction or outcome
 * over the time (TimestampLabel). A tap calls [onClick]; [onLongClick] opens the entry's delete dialog.
 * Its restart lambda is ThreeWayRenderLambda kind 1.
 */
@Composable
@NonRestartableComposable
fun CallRow(entry: CallHistoryEntry, avatarId: Long?, status: ConnectionStatus, avatarLoader: suspend (Long, Long?) -> ByteArray?, onClick: () -> Unit, onLongClick: () -> Unit) {
    val composer = currentComposer
    composer.startRestartGroup(-1820476713)
    val loader: suspend () -> ByteArray? = { avatarLoader(entry.peerUserId, avatarId) }
    val kind = when {
        entry.outcome == CallOutcome.MISSED -> "Пропущенный"
        entry.outcome == CallOutcome.CANCELLED -> "Отменённый"
        entry.direction == CallDirection.OUTGOING -> "Исходящий"
        else -> "Входящий"
    }
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        @Suppress("UNCHECKED_CAST")
        ChatRef.Avatar(entry.peerDisplayName, avatarId, 44f, status, loader as Function1<*, *>)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(entry.peerDisplayName, style = MaterialTheme.typography.titleMedium, maxLines = 1)
        }
        val color = if (entry.outcome == CallOutcome.MISSED) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
        draw(TimestampLabel(kind, color.value.toLong(), SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()), entry))
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        ThreeWayRenderLambda(entry, avatarId, status, avatarLoader as Function3<*, *, *, *>, onClick, onLongClick, 0) as (Composer, Int) -> Unit
    )
}

/**
 * A chat's row ([item]): a tap hands it to [onClick], a long press runs [onLongClick]. Only its restart
 * lambda (ComposableScreenLambda kind 1) survives in the first commit, which says no more of it and of
 * its other two actions ([onSecond], [onThird]); no screen draws it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
@NonRestartableComposable
fun ChatItemRow(item: ChatItem, onClick: (ChatItem) -> Unit, onLongClick: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) {
    val composer = currentComposer.startRestartGroup(-1201657064)
    Text(item.title, Modifier.fillMaxWidth().combinedClickable(onClick = { onClick(item) }, onLongClick = onLongClick).padding(16.dp))
    composer.endRestartGroup()?.updateScope(ComposableScreenLambda(item, onClick, onLongClick, onSecond, onThird as Function<*>, 0, 1) as (Composer, Int) -> Unit)
}
