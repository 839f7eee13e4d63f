package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChatViewModel2.pollCounterCoroutine() {
        // Результат и ошибка запроса не важны: страница растёт в любом случае
        runCatching {
            requireChatRepository().countMessages(chatUserId)
        }
        // Grows by 50 on every call, even when counting failed.
        pageSize.value += 50
        isLoadingMore.value = false
}

/** Load older messages: one page more, unless a page is loading or the last one was not full. */
fun ChatViewModel2.loadOlderMessages() {
    if (isLoadingMore.value || !canLoadMore.value) return
    isLoadingMore.value = true
    viewModelScope.launch { pollCounterCoroutine() }
}

/** The message list's history loader (ChatListContent), composed once it is scrolled into view at the top, asks for older messages. */
@Composable
fun LoadOlderEffect(viewModel: ChatViewModel2) = LaunchedEffect(viewModel) { viewModel.loadOlderMessages() }
