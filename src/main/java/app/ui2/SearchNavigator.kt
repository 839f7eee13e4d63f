/*
 * Moves the chat list to a chosen search hit: navigate takes the message at the index position in
 * items, asks the repository where that message sits, and scrolls there. isNavigating is true only
 * during the lookup and scroll, and finally resets it even on failure or cancellation.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel2
import app.model.ChatMessage

// Looks up the selected search hit in the chat and scrolls the message list to it.
class SearchNavigator(
    private val repository: ChatViewModel2,
    private val scrollState: androidx.compose.foundation.lazy.LazyListState,
    private val items: MutableState<List<ChatMessage>>,
    private val index: MutableState<Int>,
    private val isNavigating: MutableState<Boolean>,
    private val isCyclic: MutableState<Boolean>
) {
    suspend fun navigate() {
        val currentList = items.value
        // An empty list or an out-of-range index returns here, before isNavigating is set.
        val currentMessage = currentList.getOrNull(index.value) ?: return

        isNavigating.value = true

        try {
            val targetIndex = repository.locateMessage(currentMessage)

            // A null position means the message was not found, so nothing scrolls, but the flag is
            // still cleared.
            if (targetIndex != null) {
                // With isCyclic true, the target moves one item later: position 4 scrolls to 5.
                val offset: Int = if (isCyclic.value) 1 else 0
                val targetIndex2 = targetIndex + offset
                // Negative positions are clamped, so -1 scrolls to 0.
                val safeIndex: Int = if (targetIndex2 < 0) 0 else targetIndex2
                scrollState.scrollToItem(safeIndex)
            }
        } finally {
            isNavigating.value = false
        }
    }
}
