/*
 * Keeps a lazy list pinned to its last row as items arrive. The counter holds the item count seen
 * on the previous run, so each call can tell whether new items appeared.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LoadPagesJob(
    private val manager: LazyListState,
    private val items: MutableState<List<Any?>>,
    private val counter: MutableIntState,
    private val isBusy: MutableState<Boolean>,
    private val hasExtra: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) {
    suspend fun loadPages() {
        val files = items.value
        if (files.isEmpty()) {
            counter.intValue = 0
            return
        }
        if (isBusy.value) {
            counter.intValue = files.size
            return
        }
        val extra = if (hasExtra.value) 1 else 0
        // With an extra trailing row, the target is one past the last item, for example index 5
        // for five items.
        val index = files.lastIndex + extra
        if (loading.value) {
            if (files.size > counter.intValue) {
                val activeIndex = manager.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // Auto-scroll only if the reader is near the old end. With counter 10 and extra 1,
                // the target is 9, so a last visible index of 9 or more scrolls; one of 4 leaves
                // the list where it is.
                var target = counter.intValue - 2 + extra
                if (target < 0) target = 0
                if (activeIndex >= target) {
                    manager.animateScrollToItem(index)
                }
            }
        } else {
            // On the first load, jump to the end without animation, then mark loading so later
            // calls animate.
            manager.scrollToItem(index)
            loading.value = true
        }
        counter.intValue = items.value.size
    }
}
