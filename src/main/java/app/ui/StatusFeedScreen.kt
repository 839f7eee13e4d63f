package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AccountViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "status_viewer/{authorUserId}" route: one status of the author at a time ("Назад" /
 * "Далее" step through them, each shown is marked seen); on one's own statuses "Удалить" removes
 * the one shown. [onClosed] runs once there is nothing left to show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusFeedScreen(viewModel: AccountViewModel, onBack: () -> Unit, onClosed: () -> Unit) {
    val items = viewModel.itemsState.collectAsState().value
    val index = viewModel.selectedIndex.collectAsState().value
    val loading = viewModel.loadingState.collectAsState().value
    val title = viewModel.statusState.collectAsState().value
    val error = viewModel.errorState.collectAsState().value
    val item = items.getOrNull(index)
    LaunchedEffect(item?.id) { item?.let { viewModel.markStatusSeen(it.id) } }
    LaunchedEffect(loading, items.isEmpty()) { if (!loading && items.isEmpty() && viewModel.confirmState.value) onClosed() }
    Scaffold(
        topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
            when {
                item != null -> {
                    Text(SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(item.createdAt)), style = MaterialTheme.typography.bodySmall)
                    Text(item.text ?: "", style = MaterialTheme.typography.bodyLarge)
                }
                loading -> Text("Загрузка…")
                else -> Text("Статусов нет")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { viewModel.selectedIndex.value = index - 1 }, enabled = index > 0) { Text("Назад") }
                if (viewModel.isCurrentAccount && item != null) {
                    TextButton(onClick = { viewModel.setConfirming(true) }) { Text("Удалить") }
                }
                TextButton(onClick = { viewModel.selectedIndex.value = index + 1 }, enabled = index < items.size - 1) { Text("Далее") }
            }
        }
    }
}
