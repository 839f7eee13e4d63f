@file:JvmName("AccountSettingsScreen")
@file:JvmMultifileClass

package app.account

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.AccountSettingsViewModel
import app.chat.fetchTitleCoroutine
import app.compose.ActionLambda
import app.model.ConnectionStatus
import app.model.Contact
import app.remote.ContactResponse
import app.ui2.ChannelScreenContent
import app.ui2.PairingSectionAction
import app.ui2.ScreenContent3
import app.ui2.ScreenContentLambda2
import app.ui2.draw
import kotlinx.coroutines.flow.StateFlow

/**
 * The "peer_profile/{userId}/{username}" route: the first commit's contact profile (ChannelScreenContent
 * mode 3) under the top bar ScreenContentLambda2 13: the avatar with the contact's presence, the name
 * (its local alias; "✏" opens the alias dialog of PairingSectionAction), the login, the info card
 * (ProfileContentLambda kind 1), the contact's invite card (remoteProfileSection) and the chat-history
 * card (ProfileContentLambda kind 2). The profile is fetched on opening (ActionLambda id 4, GET
 * /users/{id}) with the Telegram bot that invitations name (fetchTitleCoroutine); [username] stands
 * until then.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountSettingsContent(viewModel: AccountSettingsViewModel, username: String, onBack: () -> Unit) {
    val profile = viewModel.remoteProfileMutable.asMutableState()
    val contact = remember { mutableStateOf<Contact?>(null) }
    LaunchedEffect(viewModel) { viewModel.source.observeChats().collect { list -> contact.value = list.firstOrNull { it.userId == viewModel.userId } } }
    val presence = viewModel.session.presence.state.asMutableState()
    val status = remember { mutableStateOf(ConnectionStatus.OFFLINE) }.apply { value = presence.value[viewModel.userId] ?: ConnectionStatus.OFFLINE }
    val bot = viewModel.telegramBotMutable.asMutableState()
    val installLink = remember { mutableStateOf<String?>(null) }.apply { value = bot.value?.let { "https://t.me/$it" } }
    val requesting = viewModel.historyRequestingMutable.asMutableState()
    val requestStatus = viewModel.historyStatusMutable.asMutableState()
    val aliasText = remember { mutableStateOf("") }
    val renaming = remember { mutableStateOf(false) }
    val loadProfile = remember(viewModel) {
        ActionLambda(0, viewModel, AccountSettingsViewModel::class.java, "loadProfile", "loadProfile()V", 0, 4)
    }
    LaunchedEffect(viewModel) { loadProfile() }
    LaunchedEffect(viewModel) { fetchTitleCoroutine(viewModel) }

    val fetched = profile.value as ContactResponse?
    val name = contact.value?.displayName() ?: fetched?.nickname ?: username
    Scaffold(topBar = { ScreenContentLambda2(onBack, 13).invoke(currentComposer, 0) }) { padding ->
        draw(ChannelScreenContent(name, viewModel, profile, fetched?.username ?: username, status, renaming, profile, installLink, requesting, requestStatus), padding)
    }

    LaunchedEffect(renaming.value) { if (renaming.value) aliasText.value = contact.value?.localAlias.orEmpty() }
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
