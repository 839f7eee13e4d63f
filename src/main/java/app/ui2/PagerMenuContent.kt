package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel2
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * The menu of the image viewer (PagerScreenContent): save the current image, save all of them
 * (only when there are several), forward the current one. Each item closes the menu first.
 */
class PagerMenuContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: ChatViewModel2,
    private val images: List<*>,
    private val pagerState: PagerState,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val onForward: (ChatMessage) -> Unit,
    private val saving: MutableState<Boolean>,
    private val menuOpen: MutableState<Boolean>,
    private val pendingAll: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        // ImportAction closes the menu, then saves the current image (0) or all of them (1).
        DropdownMenuItem(text = { Text("Сохранить") }, onClick = {
            ImportAction(menuOpen, scope, context, launcher, viewModel, images, pagerState, pendingAll, saving, 0).invoke()
        })
        if (images.size > 1) {
            DropdownMenuItem(text = { Text("Сохранить все") }, onClick = {
                ImportAction(menuOpen, scope, context, launcher, viewModel, images, pagerState, pendingAll, saving, 1).invoke()
            })
        }
        DropdownMenuItem(text = { Text("Переслать") }, onClick = {
            menuOpen.value = false
            (images.getOrNull(pagerState.currentPage) as ChatMessage?)?.let(onForward)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) =
        (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(columnScope, composer, changed)
}
