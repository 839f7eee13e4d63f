package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.ChannelDeleteJob
import app.chat.StatusViewModel
import app.chat.unsubscribeCoroutine

/**
 * The confirm action of the channel info's last two dialogs (ToggleButtonContent): closes the
 * [dialog], then mode 0 unsubscribes from the channel and any other mode deletes it; [onDone]
 * leaves the screen once the server agreed.
 */
class ChannelMember(
    private val viewModel: StatusViewModel,
    private val onDone: () -> Unit,
    private val dialog: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        dialog.value = false
        viewModel.processingMutable.value = true
        viewModel.launch {
            if (mode == 0) unsubscribeCoroutine(viewModel, onDone) else ChannelDeleteJob(viewModel, onDone).delete()
        }
    }
}
