@file:JvmName("Screens")
@file:JvmMultifileClass

package secure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel3
import app.chat.DraftMessage
import app.model.ChatMessage
import app.theme.LocalExtraColors
import app.ui.settings.ComposeContentHost
import app.ui.settings.SettingsContentLambda
import app.ui2.ChatActionLambda
import app.ui2.ContactDialogSingletons
import app.ui2.FeedbackContentLambda
import app.ui2.LoadPagesJob
import app.ui2.OpenLinkTask
import app.ui2.PendingCountJob
import app.ui2.ScreenContent2
import app.ui2.updateSelectionIndex
import kotlinx.coroutines.CoroutineScope

/**
 * The assistant chat (route ai_chat), built from the first commit's pieces: the top bar with its clear action
 * (ScreenContent2 kind 0), the messages with the reply as it streams in (SettingsContentLambda kind 1), a message's
 * menu of copy, forward ([onForward] opens share_target) and share (SettingsContentLambda kind 2), the clear dialog
 * (ComposeContentHost kind 4) and the input. [pendingText] (a message handed over by "ask AI") is sent once.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    viewModel: ChatViewModel3,
    onBack: () -> Unit,
    pendingText: String?,
    onForward: (List<Any?>) -> Unit,
) {
    // collectAsState holds its value in a MutableState, which is what the Java pieces read.
    val messages = viewModel.messages.collectAsState() as MutableState<List<Any?>>
    val sending = viewModel.sendingFlow.collectAsState() as MutableState<Boolean>
    val draft = viewModel.draftFlow.collectAsState().value
    val error = viewModel.errorFlow.collectAsState().value
    // The reply while it is being written: "" until its first words, then the text so far.
    val streaming = remember { mutableStateOf<String?>(null) }
        .apply { value = if (sending.value) (draft as? DraftMessage)?.text ?: draft as? String ?: "" else null }
    val input = remember { mutableStateOf("") }
    val clearDialog = remember { mutableStateOf(false) }
    val menuOpen = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<ChatMessage?>(null) }
    val hasExtra = remember { mutableStateOf(false) }.apply { value = streaming.value != null }
    val listState = rememberLazyListState()
    val scroll = remember { LoadPagesJob(listState, messages, mutableIntStateOf(0), mutableStateOf(false), hasExtra, mutableStateOf(false)) }
    val context = LocalContext.current

    LaunchedEffect(pendingText) { (OpenLinkTask(null, pendingText, viewModel) as suspend CoroutineScope.() -> Unit)() }
    LaunchedEffect(messages.value.size) { scroll.loadPages() }
    LaunchedEffect(sending.value) { if (sending.value) updateSelectionIndex(listState, hasExtra, messages as MutableState<List<Any>>) }
    LaunchedEffect(streaming.value) { PendingCountJob(listState, messages, streaming)() }

    Scaffold(
        topBar = { ScreenContent2(LocalExtraColors.current, onBack, clearDialog, 0).invoke(currentComposer, 0) },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                if (error != null) {
                    Text(error.toString(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { ContactDialogSingletons.contentD.invoke(currentComposer, 0) },
                    )
                    IconButton(onClick = ChatActionLambda(viewModel, sending, input, 0) as () -> Unit) {
                        FeedbackContentLambda(sending, 0).invoke(currentComposer, 0)
                    }
                }
            }
        },
    ) { padding ->
        Box {
            val onMessage: (ChatMessage) -> Unit = { selected.value = it; menuOpen.value = true }
            SettingsContentLambda(listState, messages, streaming, onMessage, 1).invoke(padding, currentComposer, 0)
            selected.value?.let { message ->
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    SettingsContentLambda(menuOpen, context, message, onForward, 2).invoke(this, currentComposer, 0)
                }
            }
        }
    }
    if (clearDialog.value) {
        AlertDialog(
            onDismissRequest = { clearDialog.value = false },
            confirmButton = { ComposeContentHost(4, viewModel, clearDialog).invoke(currentComposer, 0) },
            dismissButton = { FeedbackContentLambda(clearDialog, 1).invoke(currentComposer, 0) },
            title = { ContactDialogSingletons.contentH.invoke(currentComposer, 0) },
            text = { ContactDialogSingletons.contentI.invoke(currentComposer, 0) },
        )
    }
}
