@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.ActionButtonContent2
import app.ui2.ComposableSingletons
import app.ui2.QrResultHandler
import app.ui2.ScreenContent2
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import app.archive2.AppUpdateInfo
import app.chat.UpdateState
import app.ui.DialogContent
import app.ui.settings.ComposeContentHost
import app.ui.settings.ContentLambda

/**
 * "Добавить контакт": the body is ScreenContent2 kind 3, one field for a login, #nick or invite code,
 * typed (QrResultHandler kind 1) or scanned from a contact's QR code ("Сканировать QR-код":
 * ProfileActionHandler kind 0; the scan's result goes to QrResultHandler kind 0), with its error
 * line; [onConfirm] gets the trimmed text.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InputDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scanner = rememberLauncherForActivityResult(ScanContract(), QrResultHandler(text, error, 0) as (ScanIntentResult) -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { (ComposableSingletons.lambda24 as (Any?, Int) -> Any?)(currentComposer, 0) },
        text = { ScreenContent2(scanner, text, error, 3).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = { onConfirm(text.value.trim()) }, enabled = text.value.isNotBlank()) { Text("Добавить") } },
        dismissButton = {
            val cancel = ActionButtonContent2.buttonVariant0 as RowScope.(Composer, Int) -> Unit
            TextButton(onClick = onDismiss) { cancel(currentComposer, 0) }
        },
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

/**
 * A contact's actions (long press on the home list): "Только очистить историю (контакт останется)"
 * ([onClearChat]) or "Удалить и разорвать контакт" ([onDelete]: the contact and the chat), and
 * "Отмена"; the labels are ActionButtonContent2's kinds 4, 2 and 3.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactActionsDialog(name: String, onDismiss: () -> Unit, onClearChat: () -> Unit, onDelete: () -> Unit) {
    val (delete, cancel, clear) = listOf(ActionButtonContent2.buttonVariant2, ActionButtonContent2.buttonVariant3, ActionButtonContent2.buttonVariant4)
        .map { it as RowScope.(Composer, Int) -> Unit }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(name) },
        text = {
            Column {
                TextButton(onClick = onClearChat) { clear(currentComposer, 0) }
                TextButton(onClick = onDelete) { delete(currentComposer, 0) }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { cancel(currentComposer, 0) } },
    )
}
