package app.ui2

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list one item forward from the current index.
class ScrollToNextItem(private val listState: LazyListState) {
    suspend fun scrollToNext() {
        // One above the index j() reports: j() = 7 scrolls to 8.
        val nextIndex = listState.j() + 1
        ScrollHelpers.g(listState, nextIndex)
    }
}
