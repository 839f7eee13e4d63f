@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.model.ConnectionStatus

/**
 * One's own status under the chat list's title: the current label; a tap opens the three
 * statuses and the one picked goes to [onSelect] (DashboardViewModel.setMyStatus).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun content(status: ConnectionStatus?, onSelect: Function1<*, *>) {
    val select = onSelect as (ConnectionStatus) -> Any?
    var open by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { open = true }) {
            Text(status?.label ?: ConnectionStatus.ONLINE.label, style = MaterialTheme.typography.bodySmall)
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            for (entry in ConnectionStatus.entries) {
                DropdownMenuItem(text = { Text(entry.label) }, onClick = {
                    open = false
                    select(entry)
                })
            }
        }
    }
}
