package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Scrolls the message list to the quoted message at [position] and keeps it highlighted (selected
 * holds its id) for a moment; the highlight is cleared only if it still shows this message.
 */
class ScrollToMessageTask(
    private val listState: LazyListState,
    private val position: Int,
    private val messageId: String?,
    private val target: MutableState<*>,
    private val selected: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(position)
        delay(1_500L)
        if (selected.value == messageId) selected.value = null
    }
}
