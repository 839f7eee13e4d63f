/*
 * Collects the selected, non-deleted messages in the order given by SortComparator(0). Each one is
 * loaded through ImagePreviewLoader on the IO dispatcher and turned into an attachment with
 * createAttachment. The first failure at either step stops the loop, stores its message in
 * errorText and shows it as a toast, and then nothing is handed over. Only when every message was
 * prepared does it clear the selection, reset sendDone and pass the list to sender; sending is set
 * to false on every path that returns normally.
 */
package app.ui2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

/** Prepares each selected message for forwarding on the IO dispatcher and hands the results to the sender. */
class SendPhotosJob(
    private val sender: (List<app.message.ChatMessage>) -> Unit,
    private val selectedItems: androidx.compose.runtime.MutableState<List<app.model.ChatMessage>>,
    private val selectedIds: androidx.compose.runtime.MutableState<Set<String>>,
    private val sending: androidx.compose.runtime.MutableState<Boolean>,
    private val sendDone: androidx.compose.runtime.MutableState<Boolean>,
    private val viewModel: app.chat.ChatViewModel2,
    private val context: Context,
    private val errorText: androidx.compose.runtime.MutableState<String?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val selected = selectedItems.value.filter { it.id in selectedIds.value && !it.deleted }
            .sortedWith(app.ui2.SortComparator(0))
        // An empty selection resets both flags and clears the ids without calling sender.
        if (selected.isEmpty()) {
            sending.value = false
            sendDone.value = false
            selectedIds.value = emptySet()
            return
        }
        var hadError = false
        val jobs = mutableListOf<app.message.ChatMessage>()
        loop@ for (m in selected) {
            val result = runCatching {
                // ImagePreviewLoader runs as the block on the IO dispatcher. Anything it throws,
                // except cancellation, lands in the result instead of ending this coroutine.
                withContext(Dispatchers.IO) {
                    app.chat.ImagePreviewLoader(
                        m,
                        viewModel
                    ).load()
                }
            }
            // runCatching would also catch cancellation, so it is rethrown here to let cancelling
            // the caller still stop this job.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            if (result.isSuccess) {
                // runCatching covers the whole add, so an exception thrown by createAttachment
                // ends up in att.
                val att = runCatching {
                    jobs.add(
                        app.util.createAttachment(
                            context,
                            result.getOrThrow(),
                            m.id
                        )
                    )
                }
                val err = att.exceptionOrNull()
                if (err != null) {
                    hadError = true
                    // The exception's own message is used when present; otherwise the fixed
                    // fallback text is used.
                    errorText.value =
                        err.message
                            ?: "Не удалось подготовить пересылку"
                    android.widget.Toast.makeText(context, errorText.value, android.widget.Toast.LENGTH_SHORT).show()
                    // Stopping at the first failure discards the attachments already prepared,
                    // because hadError blocks the hand-off below.
                    break@loop
                }
            } else {
                hadError = true
                errorText.value =
                    result.exceptionOrNull()?.message
                        ?: "Не удалось подготовить пересылку"
                android.widget.Toast.makeText(context, errorText.value, android.widget.Toast.LENGTH_SHORT).show()
                break@loop
            }
        }
        // With a non-empty selection and no error, jobs holds one attachment per selected message,
        // in sorted order.
        if (!hadError && jobs.isNotEmpty()) {
            sendDone.value = false
            selectedIds.value = emptySet()
            sender(jobs)
        }
        // Reached after an error as well, so the sending state is always cleared once preparation
        // ends.
        sending.value = false
    }
}
