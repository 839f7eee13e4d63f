/*
 * A tappable two-line row for a link, with a title over a muted subtitle.
 */
@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A link row: [title] over [subtitle]; a tap calls [onClick] when [enabled]. */
@Composable
fun LinkRow(title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area covers the padded space as well. When
    // enabled is false, taps are ignored.
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        // The subtitle uses a smaller, muted style below the title.
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
