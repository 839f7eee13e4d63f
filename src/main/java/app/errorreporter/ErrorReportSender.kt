/*
 * Builds one error report from its fields plus device and OS strings read from Build, sends it
 * through RemoteApi, and returns success as a Boolean instead of throwing.
 */
package app.errorreporter

import android.os.Build
import android.util.Log
import app.remote.ClientErrorReportRequest
import app.remote.RemoteApi

internal class ErrorReportSender(
    private val api: RemoteApi,
    private val type: String,
    private val message: String,
    private val details: String?,
    private val occurredAt: Long?,
) {

    suspend fun send(): Boolean {
        return try {
            // The message is cut to at most 2000 characters and the details to 60000; null details
            // stay null.
            val shortMessage = message.take(2000)
            val shortDetails = details?.take(60000)
            val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
            val appVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
            api.sendClientErrorReport(
                ClientErrorReportRequest(
                    type,
                    shortMessage,
                    shortDetails,
                    122,
                    deviceModel,
                    appVersion,
                    occurredAt,
                ),
            )
            true
        } catch (e: Throwable) {
            Log.w(ErrorReporter.TAG, "Не удалось отправить отчёт об ошибке на сервер: ${e.message}")
            false
        }
    }
}
