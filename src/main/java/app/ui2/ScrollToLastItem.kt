package app.ui2

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list one item back from the current index.
class ScrollToLastItem(private val listState: LazyListState) {
    suspend fun scrollToLast() {
        val lastIndex = listState.firstVisibleItemIndex
        // Targets one below the first visible index: 7 scrolls to 6.
        listState.scrollToItem(lastIndex - 1)
    }
}
