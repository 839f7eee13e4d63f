/*
 * Saves images in the same two modes as the other save classes, with StateActionHandler codes 17
 * (bulk) and 18 (single page). It also implements the suspend function type taking a
 * CoroutineScope, so an instance can be passed wherever such a block is expected. Both entry
 * points end in the same no-argument invoke.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import app.chat.ChatViewModel2
import app.chat.ui.AttachmentUi
import app.model.ChatMessage
import app.ui.StateActionHandler

/**
 * Saves all images when [enabled], otherwise only the one at the store's current index.
 */
class CacheSyncCoroutine(
    private val enabled: Boolean,
    private val context: Context,
    private val repository: ChatViewModel2,
    private val keys: List<Any>,
    private val store: PagerState,
    private val output: MutableState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; this overload only forwards to the no-argument invoke, for
     * callers such as launch that pass a receiver scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (enabled) {
            AttachmentUi.saveAllImages(context, repository, keys, StateActionHandler(output, 17))
        } else {
            // The current page must index keys: an out-of-range page returns silently, and a
            // non-ChatMessage key fails the cast.
            val msg = keys.getOrNull(store.currentPage) as ChatMessage? ?: return
            AttachmentUi.saveImage(context, repository, msg, StateActionHandler(output, 18))
        }
    }
}
