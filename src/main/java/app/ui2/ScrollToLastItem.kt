package app.ui2

import androidx.compose.foundation.pager.PagerState

// Scrolls the pager one page back from the current page.
class ScrollToLastItem(private val listState: PagerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToLast()

    suspend fun scrollToLast() {
        val lastIndex = listState.currentPage
        // Targets the page before the current one: 7 scrolls to 6.
        listState.animateScrollToPage(lastIndex - 1)
    }
}
