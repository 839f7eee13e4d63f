package app.ui2

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list one item forward from the current index.
class ScrollToNextItem(private val listState: LazyListState) {
    suspend fun scrollToNext() {
        // One above the first visible index: 7 scrolls to 8.
        val nextIndex = listState.firstVisibleItemIndex + 1
        listState.scrollToItem(nextIndex)
    }
}
