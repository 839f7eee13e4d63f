package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's "scroll down" button (ContactActions case 1): scrolls the message list to its last
 * item. The page and items states are the ones the button is keyed on.
 */
class ScrollToEndJob(
    private val listState: LazyListState,
    private val pageState: MutableState<*>,
    private val itemsState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(maxOf(0, listState.layoutInfo.totalItemsCount - 1))
    }
}
