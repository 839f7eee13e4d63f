package app.chat

import androidx.lifecycle.ViewModel
import app.archive2.FetchAndStoreChat
import app.archive2.syncChannel
import app.archive2.updateChannelInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The text edits the channel and group info screens hand to their view model's refresh:
 * variant 3 sets the channel's name and description, 5 adds a subscriber to the channel by login
 * or #nick, 7 renames the group. Errors go to the view model's error text; processing is reset.
 */
class TextRequestJob(
    private val viewModel: ViewModel,
    private val text: String,
    private val extra: String?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call for a single text, with the continuation argument.
    constructor(viewModel: ViewModel, text: String, completion: Continuation<*>?, variant: Int) : this(viewModel, text, null, completion, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        if (vm is StatusViewModel) {
            chatVoiceCoroutine(vm) {
                withContext(Dispatchers.IO) {
                    if (variant == 3) updateChannelInfo(vm.source, vm.channelId, text, extra)
                    else FetchAndStoreChat(vm.source, vm.channelId, text)()
                }
            }
        } else if (vm is ChatSessionViewModel) {
            try {
                withContext(Dispatchers.IO) { vm.source.syncChannel(vm.groupId, text) }
            } catch (error: Throwable) {
                vm.errorMutable.value = error.message ?: "Не удалось выполнить действие"
            } finally {
                vm.processingMutable.value = false
            }
        }
    }
}
