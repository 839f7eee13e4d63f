/*
 * Reads the system's recorded exit history for this app and reports each ANR and native crash
 * newer than the last handled timestamp, one at a time, through ErrorReporter.sendWithTimeout,
 * passing the exit time as occurredAt. Afterwards it saves the newest timestamp seen in private
 * shared preferences, whether or not the sends succeeded, so later runs skip those entries. A
 * failure anywhere in the pass is only logged.
 */
package app.errorreporter

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import android.util.Log

internal class PastExitReasonChecker(private val context: Context) {

    suspend fun checkForPastExitReasons(scope: CoroutineScope) {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val prefs = context.getSharedPreferences("error_reporter_prefs", Context.MODE_PRIVATE)
            val lastReportedTimestamp = prefs.getLong("last_reported_exit_timestamp", 0L)
            var maxTimestamp = lastReportedTimestamp

            // A null package name, pid 0 and maxNum 0 ask for every recorded exit of the calling
            // app's own package.
            val exitInfos = am.getHistoricalProcessExitReasons(null, 0, 0)
            for (info in exitInfos) {
                // Entries at or below the saved timestamp were handled on an earlier run; on the
                // first run the default 0 lets every entry through.
                if (info.timestamp <= lastReportedTimestamp) continue
                if (info.timestamp > maxTimestamp) {
                    maxTimestamp = info.timestamp
                }

                // Other exit reasons still advance maxTimestamp but are not reported.
                val type = when (info.reason) {
                    ApplicationExitInfo.REASON_ANR -> "ANR"
                    ApplicationExitInfo.REASON_CRASH_NATIVE ->
                        "CRASH_NATIVE"
                    else -> null
                }

                if (type != null) {
                    val trace = try {
                        info.traceInputStream?.use { it.bufferedReader().readText() }
                    } catch (_: Throwable) {
                        null
                    }
                    // For example, an ANR with no description and importance 100 gets the message
                    // "ANR (importance=100)".
                    val msg = (
                        info.description
                            ?: type
                        ) + " (importance=${info.importance})"
                    ErrorReporter.sendWithTimeout(
                        type = type,
                        message = msg,
                        details = trace,
                        occurredAt = info.timestamp,
                    )
                }
            }
            if (maxTimestamp > lastReportedTimestamp) {
                prefs.edit().putLong("last_reported_exit_timestamp", maxTimestamp).apply()
            }
        } catch (e: Throwable) {
            Log.w(
                ErrorReporter.TAG,
                "checkForPastExitReasons: не удалось прочитать историю завершений процесса",
                e,
            )
        }
    }
}
