/*
 * Renders the wrapped throwable's full stack trace to text and reports it as type LOGGED, with a
 * fixed message, through ErrorReporter.sendWithTimeout.
 */
package app.errorreporter

import java.io.PrintWriter
import java.io.StringWriter

internal class CrashStackLogger(private val error: Throwable) {

    suspend operator fun invoke() {
        val writer = StringWriter()
        error.printStackTrace(PrintWriter(writer))
        val stackTrace = writer.toString()
        ErrorReporter.sendWithTimeout(
            type = "LOGGED",
            message = "[P2pForegroundService] Не удалось получить foreground-статус",
            details = stackTrace,
        )
    }
}
