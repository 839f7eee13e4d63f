@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.archive2.AppUpdateInfo
import app.chat.UpdateState
import app.ui.DialogContent
import app.ui.settings.ComposeContentHost
import app.ui.settings.ContentLambda

/** "Добавить контакт": one field for a login, #nick or invite code; [onConfirm] gets the trimmed text. */
@Composable
fun InputDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Добавить контакт") },
        text = {
            OutlinedTextField(value = text, onValueChange = { text = it }, label = { Text("Логин, #ник или код приглашения") }, singleLine = true)
        },
        confirmButton = { TextButton(onClick = { onConfirm(text.trim()) }, enabled = text.isNotBlank()) { Text("Добавить") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}

/**
 * The update offer, of the first commit's pieces: "Доступно обновление X" (DialogContent), the notes
 * and the download's progress or error (ComposeContentHost variant 0), and [onUpdate] / [onDismiss]
 * (ContentLambda), both off while it downloads.
 */
@Composable
fun UpdateDialog(info: AppUpdateInfo, state: UpdateState?, onDismiss: () -> Unit, onUpdate: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ContentLambda(onUpdate, state, 0).invoke(currentComposer, 0) },
        dismissButton = { ContentLambda(onDismiss, state, 1).invoke(currentComposer, 0) },
        title = { DialogContent(info, 1)() },
        text = { ComposeContentHost(0, info, state).invoke(currentComposer, 0) },
    )
}

/** A contact's actions (long press on the home list): clear the chat ([onClearChat]) or delete the contact with the chat ([onDelete]). */
@Composable
fun ContactActionsDialog(name: String, onDismiss: () -> Unit, onClearChat: () -> Unit, onDelete: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(name) },
        text = {
            Column {
                TextButton(onClick = onClearChat) { Text("Очистить чат") }
                TextButton(onClick = onDelete) { Text("Удалить контакт") }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}
