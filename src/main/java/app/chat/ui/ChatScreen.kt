package app.chat.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.chat.ChatViewModel2
import app.model.Channel
import app.model.ChatMessage
import app.model.ChannelSummary
import app.model.ConnectionStatus
import app.model.Group
import app.model.GroupSummary
import app.ui2.ChatTopBarContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat screen (AttachmentUi.ChatScreen) of a direct chat, a group or a channel (routes chat/, chat_group/, chat_channel/):
 * a top bar with the chat name, the messages of [ChatViewModel2.messages] oldest first, and the
 * input row that sends through [ChatViewModel2.sendMessage]. A channel post shows its comment
 * count and opens its comments; only the owner and admins of a channel may post.
 * [onForward] takes the messages to forward (share_target), [onAskAi] the text for ai_chat.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatScreenLayout(
    viewModel: ChatViewModel2,
    onBack: () -> Unit,
    onOpenProfile: (() -> Unit)?,
    onOpenGroupInfo: (() -> Unit)?,
    onOpenChannelInfo: (() -> Unit)?,
    onOpenPostComments: ((String) -> Unit)?,
    callsEnabled: Boolean,
    onStartCall: (() -> Unit)?,
    onForward: (List<ChatMessage>) -> Unit,
    onAskAi: (String) -> Unit,
) {
    val title by viewModel.chatName.collectAsState()
    val messages by viewModel.messages.collectAsState()
    val replyTo by viewModel.replyTo.collectAsState()
    val editing by viewModel.editing.collectAsState()
    val selected by viewModel.selectedMessage.collectAsState()
    val commentCounts by viewModel.channelCommentCounts.collectAsState()
    val channel = viewModel.channelInfo.collectAsState().value as ChannelSummary?
    val isChannel = viewModel.chatTarget is Channel
    // Публиковать могут только владелец и админы канала
    val canPost = !isChannel || channel?.myRole == "OWNER" || channel?.myRole == "ADMIN"
    var input by rememberSaveable { mutableStateOf("") }
    val listState = rememberLazyListState()
    val group = viewModel.groupInfo.collectAsState().value as GroupSummary?
    val titleState = remember { mutableStateOf(title) }.apply { value = title }
    val selecting = remember { mutableStateOf(false) }
    val selectedIds = remember { mutableStateOf<Set<*>>(emptySet<Any>()) }
    val searching = viewModel.isSearchVisible.asMutableState()
    val searchQuery = viewModel.searchQuery.asMutableState()
    val avatarId = remember { mutableStateOf<Long?>(null) }.apply { value = channel?.avatarVersion ?: group?.avatarVersion }
    val channelDetails = remember { mutableStateOf<Pair<*, *>?>(null) }.apply { value = channel?.let { it.name to it.memberCount } }
    val groupDetails = remember { mutableStateOf<Pair<*, *>?>(null) }.apply { value = group?.let { it.name to it.memberCount } }
    val userAvatarId = remember { mutableStateOf<Long?>(null) }
    val userStatus = viewModel.contactStatus.asMutableState()
    val showOffline = remember { mutableStateOf(true) }

    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) {
            listState.scrollToItem(messages.size - 1)
            viewModel.markChatRead()
        }
    }
    LaunchedEffect(editing) {
        editing?.let { input = it.plaintext.orEmpty() }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    // The header of app.ui2: avatar, name and members/subscribers or the peer's status.
                    remember(viewModel) {
                        ChatTopBarContent(
                            viewModel, isChannel, onOpenChannelInfo ?: {}, viewModel.chatTarget is Group,
                            onOpenGroupInfo ?: {}, onOpenProfile ?: {}, selecting, selectedIds, searching,
                            searchQuery, titleState, avatarId, channelDetails, groupDetails, userAvatarId,
                            userStatus, showOffline,
                        )
                    }.Content()
                },
                navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } },
                actions = {
                    if (onStartCall != null && callsEnabled) {
                        TextButton(onClick = onStartCall) { Text("Позвонить") }
                    }
                    val onInfo = onOpenGroupInfo ?: onOpenChannelInfo
                    if (onInfo != null) {
                        TextButton(onClick = onInfo) { Text("Инфо") }
                    }
                },
            )
        },
        bottomBar = {
            if (!canPost) {
                Text(
                    "Публиковать могут только владелец и админы канала",
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Column(Modifier.fillMaxWidth().padding(8.dp)) {
                    val bar = editing ?: replyTo
                    if (bar != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                (if (editing != null) "Редактирование: " else "Ответ: ") + bar.plaintext.orEmpty(),
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            TextButton(onClick = {
                                viewModel.replyTo.value = null
                                viewModel.editing.value = null
                                input = ""
                            }) { Text("Отмена") }
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = input,
                            onValueChange = { input = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text(if (isChannel) "Новый пост" else "Сообщение") },
                        )
                        TextButton(
                            onClick = {
                                viewModel.sendMessage(input)
                                input = ""
                            },
                            enabled = input.isNotBlank(),
                        ) { Text("Отправить") }
                    }
                }
            }
        },
    ) { padding ->
        if (messages.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(if (isChannel) "Пока нет постов" else "Пока нет сообщений")
            }
        } else {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                items(messages, key = { it.id }) { message ->
                    ChatMessageRow(
                        message = message,
                        isSelected = selected?.id == message.id,
                        // Comment counts are keyed by the post id (a String, as channel_comments.postId).
                        commentCount = if (isChannel) {
                            val counts: Map<*, *> = commentCounts
                            (counts[message.id] ?: counts[message.id.toLongOrNull()]) as Int? ?: 0
                        } else null,
                        onOpenComments = onOpenPostComments?.takeIf { isChannel }?.let { open -> { open(message.id) } },
                        onSelect = { viewModel.selectedMessage.value = if (selected?.id == message.id) null else message },
                        onReply = { viewModel.replyTo.value = message; viewModel.selectedMessage.value = null },
                        onEdit = { viewModel.editing.value = message; viewModel.selectedMessage.value = null },
                        onForward = { viewModel.selectedMessage.value = null; onForward(listOf(message)) },
                        onAskAi = { viewModel.selectedMessage.value = null; onAskAi(message.plaintext.orEmpty()) },
                    )
                }
            }
        }
    }
}

