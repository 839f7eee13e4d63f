package app.device

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import kotlinx.coroutines.delay

// ---- Очистка буфера обмена через [delayMillis] мс, только если там всё ещё ожидаемые метка и текст ----

internal class ClipboardClearTask(
    private val delayMillis: Long,
    private val clipboardManager: ClipboardManager,
    private val expectedLabel: String,
    private val expectedText: String,
) {
    /**
     * The clipboard is cleared only if it still holds exactly one item with the expected label and
     * text. Any exception from the clipboard is swallowed.
     */
    suspend fun execute() {
        delay(delayMillis)
        runCatching {
            // Если в буфере обмена уже что-то другое, ничего не трогаем.
            val current = clipboardManager.primaryClip
            if (current != null &&
                current.description?.label?.toString() == expectedLabel &&
                current.itemCount == 1 &&
                current.getItemAt(0).text?.toString() == expectedText
            ) {
                // clearPrimaryClip exists only from API 28. Older versions overwrite the clip
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboardManager.clearPrimaryClip()
                } else {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        }
    }
}
