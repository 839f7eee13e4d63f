@file:JvmName("Screens")
@file:JvmMultifileClass

package secure

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel3
import app.model.ChatMessage

/**
 * The assistant chat (route ai_chat): its messages, the reply being written, the last error, and
 * the input row. [pendingText] (a message's text handed over by "ask AI") fills the input once;
 * a long press on a message forwards it ([onForward] opens share_target).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    viewModel: ChatViewModel3,
    onBack: () -> Unit,
    pendingText: String?,
    onForward: (List<ChatMessage>) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val messages = viewModel.messages.collectAsState().value as List<ChatMessage>
    // The reply being streamed, as the message it will become.
    val draft = viewModel.draftFlow.collectAsState().value as? ChatMessage
    val sending = viewModel.sendingFlow.collectAsState().value as Boolean
    val error = viewModel.errorFlow.collectAsState().value
    var input by remember { mutableStateOf("") }
    val listState = rememberLazyListState()

    LaunchedEffect(pendingText) {
        if (!pendingText.isNullOrBlank()) input = pendingText
    }
    LaunchedEffect(messages.size, draft) {
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("ИИ-ассистент") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } },
            )
        },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                if (error != null) {
                    Text(error.toString(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = input,
                        onValueChange = { input = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("Сообщение") },
                    )
                    TextButton(
                        onClick = {
                            viewModel.sendMessage(input)
                            input = ""
                        },
                        enabled = input.isNotBlank() && !sending,
                    ) { Text("Отправить") }
                }
            }
        },
    ) { padding ->
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(messages, key = { it.id }) { message ->
                Box(
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    contentAlignment = if (message.isOutgoing) Alignment.CenterEnd else Alignment.CenterStart,
                ) {
                    Surface(
                        modifier = Modifier.widthIn(max = 280.dp)
                            .combinedClickable(onClick = {}, onLongClick = { onForward(listOf(message)) }),
                        shape = MaterialTheme.shapes.medium,
                        color = if (message.isOutgoing) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    ) {
                        Text(message.plaintext.orEmpty(), Modifier.padding(10.dp))
                    }
                }
            }
            if (draft != null || sending) {
                item(key = "assistant_draft") {
                    Text(
                        draft?.plaintext ?: "Печатает…",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
