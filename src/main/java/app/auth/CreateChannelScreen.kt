@file:JvmName("Base642")
@file:JvmMultifileClass

package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel
import app.ui2.ContactActions

/**
 * The "create_channel" route: the channel's name and description, the confirmation that the
 * channel's data is stored as described, and "Создать канал" (ContactActions case 4, which
 * validates and launches CreateChannelJob); the new channel goes to [onCreated].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthScreen(viewModel: AuthViewModel, onBack: () -> Unit, onCreated: Function1<*, *>) {
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val understood = viewModel.understoodState as kotlinx.coroutines.flow.MutableStateFlow<Boolean>
    val understoodValue = understood.collectAsState().value
    val submitting = viewModel.submittingState.collectAsState().value
    val error = viewModel.errorState.collectAsState().value
    val create = remember(viewModel, onCreated) { ContactActions(viewModel, name, description, onCreated, 4) }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Новый канал") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Field(name, "Название канала")
            Field(description, "Описание")
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = understoodValue, onCheckedChange = { understood.value = it })
                Text("Я понимаю, как хранятся данные канала")
            }
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
            Button(onClick = { create.invoke() }, enabled = !submitting, modifier = Modifier.fillMaxWidth()) {
                Text(if (submitting) "Создание…" else "Создать канал")
            }
        }
    }
}

@Composable
private fun Field(state: MutableState<String>, label: String) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
}
