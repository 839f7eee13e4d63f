@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.ConnectionStatus
import app.ui2.ScreenContentLambda

/**
 * One's own status under the chat list's title: the current label; a tap opens the status menu
 * (ScreenContentLambda id 1) and the one picked goes to [onSelect] (DashboardViewModel.setMyStatus).
 */
@Composable
fun content(status: ConnectionStatus?, onSelect: Function1<*, *>) {
    val open = remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { open.value = true }) {
            Text(status?.label ?: ConnectionStatus.ONLINE.label, style = MaterialTheme.typography.bodySmall)
        }
        val menu = ScreenContentLambda(onSelect, open)
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) { menu.invoke(this, currentComposer, 0) }
    }
}
