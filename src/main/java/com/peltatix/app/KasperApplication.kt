/*
 * Builds the app's shared container when the process starts, then wires crash reporting around it.
 * A failed crash save never blocks the earlier handler. Saved reports and past exit reasons are
 * handled on the reporter's own scope. Notification channels are also made ready early.
 */
package com.peltatix.app

import android.app.Application
import app.container.AppContainer
import app.errorreporter.ErrorReporter
import app.errorreporter.PastExitReasonChecker
import app.errorreporter.PendingReportSender
import app.notification.MessageNotifier
import kotlinx.coroutines.launch

/** The application: it alone builds the [AppContainer]. */
open class KasperApplication : Application() {

    lateinit var appContainer: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        // This must come first: ErrorReporter.init reads appContainer, and reading a lateinit
        // property before it is assigned throws.
        appContainer = AppContainer(this)
        ErrorReporter.init(this, appContainer.authService)
        // An uncaught exception is written to a file and sent on the next start.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching { ErrorReporter.saveCrashReport(this, thread, error) }
            // Chaining to the earlier handler keeps the platform's default crash behaviour; the
            // runCatching above keeps a failed save from skipping this call.
            previous?.uncaughtException(thread, error)
        }
        ErrorReporter.scope.launch {
            PendingReportSender(this@KasperApplication).send()
            PastExitReasonChecker(this@KasperApplication).checkForPastExitReasons(this)
        }
        MessageNotifier.ensureChannels(this, null)
    }
}
