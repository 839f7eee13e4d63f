package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.SelectionViewModel
import app.model.Contact
import app.ui.settings.SettingsContentLambda

/** Sends the invitation with the invite code through the system share sheet (ChatActionLambda kind 18); [shareText] is where to get the app. */
fun shareInviteCode(context: Context, code: String, shareText: String) {
    ChatActionLambda(code, shareText.ifBlank { null }, context, 18).invoke()
}

/** The status draft (SettingsContentLambda's default body): its text and the photo picked through [launcher] (removable). */
@Composable
fun ColumnScope.StatusDraftEditor(
    draftText: MutableState<*>,
    draftImage: MutableState<Pair<ByteArray, *>?>,
    launcher: ManagedActivityResultLauncher<String, *>,
    vm: SelectionViewModel,
) {
    SettingsContentLambda(draftText, draftImage, launcher, vm, 6)(this, currentComposer, 0)
}

/** One checkbox row per contact; [audience] holds the chosen user ids. */
fun LazyListScope.audienceContactItems(contacts: MutableState<List<*>>, vm: SelectionViewModel, audience: MutableState<Set<*>>) {
    val list = contacts.value.filterIsInstance<Contact>()
    items(list, key = { it.userId }) { contact ->
        Row(
            Modifier.fillMaxWidth().clickable { ChatEventHandler(4, vm, contact).invoke(true) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = contact.userId in audience.value, onCheckedChange = { ChatEventHandler(4, vm, contact).invoke(it) })
            Text(contact.displayName())
        }
    }
}
