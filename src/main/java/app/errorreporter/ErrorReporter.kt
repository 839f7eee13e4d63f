package app.errorreporter

import android.content.Context
import app.remote.RemoteApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Локальный репортер неустранимых ошибок приложения.
 *
 * - необработанное исключение синхронно пишется в app-private `filesDir/[PENDING_REPORT_FILE]`
 *   ([saveCrashReport]); [PendingReportSender] отправляет его при следующем старте и удаляет файл
 *   при успехе или при пустом содержимом, а при неуспехе оставляет его на следующий запуск;
 * - [PastExitReasonChecker] дополнительно подхватывает нативные падения и ANR
 *   из `ApplicationExitInfo` (API 30+);
 * - каждый отчёт отправляется через [sendWithTimeout] с ограничением по времени.
 *
 * Пока [apiService] не задан, [sendWithTimeout] сразу возвращает `false`.
 */
object ErrorReporter {

    /** Тег для `Log`. */
    internal const val TAG = "ErrorReporter"

    /** Имя app-private файла, куда пишется необработанное исключение. */
    internal const val PENDING_REPORT_FILE = "pending_crash_report.txt"

    /** Тайм-аут отправки одного отчёта. */
    internal const val SEND_TIMEOUT_MILLIS = 10_000L

    /**
     * Both fields are volatile so that values set by init are visible to coroutines on IO threads.
     */
    @Volatile
    private var appContext: Context? = null

    /** Клиент удалённого API; `null`, пока не задан через [init]. */
    @Volatile
    private var apiService: RemoteApi? = null

    /** Долгоживущий scope приложения для отправки отчётов. */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Привязывает контекст приложения и клиент удалённого API к репортеру.
     *
     * @param context Контекст приложения.
     * @param apiService Клиент [RemoteApi] для отправки отчётов об ошибках.
     */
    fun init(context: Context, apiService: RemoteApi) {
        // Only the application context is kept, so no Activity outlives its screen through this
        // object.
        appContext = context.applicationContext
        this.apiService = apiService
    }

    /**
     * Синхронно пишет необработанное исключение вместе с именем потока в app-private
     * `filesDir/[PENDING_REPORT_FILE]` для отправки при следующем запуске.
     */
    @Throws(IOException::class)
    fun saveCrashReport(context: Context, thread: Thread, throwable: Throwable) {
        // This runs on the crashing thread before the process dies, so it writes synchronously
        // without coroutines.
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))
        val message = "thread=${thread.name}\n$sw"
        val file = File(context.filesDir, PENDING_REPORT_FILE)
        // This overwrites any unsent earlier report, so only the latest crash survives until the
        // next start.
        file.writeText(message, Charsets.UTF_8)
    }

    /**
     * Отправляет один отчёт с ограничением по времени; возвращает `true`, если отчёт
     * отправлен, и `false` при ошибке, тайм-ауте или незаданном API.
     */
    internal suspend fun sendWithTimeout(
        type: String,
        message: String,
        details: String?,
        occurredAt: Long? = null,
    ): Boolean {
        // The field is read once, so a concurrent init cannot swap the client during this send.
        val api = apiService ?: return false
        val sender = ErrorReportSender(api, type, message, details, occurredAt)
        // After 10000 ms, withTimeoutOrNull returns null, which is treated like a failed send.
        return withTimeoutOrNull(SEND_TIMEOUT_MILLIS) {
            sender.send()
        } ?: false
    }
}
