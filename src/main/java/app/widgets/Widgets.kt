package app.widgets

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
import app.model.Contact
import app.sheets.Sheets
import app.ui.components.ChatRef
import app.ui2.ActionDialog

/** Rows and avatars shared by the member lists and the stories row. */
object Widgets {
    /** A list row: optional leading content, the title over the subtitle, and [trailing] at the end; clickable when [onClick] is set. */
    @JvmStatic
    @Composable
    fun ListRow(
        title: String,
        modifier: Modifier = Modifier,
        subtitle: String?,
        leading: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        trailing: @Composable () -> Unit,
    ) {
        Row(
            modifier.fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.invoke()
            Column(Modifier.weight(1f).padding(start = if (leading != null) 12.dp else 0.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
                }
            }
            trailing()
        }
    }

    /** A round avatar of [size] dp: the picture [load] gives (keyed by [avatarId]), else the initials of [name]. */
    @JvmStatic
    @Composable
    fun Avatar(name: String, avatarId: Long?, size: Float, load: Function1<*, *>?) = ChatRef.FloatContent(name, avatarId, size, load)

    /**
     * A contact to pick as a new private channel's subscriber: the 40-dp avatar (ChannelHeader kind 2),
     * the name and a checkbox showing [selected]; a tap calls [onToggle]. It recomposes through
     * ActionDialog mode 1.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun ContactDialog(contact: Contact, selected: Boolean, onToggle: () -> Unit) {
        val composer = currentComposer.startRestartGroup(-1395880451)
        Sheets.pickRow(contact, selected, onToggle, 2)
        composer.endRestartGroup()?.updateScope(ActionDialog(contact, selected, onToggle, 0, 1) as (Composer, Int) -> Unit)
    }
}
