package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChatRef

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

    /** The contact's name and username in a dialog; "Закрыть" (when [enabled]) and a tap outside call [onDismiss]. */
    @JvmStatic
    @Composable
    fun ContactDialog(contact: app.model.Contact, enabled: Boolean, onDismiss: () -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss, enabled = enabled) { Text("Закрыть") } },
            title = { Text(contact.displayName()) },
            text = { Text("@" + contact.username) },
        )
    }
}
