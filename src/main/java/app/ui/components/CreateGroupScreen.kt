package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat.SecondaryAuthViewModel
import app.chat.createGroupCoroutine
import app.model.Contact
import app.model.GroupSummary
import kotlinx.coroutines.launch

/**
 * The "create_group" route: a name, the contacts to add (ticked ones are in
 * [SecondaryAuthViewModel.selectedIdsMutable]) and "Создать группу", which hands the new group to [onCreated].
 */
@Composable
fun CreateGroupScreen(vm: SecondaryAuthViewModel, onBack: () -> Unit, onCreated: Function1<*, *>) {
    var name by rememberSaveable { mutableStateOf("") }
    val candidates by vm.channelsState.collectAsState()
    val selected by vm.selectedIdsMutable.collectAsState()
    val message by vm.messageMutable.collectAsState()
    val busy by vm.busyMutable.collectAsState()
    Scaffold(
        topBar = {
            ChatRef.TopBar(
                "Новая группа",
                subtitle = if (selected.isEmpty()) null else "Выбрано: ${selected.size}",
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Назад") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Название группы") },
                singleLine = true,
            )
            message?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            val contacts = (candidates as? List<*>).orEmpty().filterIsInstance<Contact>()
            if (contacts.isEmpty()) {
                ChatRef.EmptyState("Некого добавить", "Сначала добавьте собеседника", Modifier.fillMaxWidth())
            }
            LazyColumn(Modifier.weight(1f)) {
                items(contacts, key = { it.userId }) { contact ->
                    val checked = contact.userId in selected
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            vm.selectedIdsMutable.value = if (checked) selected - contact.userId else selected + contact.userId
                        }.padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = checked, onCheckedChange = null)
                        ChatRef.Avatar(contact.displayName(), contact.avatarVersion, 40f, null, null)
                        Text(contact.displayName(), modifier = Modifier.padding(start = 12.dp))
                    }
                }
            }
            Button(
                onClick = {
                    // Same checks, in the same order, as the Java create action: name, selection, busy.
                    val trimmed = name.trim()
                    when {
                        trimmed.isEmpty() -> vm.messageMutable.value = "Введите название группы"
                        vm.selectedIdsMutable.value.isEmpty() -> vm.messageMutable.value = "Выберите хотя бы одного участника"
                        !vm.busyMutable.value -> {
                            vm.busyMutable.value = true
                            vm.messageMutable.value = null
                            vm.viewModelScope.launch {
                                vm.createGroupCoroutine(trimmed) { group: GroupSummary? ->
                                    @Suppress("UNCHECKED_CAST")
                                    if (group != null) (onCreated as (GroupSummary) -> Any?).invoke(group)
                                }
                            }
                        }
                    }
                },
                enabled = !busy,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            ) {
                if (busy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Создать группу")
            }
        }
    }
}
