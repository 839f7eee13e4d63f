@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package app.contacts

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.chat.DashboardViewModel
import app.model.CallHistoryEntry
import app.model.ChannelSummary
import app.model.ConnectionStatus
import app.model.Contact
import app.theme.LocalExtraColors
import app.theme.LocalStyleTokens
import app.ui.settings.TwoFactorContent
import app.model.GroupSummary
import app.ui2.InstallPermissionCheck
import app.ui2.ScreenContent
import app.ui2.TopBarScaffold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The home screen (route "contacts"): the top bar (TopBarScaffold: the user's name and own status,
 * the assistant, update and profile buttons), the tabs of chats, groups, channels and calls with the
 * search field and the stories row (ScreenContent and MainTabsContent of app.ui2, which also hold the
 * add-contact, contact, call, subscribe and update dialogs; the row goes while a search is typed or the
 * profile hides it), and the "+" button with the current
 * tab's menu (TwoFactorContent variant 1).
 * The callbacks open a chat, the profile, a group, create_group, a channel, create_channel, a
 * status (author id), status_compose and ai_chat.
 */
@Composable
fun f(
    viewModel: DashboardViewModel,
    onContactClick: (Contact) -> Unit,
    onOpenProfile: () -> Unit,
    onGroupClick: (GroupSummary) -> Unit,
    onCreateGroup: () -> Unit,
    onChannelClick: (ChannelSummary) -> Unit,
    onCreateChannel: () -> Unit,
    onStatusClick: (Long) -> Unit,
    onComposeStatus: () -> Unit,
    onOpenAssistant: () -> Unit,
) {
    val context = LocalContext.current
    val title = viewModel.tabState.asMutableState<String>()
    val connected = viewModel.statsState.asMutableState<Boolean>()
    val myStatus = viewModel.callersState.asMutableState<ConnectionStatus>()
    val assistantEnabled = viewModel.container.featureFlagsLoader.aiAssistantEnabled.asMutableState<Boolean>()
    val allContacts = viewModel.chatsState.asMutableState<List<Contact>>()
    val allGroups = viewModel.groupsState.asMutableState<List<GroupSummary>>()
    val allChannels = viewModel.balanceState.asMutableState<List<ChannelSummary>>()
    val statuses = viewModel.onlineState.asMutableState<Map<*, *>>()
    val calls = viewModel.recentFlow.asMutableState<List<CallHistoryEntry>>()
    val stories = viewModel.filteredFlow.asMutableState<List<*>>()
    val chatsMessage = viewModel.pendingFlow.asMutableState<String?>()
    val updateState = viewModel.screenFlow.asMutableState<Any?>()

    val searchInput = remember { mutableStateOf("") }
    // Kept in the destination's saved state, so coming back from a closed group or channel keeps the tab.
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    val searching = remember { mutableStateOf(false) }
    val contactDialog = remember { mutableStateOf<Contact?>(null) }
    // A failed join by code (ChannelSubscribeJob) reports here.
    val channelsMessage = viewModel.selectedFlow.asMutableState<String?>()
    val clearCallsDialog = remember { mutableStateOf(false) }
    val callDialog = remember { mutableStateOf<CallHistoryEntry?>(null) }
    val addContactDialog = remember { mutableStateOf(false) }
    val subscribeDialog = remember { mutableStateOf(false) }
    val updateDialog = remember { mutableStateOf(false) }
    // The update found (by the profile's check or on resume), for the top bar's icon and the dialog.
    val updateInfo = viewModel.container.updateRepository.holder.asMutableState<Any?>()
    val hideStories by viewModel.settingsFlow.collectAsState()

    // The stories row is hidden while a search is typed, or when the profile hides it.
    val query = searchInput.value.trim()
    searching.value = query.isNotEmpty() || hideStories as Boolean
    val contacts = allContacts.value.filter {
        query.isEmpty() || it.displayName().contains(query, true) || it.username.contains(query, true)
    }
    val groups = allGroups.value.filter { query.isEmpty() || it.name.contains(query, true) }
    val channels = allChannels.value.filter { query.isEmpty() || it.name.contains(query, true) }
    val participants = allContacts.value.associateBy { it.userId }

    // A downloaded update is installed, or the install permission asked for (InstallPermissionCheck).
    LaunchedEffect(updateState.value) {
        (InstallPermissionCheck(context, viewModel, updateState, updateDialog, null) as suspend CoroutineScope.() -> Unit)()
    }

    Scaffold(
        topBar = {
            TopBarScaffold(
                LocalExtraColors.current, viewModel, title, connected, myStatus, onOpenAssistant, onOpenProfile,
                assistantEnabled, updateInfo, updateDialog,
            ).invoke(currentComposer, 0)
        },
        floatingActionButton = {
            TwoFactorContent(tabState, LocalStyleTokens.current, onCreateGroup, onCreateChannel, addContactDialog, subscribeDialog)
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        ScreenContent(
            viewModel, contacts, statuses, onContactClick, groups, onGroupClick, channels, onChannelClick,
            calls, participants, searchInput, tabState, chatsMessage, stories, searching,
            onStatusClick, onComposeStatus, allContacts, contactDialog, allGroups,
            channelsMessage, allChannels, clearCallsDialog, callDialog, addContactDialog, subscribeDialog,
            updateDialog, updateInfo, context, updateState,
        ).invoke(padding, currentComposer, 0)
    }
}

/** A view model's state as the MutableState the app.ui2 pieces read. */
@Composable
private fun <T> StateFlow<*>.asMutableState(): MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    val state = remember(this) { mutableStateOf(value as T) }
    LaunchedEffect(this) {
        @Suppress("UNCHECKED_CAST")
        collect { state.value = it as T }
    }
    return state
}
