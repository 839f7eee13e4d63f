@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.StatusViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The "channel_info/{channelId}" route: the channel's name, description and invite code, then its
 * members with their roles. [onClosed] leaves for the chat list (the channel is gone).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatOptionsSheet(viewModel: StatusViewModel, onBack: () -> Unit, onClosed: () -> Unit) {
    val repository = viewModel.session.channelRepository
    val channel = remember(repository) {
        repository?.observeChannels()?.map { list -> list.firstOrNull { it.id == viewModel.userId } } ?: flowOf(null)
    }.collectAsState(null).value
    val members = remember(repository) { repository?.observeMembers(viewModel.userId) ?: flowOf(emptyList()) }
        .collectAsState(emptyList()).value
    val error = viewModel.selectedMutable.collectAsState().value
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(channel?.name ?: "Канал") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } })
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            item {
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    channel?.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
                    channel?.inviteCode?.let { Text("Код приглашения: $it", style = MaterialTheme.typography.bodySmall) }
                    if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
                    Text("Участники: ${members.size}", style = MaterialTheme.typography.titleSmall)
                }
            }
            items(members, key = { it.userId }) { member ->
                Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(member.nickname ?: member.username)
                    Text("@" + member.username + " · " + member.role, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
