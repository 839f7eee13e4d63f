/*
 * Simulates a crash by calling the default uncaught-exception handler directly, then calls
 * onCreate again to stand for the next start. It waits until the pending report file disappears,
 * and then checks that the server received exactly one client error. That report must have the
 * crash type and a message that names the thread.
 */
package app.errorreporter

import com.peltatix.app.KasperApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.RemoteClient
import stubs.server.TestServer
import java.io.File

/** A crash written by the application's uncaught-exception handler goes to the server on the next start. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun crashSavedOnOneStartIsSentOnTheNext() {
        val server = TestServer.start()
        val app = RuntimeEnvironment.getApplication() as KasperApplication
        try {
            app.appContainer.authRepository.setServerUri(server.baseUrl)
            // The thread is named so that the report's message, thread=worker-1, can be matched
            // exactly.
            val thread = Thread(null, {}, "worker-1")
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, IllegalStateException("boom"))

            app.onCreate() // the next start
            val pending = File(app.filesDir, ErrorReporter.PENDING_REPORT_FILE)
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to 10 seconds and ends on timeout as well, so the assertions below fail
            // instead of hanging.
            while (pending.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)

            val report = server.state.clientErrors.single()
            // The JSON elements are compared through toString, so string values keep their quotes.
            assertEquals("\"CRASH\"", report["type"].toString())
            assertEquals("\"thread=worker-1\"", report["message"].toString())
            assertFalse(pending.exists())
        } finally {
            server.stop()
            // After the server stops, RemoteClient is configured with a null address so it no
            // longer holds the stopped server's URL.
            RemoteClient.configure(app, null)
        }
    }
}
