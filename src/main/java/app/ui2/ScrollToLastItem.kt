package app.ui2

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list one item back from the current index.
class ScrollToLastItem(private val listState: LazyListState) {
    suspend fun scrollToLast() {
        val lastIndex = listState.j()
        // Targets one below the index j() reports: j() = 7 scrolls to 6.
        ScrollHelpers.g(listState, lastIndex - 1)
    }
}
