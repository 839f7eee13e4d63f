package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChatRef

/** The row of one person or group: its avatar and name (ComposeContentHost kinds 7 and 10). */
object ListRows {
    /** The avatar of [size] dp that [load] gives for ([id], [avatarVersion]), else the initials, then [name]. */
    @JvmStatic
    @Composable
    fun PersonRow(name: String, id: Long, avatarVersion: Long?, size: Float, load: suspend (Long, Long?) -> ByteArray?) {
        val loader: suspend () -> ByteArray? = { load(id, avatarVersion) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            ChatRef.FloatContent(name, avatarVersion, size, loader as Function1<*, *>)
            Text(name, Modifier.padding(start = 12.dp), style = MaterialTheme.typography.titleMedium, maxLines = 1)
        }
    }
}
