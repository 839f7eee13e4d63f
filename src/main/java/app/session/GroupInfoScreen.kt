@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.session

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
import app.chat.ChatSessionViewModel
import app.model.GroupMember
import app.model.GroupSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The "group_info/{groupId}" route: the group's name and its members with their roles.
 * [onClosed] leaves for the chat list (the group is gone).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatSessionScreen(viewModel: ChatSessionViewModel, onBack: () -> Unit, onClosed: () -> Unit) {
    val repository = viewModel.session.groupRepository
    val group = remember(repository) {
        (repository?.observeGroups() as Flow<List<GroupSummary>>?)?.map { list -> list.firstOrNull { it.id == viewModel.userId } } ?: flowOf(null)
    }.collectAsState(null).value
    val members = remember(repository) {
        (repository?.observeGroupMembers(viewModel.userId) as Flow<List<GroupMember>>?) ?: flowOf(emptyList())
    }.collectAsState(emptyList()).value
    val error = viewModel.errorMutable.collectAsState().value
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(group?.name ?: "Группа") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } })
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            item {
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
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
