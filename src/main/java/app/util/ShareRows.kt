@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.clickable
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
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageMessage
import app.message.TextMessage
import app.model.ChannelSummary
import app.model.Contact
import app.model.GroupSummary
import app.ui2.ActionRowRunner
import app.ui2.DispatchLambda

// The forward sheet's rows (ContactItemContent). Each recomposes through the first commit's restart lambda
// (DispatchLambda kind 2, ActionRowRunner 0 and 1), set on the restart group it opens itself.

/** A contact in the forward sheet: avatar and name; a tap forwards when [enabled]. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun MessageFileRow(contact: Contact, enabled: Boolean, avatarBytes: suspend (Long, Long?) -> ByteArray?, onClick: () -> Unit) {
    currentComposer.startRestartGroup(-1437552461)
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val loader: suspend () -> ByteArray? = { avatarBytes(contact.userId, contact.avatarVersion) }
        app.ui.components.ChatRef.FloatContent(contact.displayName(), contact.avatarVersion, 40f, loader as Function1<*, *>)
        Text(contact.displayName(), Modifier.padding(start = 12.dp))
    }
    val restart = DispatchLambda(contact, enabled, avatarBytes as Function3<*, *, *, *>, onClick, 0)
    currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/** A group in the forward sheet; a tap forwards when [enabled]. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun MessageLinkRow(group: GroupSummary, enabled: Boolean, onClick: () -> Unit) {
    currentComposer.startRestartGroup(-1437552462)
    TargetRow(group.name, enabled, onClick)
    currentComposer.endRestartGroup()?.updateScope(ActionRowRunner(group, enabled, onClick, 0, 0) as (Composer, Int) -> Unit)
}

/** A channel in the forward sheet; a tap forwards when [enabled]. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun SelectableTextRow(channel: ChannelSummary, enabled: Boolean, onClick: () -> Unit) {
    currentComposer.startRestartGroup(-1437552463)
    TargetRow(channel.name, enabled, onClick)
    currentComposer.endRestartGroup()?.updateScope(ActionRowRunner(channel, enabled, onClick, 0, 1) as (Composer, Int) -> Unit)
}

@Composable
private fun TargetRow(name: String, enabled: Boolean, onClick: () -> Unit) {
    Text(name, Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}

/** The one message the sheet forwards, as a caption line: its text, or what is shared. */
@Composable
fun MessageCaptionRow(message: ChatMessage) {
    Text(
        when (message) {
            is TextMessage -> message.text
            is ImageMessage -> "Изображение"
            is FileMessage -> message.uri.lastPathSegment ?: "Файл"
        },
        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        maxLines = 2,
        style = MaterialTheme.typography.bodySmall,
    )
}
