package app.ui2

/** Scrolls the list to its last entry: the items plus the draft, if there is one. */
class PendingCountJob(
    private val repository: androidx.compose.foundation.lazy.LazyListState,
    private val items: androidx.compose.runtime.MutableState<List<Any?>>,
    private val draft: androidx.compose.runtime.MutableState<String?>
) {
    suspend operator fun invoke() {
        // A draft adds one row after the items. For example, 3 items plus a draft gives count 4,
        // and the list scrolls to index 3.
        val count = items.value.size + (if (draft.value != null) 1 else 0)
        if (count > 0) repository.scrollToItem(count - 1)
    }
}
