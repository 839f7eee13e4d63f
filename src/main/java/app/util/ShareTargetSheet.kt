@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel
import app.model.ChannelSummary
import app.model.Contact
import app.model.GroupSummary
import kotlinx.coroutines.launch

/**
 * Where to forward the messages of [ChatViewModel] (route share_target): the contacts, groups and
 * channels. A tap copies every message there and opens that chat ([onOpenChat], [onOpenGroup],
 * [onOpenChannel] take the id and the name); a failure stays on the sheet with its message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareTargetSheet(
    viewModel: ChatViewModel,
    onBack: () -> Unit,
    onOpenChat: (Long, String) -> Unit,
    onOpenGroup: (Long, String) -> Unit,
    onOpenChannel: (Long, String) -> Unit,
) {
    val contacts = (viewModel.attachments.collectAsState().value as List<*>).filterIsInstance<Contact>()
    val groups = (viewModel.groups.collectAsState().value as List<*>).filterIsInstance<GroupSummary>()
    val channels = (viewModel.channels.collectAsState().value as List<*>).filterIsInstance<ChannelSummary>()
    val sending = viewModel.sending.collectAsState().value
    val error = viewModel.errorMessage.collectAsState().value
    val scope = rememberCoroutineScope()

    fun forward(userId: Long?, groupId: Long?, channelId: Long?, open: () -> Unit) {
        if (viewModel.sendingState.value) return
        scope.launch {
            viewModel.errorState.value = null
            viewModel.sendingState.value = true
            val result = runCatching { viewModel.copyTo(userId, groupId, channelId) }
            viewModel.sendingState.value = false
            result.onSuccess { open() }.onFailure { viewModel.errorState.value = it.message ?: "Не удалось переслать" }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Переслать") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            if (sending) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            if (error != null) {
                item { Text(error.toString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            }
            if (contacts.isNotEmpty()) item { SectionTitle("Контакты") }
            items(contacts, key = { "c" + it.userId }) { contact ->
                TargetRow(contact.displayName()) {
                    forward(contact.userId, null, null) { onOpenChat(contact.userId, contact.displayName()) }
                }
            }
            if (groups.isNotEmpty()) item { SectionTitle("Группы") }
            items(groups, key = { "g" + it.id }) { group ->
                TargetRow(group.name) { forward(null, group.id, null) { onOpenGroup(group.id, group.name) } }
            }
            if (channels.isNotEmpty()) item { SectionTitle("Каналы") }
            items(channels, key = { "k" + it.id }) { channel ->
                TargetRow(channel.name) { forward(null, null, channel.id) { onOpenChannel(channel.id, channel.name) } }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.labelLarge)
}

@Composable
private fun TargetRow(name: String, onClick: () -> Unit) {
    Text(name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
