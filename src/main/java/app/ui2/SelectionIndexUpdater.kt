package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Scrolls to the last item, one further when the flag is set, never below the first item. */
suspend fun updateSelectionIndex(
    listState: LazyListState,
    dragState: MutableState<Boolean>,
    imagesState: MutableState<List<Any>>
) {
    // Example: 3 images with the flag set gives index 3; an empty list without it gives -1,
    // clamped to 0.
    val adjustedIndex = (imagesState.value.size - 1) + if (dragState.value) 1 else 0
    val safeIndex = if (adjustedIndex < 0) 0 else adjustedIndex
    listState.animateScrollToItem(safeIndex)
}
