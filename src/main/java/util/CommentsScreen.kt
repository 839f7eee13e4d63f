package util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat.CommentsViewModel
import app.chat.SendCommentJob
import app.ui.comments.CommentRow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The comments under a channel post (ColumnIndexUtil.a, route channel_post_comments): the
 * comments in time order ("Пока нет комментариев" when none), then a field and "Отправить".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CommentsScreenLayout(viewModel: CommentsViewModel, onBack: () -> Unit) {
    val repository = viewModel.session.session
    val comments = remember(repository) { repository?.observeComments(viewModel.channelId, viewModel.postId) ?: flowOf(emptyList()) }
        .collectAsState(emptyList()).value
    val sending = viewModel.sendingMutable.collectAsState().value
    val error = viewModel.errorMutable.collectAsState().value
    var text by rememberSaveable { mutableStateOf("") }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Комментарии") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text("Комментарий") })
                TextButton(
                    onClick = {
                        val body = text.trim()
                        viewModel.errorMutable.value = null
                        viewModel.sendingMutable.value = true
                        text = ""
                        viewModel.viewModelScope.launch { SendCommentJob(viewModel, body).run() }
                    },
                    enabled = !sending && text.isNotBlank(),
                ) { Text("Отправить") }
            }
        },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (error != null) item { Text(error, color = MaterialTheme.colorScheme.error) }
            if (comments.isEmpty()) item { Text("Пока нет комментариев") }
            items(comments, key = { it.id }) { CommentRow(it) }
        }
    }
}
