/*
 * Builds the comments screen for one channel post. The comments for the view model's channel and
 * post ids are observed from the session's repository, collected into Compose state and listed in
 * a lazy column. That column sits inside a Scaffold whose bottom bar holds the input row. The
 * error and sending values, read through collected, and the saved draft text are handed to that
 * row, while the list updates on each emission of the repository flow.
 */
package util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.CommentsViewModel
import app.theme.LocalExtraColors
import app.ui.comments.CommentRow
import app.ui2.ScreenLambda3
import app.ui2.collected
import app.ui2.draw
import kotlinx.coroutines.flow.flowOf

/**
 * The comments under a channel post (ColumnIndexUtil.a, route channel_post_comments): the
 * comments in time order ("Пока нет комментариев" when none), then the input row of ScreenLambda3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CommentsScreenLayout(viewModel: CommentsViewModel, onBack: () -> Unit) {
    // The session may be absent. In that case the list falls back to an empty flow, so the screen
    // still draws and shows the empty-state line.
    val repository = viewModel.session.session
    // The flow is remembered with only the repository as its key, so recomposition does not start
    // a new observation. collectAsState shows an empty list until the first emission.
    val comments = remember(repository) { repository?.observeComments(viewModel.channelId, viewModel.postId) ?: flowOf(emptyList()) }
        .collectAsState(emptyList()).value
    val sending = collected(viewModel.sendingMutable)
    val error = collected(viewModel.errorMutable)
    // Saved with the screen's state, so a half-typed comment survives configuration changes.
    val text = rememberSaveable { mutableStateOf("") }
    val colors = LocalExtraColors.current
    Scaffold(
        topBar = { TopAppBar(title = { Text("Комментарии") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
        // The first commit's input row (ScreenLambda3 variant 0): the error, the field and the send button.
        bottomBar = { draw(ScreenLambda3(colors, error, sending, viewModel, text)) },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With no comments there is exactly one placeholder item, and the items call below
            // adds nothing.
            if (comments.isEmpty()) item { Text("Пока нет комментариев") }
            // Keyed by comment id so rows keep their identity as comments arrive. LazyColumn
            // throws if one list holds the same key twice.
            items(comments, key = { it.id }) { CommentRow(it) }
        }
    }
}
