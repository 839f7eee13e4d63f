@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.chat.ChatViewModel
import app.ui.settings.ChatContentLambda
import app.ui2.ScreenContent2
import app.ui2.SubscriptionStateObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Where to forward the messages of [viewModel] (route share_target), drawn by the first commit's pieces: the top
 * bar (ScreenContent2 kind 10), the messages, error and the groups, channels and contacts to pick (ChatContentLambda
 * kind 3). A pick sends every message there; SubscriptionStateObserver then opens that chat ([onOpenChat],
 * [onOpenGroup], [onOpenChannel] take the id and the name).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ShareTargetSheet(
    viewModel: ChatViewModel,
    onBack: () -> Unit,
    onOpenChat: (Long, String) -> Unit,
    onOpenGroup: (Long, String) -> Unit,
    onOpenChannel: (Long, String) -> Unit,
) {
    // collectAsState holds its value in a MutableState, which is what the Java pieces read.
    val contacts = viewModel.attachments.collectAsState() as MutableState<Any?>
    val groups = viewModel.groups.collectAsState() as MutableState<Any?>
    val channels = viewModel.channels.collectAsState() as MutableState<Any?>
    val sending = viewModel.sending.collectAsState() as MutableState<Any?>
    val result = viewModel.errorMessage.collectAsState() as MutableState<Any?>
    LaunchedEffect(result.value) {
        (SubscriptionStateObserver(viewModel, onOpenChat, onOpenGroup, onOpenChannel, result, null) as suspend CoroutineScope.() -> Unit)()
    }
    Scaffold(topBar = { ScreenContent2(viewModel, onBack, sending, 10).invoke(currentComposer, 0) }) { padding ->
        ChatContentLambda(viewModel, groups, sending, channels, contacts, result).invoke(padding, currentComposer, 0)
    }
}
