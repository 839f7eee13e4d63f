@file:JvmName("AccountSettingsScreen")
@file:JvmMultifileClass

package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.archive2.saveAvatar
import app.chat.AccountSettingsViewModel
import app.compose.ActionLambda
import app.model.Contact
import app.remote.ContactResponse
import app.ui.components.ChatRef
import app.ui.components.ModernSectionCard
import app.ui2.PairingSectionAction
import app.ui2.ProfileContentLambda
import app.ui2.ScreenContent3
import app.ui2.ScreenContentLambda2
import app.ui2.ThemeTokens
import kotlinx.coroutines.flow.StateFlow

/**
 * The "peer_profile/{userId}/{username}" route: the contact's avatar, name (its local alias, with
 * "✏" to set or reset it: PairingSectionAction), login, and the chat-history card
 * (ProfileContentLambda kind 2, asks the contact's phone for a copy of the conversation). The
 * profile is fetched on opening (ActionLambda id 4, GET /users/{id}); [username] stands until then.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountSettingsContent(viewModel: AccountSettingsViewModel, username: String, onBack: () -> Unit) {
    val profile = viewModel.deleteErrorMutable.collectAsState().value as ContactResponse?
    val contact = remember { mutableStateOf<Contact?>(null) }
    LaunchedEffect(viewModel) { viewModel.source.observeChats().collect { list -> contact.value = list.firstOrNull { it.userId == viewModel.userId } } }
    val requesting = viewModel.savingMutable.asMutableState()
    val requestStatus = viewModel.uploadMutable.asMutableState()
    val aliasText = remember { mutableStateOf("") }
    val renaming = remember { mutableStateOf(false) }
    val loadProfile = remember(viewModel) {
        ActionLambda(0, viewModel, AccountSettingsViewModel::class.java, "loadProfile", "loadProfile()V", 0, 4)
    }
    LaunchedEffect(viewModel) { loadProfile() }

    Scaffold(topBar = { ScreenContentLambda2(onBack, 13).invoke(currentComposer, 0) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val name = contact.value?.displayName() ?: profile?.nickname ?: username
            val avatarLoader: suspend () -> ByteArray? = { viewModel.session.history.saveAvatar(viewModel.userId, profile?.avatarVersion) }
            ChatRef.FloatContent(name, profile?.avatarVersion, 96f, (avatarLoader as Function1<*, *>).takeIf { profile?.avatarVersion != null })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(name, style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = {
                    aliasText.value = contact.value?.localAlias.orEmpty()
                    renaming.value = true
                }) { (ThemeTokens.headlineStyle as (Any?, Int) -> Any?)(currentComposer, 0) }
            }
            if (profile != null) {
                Text(
                    "@${profile.username}" + if (name != profile.nickname) " · ${profile.nickname}" else "",
                    style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            ModernSectionCard(Modifier.fillMaxWidth()) { ProfileContentLambda(viewModel, requesting, requestStatus, 2).invoke(this, currentComposer, 0) }
        }
    }

    if (renaming.value) {
        AlertDialog(
            onDismissRequest = { renaming.value = false },
            title = { (ScreenContent3.RENAME_CONTACT_DIALOG as (Any?, Int) -> Any?)(currentComposer, 0) },
            text = { OutlinedTextField(aliasText.value, { aliasText.value = it }, label = { Text("Имя контакта") }, singleLine = true) },
            confirmButton = { PairingSectionAction(viewModel, aliasText, renaming, 0).invoke(currentComposer, 0) },
            dismissButton = { PairingSectionAction(viewModel, contact, renaming, 1).invoke(currentComposer, 0) },
        )
    }
}

/** A view model's state as the MutableState the app.ui2 pieces read. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
