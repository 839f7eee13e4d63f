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
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.ActionButtonContent2
import app.ui2.ProfileActionHandler
import app.ui2.QrResultHandler
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import app.archive2.AppUpdateInfo
import app.chat.UpdateDownloading
import app.chat.UpdateErrorState
import app.chat.UpdateReady
import app.chat.UpdateState

/**
 * "Добавить контакт": one field for a login, #nick or invite code, filled by hand or by scanning a
 * contact's QR code (ProfileActionHandler kind 0 launches the scanner, QrResultHandler takes its
 * result or the typed text and holds the error); [onConfirm] gets the trimmed text.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InputDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scanner = rememberLauncherForActivityResult(ScanContract(), QrResultHandler(text, error, 0) as (ScanIntentResult) -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Добавить контакт") },
        text = {
            Column {
                OutlinedTextField(
                    value = text.value, onValueChange = QrResultHandler(text, error, 1) as (String) -> Unit,
                    label = { Text("Логин, #ник или код приглашения") }, singleLine = true, isError = error.value != null,
                )
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                val scanLabel = ActionButtonContent2.buttonVariant1 as RowScope.(Composer, Int) -> Unit
                TextButton(onClick = ProfileActionHandler(scanner, error, 0) as () -> Unit) { scanLabel(currentComposer, 0) }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(text.value.trim()) }, enabled = text.value.isNotBlank()) { Text("Добавить") } },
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
