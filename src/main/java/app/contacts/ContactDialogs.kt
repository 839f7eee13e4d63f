@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.archive2.AppUpdateInfo
import app.chat.UpdateDownloading
import app.chat.UpdateErrorState
import app.chat.UpdateReady
import app.chat.UpdateState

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

/** The update offer: version and notes, the download's progress or error, and a button that starts (or installs) it. */
@Composable
fun UpdateDialog(info: AppUpdateInfo, state: UpdateState?, onDismiss: () -> Unit, onUpdate: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Доступно обновление приложения") },
        text = {
            Column {
                Text("Версия ${info.versionName}")
                if (!info.notes.isNullOrBlank()) Text(info.notes)
                when (state) {
                    is UpdateDownloading -> LinearProgressIndicator()
                    is UpdateErrorState -> Text(state.message ?: "Не удалось скачать обновление")
                    else -> Unit
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onUpdate, enabled = state !is UpdateDownloading) {
                Text(if (state is UpdateReady) "Установить" else "Обновить")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Позже") } },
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
