package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.SelectionViewModel
import app.model.Contact

/** Sends the invitation with the invite code through the system share sheet (ChatActionLambda kind 18); [shareText] is where to get the app. */
fun shareInviteCode(context: Context, code: String, shareText: String) {
    ChatActionLambda(code, shareText.ifBlank { null }, context, 18).invoke()
}

/** The status draft: its text and the photo picked through [launcher] (removable). */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatusDraftEditor(
    draftText: MutableState<*>,
    draftImage: MutableState<Pair<ByteArray, *>?>,
    launcher: ManagedActivityResultLauncher<String, *>,
    vm: SelectionViewModel,
) {
    val text = draftText as MutableState<String>
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        label = { Text("Текст истории") },
    )
    Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { launcher.launch("image/*") }) { Text(if (draftImage.value != null) "Другое фото" else "Фото") }
        if (draftImage.value != null) {
            TextButton(onClick = {
                draftImage.value = null
                vm.clearPendingImage()
            }) { Text("Убрать") }
        }
    }
}

/** One checkbox row per contact; [audience] holds the chosen user ids. */
fun LazyListScope.audienceContactItems(contacts: MutableState<List<*>>, vm: SelectionViewModel, audience: MutableState<Set<*>>) {
    val list = contacts.value.filterIsInstance<Contact>()
    items(list, key = { it.userId }) { contact ->
        Row(
            Modifier.fillMaxWidth().clickable { vm.toggleSelection(contact.userId) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = contact.userId in audience.value, onCheckedChange = { vm.toggleSelection(contact.userId) })
            Text(contact.displayName())
        }
    }
}
