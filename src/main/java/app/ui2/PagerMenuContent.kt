package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel2
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * The menu of the image viewer (PagerScreenContent), as ChannelScreenContent's mode 0 (left out of
 * the build) draws it: save the current image or all of them (ImportAction), forward the current
 * one (ContactActions) or all of them (ChatActionLambda); each closes the menu first, and none
 * works while images are being saved.
 */
@Suppress("UNCHECKED_CAST")
class PagerMenuContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: ChatViewModel2,
    private val images: List<*>,
    private val pagerState: PagerState,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val onForward: (List<ChatMessage>) -> Unit,
    private val saving: MutableState<Boolean>,
    private val menuOpen: MutableState<Boolean>,
    private val pendingAll: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val enabled = !saving.value
        DropdownMenuItem(
            text = StyleKeys.styleKey38 as @Composable () -> Unit, enabled = enabled,
            onClick = ImportAction(menuOpen, scope, context, launcher, viewModel, images, pagerState, pendingAll, saving, 0) as () -> Unit,
        )
        if (images.size > 1) {
            DropdownMenuItem(
                text = ChatDialogLambdas.saveAll as @Composable () -> Unit, enabled = enabled,
                onClick = ImportAction(menuOpen, scope, context, launcher, viewModel, images, pagerState, pendingAll, saving, 1) as () -> Unit,
            )
        }
        DropdownMenuItem(
            text = ChatDialogLambdas.forward as @Composable () -> Unit, enabled = enabled,
            onClick = ContactActions(images, pagerState, menuOpen, onForward) as () -> Unit,
        )
        if (images.size > 1) {
            DropdownMenuItem(
                text = ChatDialogLambdas.forwardAll as @Composable () -> Unit, enabled = enabled,
                onClick = ChatActionLambda(onForward, images, menuOpen, 8) as () -> Unit,
            )
        }
    }

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
