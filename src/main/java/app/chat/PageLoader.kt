/*
 * Searches one chat's messages on Dispatchers.Default and publishes the results plus a selected
 * index.
 */
package app.chat

import app.archive2.searchMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// A failed search shows an empty result list.
suspend fun pageLoader(viewModel: ChatViewModel2, chatId: String) {
    // The index selects the last result, so 5 results give 4, and no results give 0 rather than
    // -1.
    viewModel.searchActive.value = true; delay(300); val results = try { withContext(Dispatchers.Default) { viewModel.requireChatRepository().searchMessages(chatId, viewModel.chatUserId) } } catch (e: Throwable) { emptyList() }; viewModel.searchResults.value = results; viewModel.searchIndex.value = (results.size - 1).coerceAtLeast(0); viewModel.searchActive.value = false
}