/** A view model's state as the MutableState the app.ui2 pieces read. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** One message: the bubble (outgoing to the right), a channel post's comment line, and its actions menu. */
@Composable
private fun ChatMessageRow(
    message: ChatMessage,
    isSelected: Boolean,
    commentCount: Int?,
    onOpenComments: (() -> Unit)?,
    onSelect: () -> Unit,
    onReply: () -> Unit,
    onEdit: () -> Unit,
    onForward: () -> Unit,
    onAskAi: () -> Unit,
) {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        contentAlignment = if (message.isOutgoing) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Surface(
            modifier = Modifier.widthIn(max = 280.dp).clickable(onClick = onSelect),
            shape = MaterialTheme.shapes.medium,
            color = if (message.isOutgoing) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Column(Modifier.padding(10.dp)) {
                message.replyPreview?.let {
                    Text(it, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                }
                val body = when {
                    message.deleted -> "Сообщение удалено"
                    !message.plaintext.isNullOrEmpty() -> message.plaintext
                    message.mediaDisplayName != null -> message.mediaDisplayName
                    message.imageFileName != null -> "Фото"
                    else -> ""
                }
                Text(body, style = MaterialTheme.typography.bodyLarge)
                if (message.editedAt != null) {
                    Text("изменено", style = MaterialTheme.typography.labelSmall)
                }
                if (commentCount != null) {
                    Text(
                        if (commentCount > 0) "Комментарии: $commentCount" else "Комментировать",
                        modifier = Modifier.padding(top = 6.dp)
                            .then(if (onOpenComments != null) Modifier.clickable(onClick = onOpenComments) else Modifier),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
        DropdownMenu(expanded = isSelected, onDismissRequest = onSelect) {
            DropdownMenuItem(text = { Text("Ответить") }, onClick = onReply)
            if (message.isOutgoing && !message.deleted) {
                DropdownMenuItem(text = { Text("Изменить") }, onClick = onEdit)
            }
            DropdownMenuItem(text = { Text("Переслать") }, onClick = onForward)
            if (!message.plaintext.isNullOrBlank()) {
                DropdownMenuItem(text = { Text("Спросить ИИ") }, onClick = onAskAi)
            }
        }
    }
}
