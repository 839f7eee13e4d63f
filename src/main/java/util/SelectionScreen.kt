package util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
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
import app.chat.PublishStatusJob
import app.chat.SelectionViewModel
import kotlinx.coroutines.launch


/**
 * The status composer (ColumnIndexUtil.SelectionScreen, route status_compose): the text, the picked photo, and the contacts who
 * may see the status (all, none or each). Publishing needs text or a photo; on success the
 * screen closes through [onPublished], a failure shows its message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectionScreenLayout(viewModel: SelectionViewModel, onBack: () -> Unit, onPublished: () -> Unit) {
    val contacts by viewModel.feedState.collectAsState()
    val selectedIds by viewModel.selectedIdsMutable.collectAsState()
    val photo by viewModel.actionErrorMutable.collectAsState()
    val message by viewModel.messageMutable.collectAsState()
    val busy by viewModel.busyMutable.collectAsState()
    var text by rememberSaveable { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Новая история") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } },
                actions = {
                    TextButton(
                        enabled = !busy,
                        onClick = {
                            val trimmed = text.trim()
                            val picked = viewModel.actionErrorMutable.value
                            if (trimmed.isEmpty() && picked == null) {
                                viewModel.messageMutable.value = "Введите текст или выберите фото"
                            } else if (!viewModel.busyMutable.value) {
                                viewModel.busyMutable.value = true
                                viewModel.messageMutable.value = null
                                val ids = viewModel.selectedIdsMutable.value.toList()
                                viewModel.viewModelScope.launch {
                                    PublishStatusJob(viewModel, picked, ids, trimmed, onPublished).run()
                                }
                            }
                        },
                    ) { Text("Опубликовать") }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Текст истории") },
            )
            if (photo != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Фото выбрано", Modifier.weight(1f))
                    TextButton(onClick = { viewModel.clearPendingImage() }) { Text("Убрать") }
                }
            }
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Кто увидит", Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                TextButton(onClick = { viewModel.selectedIdsMutable.value = contacts.map { it.userId }.toSet() }) { Text("Все") }
                TextButton(onClick = { viewModel.selectedIdsMutable.value = emptySet() }) { Text("Никто") }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(contacts, key = { it.userId }) { contact ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.toggleSelection(contact.userId) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = contact.userId in selectedIds, onCheckedChange = { viewModel.toggleSelection(contact.userId) })
                        Text(contact.displayName())
                    }
                }
            }
        }
    }
}
