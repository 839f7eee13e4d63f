@file:JvmName("AccountSettingsScreen")
@file:JvmMultifileClass

package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AccountSettingsViewModel

/**
 * The "peer_profile/{userId}/{username}" route: the contact's name and "Запросить историю"
 * (asks the contact's phone for a copy of the conversation); the request's state shows below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettingsContent(viewModel: AccountSettingsViewModel, username: String, onBack: () -> Unit) {
    val requesting = viewModel.savingMutable.collectAsState().value
    val status = viewModel.uploadMutable.collectAsState().value
    Scaffold(
        topBar = { TopAppBar(title = { Text(username) }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("@$username", style = MaterialTheme.typography.titleMedium)
            Button(onClick = { viewModel.requestHistoryRestore() }, enabled = !requesting, modifier = Modifier.fillMaxWidth()) {
                Text("Запросить историю")
            }
            if (status != null) Text(status, style = MaterialTheme.typography.bodySmall)
        }
    }
}
