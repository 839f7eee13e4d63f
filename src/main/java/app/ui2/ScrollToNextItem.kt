package app.ui2

import androidx.compose.foundation.pager.PagerState

// Scrolls the pager one page forward from the current page.
class ScrollToNextItem(private val listState: PagerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToNext()

    suspend fun scrollToNext() {
        // The page after the current one: 7 scrolls to 8.
        val nextIndex = listState.currentPage + 1
        listState.animateScrollToPage(nextIndex)
    }
}
