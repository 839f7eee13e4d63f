package app.device

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ClipboardHelper {
    private const val LABEL = "secret"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Puts [text] on the clipboard and clears it after 30 s if it still holds that text. False when
     * the clipboard cannot be reached.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String): Boolean {
        val manager = context.getSystemService(ClipboardManager::class.java) ?: return false
        return runCatching {
            manager.setPrimaryClip(ClipData.newPlainText(LABEL, text))
            scope.launch { ClipboardClearTask(30_000L, manager, LABEL, text).execute() }
        }.isSuccess
    }
}
