/*
 * Sends the crash file written by ErrorReporter.saveCrashReport as a CRASH report and deletes it
 * only after a successful send, keeping it for the next start otherwise.
 */
package app.errorreporter

import android.content.Context
import java.io.File

internal class PendingReportSender(private val context: Context) {

    suspend fun send() {
        val pendingFile = File(context.filesDir, ErrorReporter.PENDING_REPORT_FILE)
        if (!pendingFile.exists()) return

        val content = try {
            pendingFile.readText()
        } catch (_: Throwable) {
            null
        }

        // A file that cannot be read or is blank is deleted without sending anything.
        if (content.isNullOrBlank()) {
            try {
                pendingFile.delete()
            } catch (_: Throwable) { }
            return
        }

        // The first non-blank line, normally the thread= line from saveCrashReport, becomes the
        // message.
        val firstLine = content.lineSequence().firstOrNull { it.isNotBlank() }
            ?: "Необработанное исключение"
        val sent = ErrorReporter.sendWithTimeout(
            type = "CRASH",
            message = firstLine,
            details = content,
        )
        if (sent) {
            try {
                pendingFile.delete()
            } catch (_: Throwable) { }
        }
    }
}
