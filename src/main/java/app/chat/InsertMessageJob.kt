package app.chat

import app.archive.ChannelUpdateCallable
import app.util.MessageUtils
import com.peltatix.app.data.local.AppDatabase_Impl

internal class InsertMessageJob(private val viewModel: AccountSettingsViewModel, private val value: String?) {
    suspend fun run() {
        try {
            val source = viewModel.source
            val userId = viewModel.userId
            // Blank text is stored as null
            val value = value?.trim()?.takeUnless { it.isBlank() }
            val source2 = source.source
            val action = ChannelUpdateCallable(1, userId, source2, value)
            // The cast throws for any other database type. That failure is swallowed along with
            // the rest.
            MessageUtils.performTransaction(source2.database as AppDatabase_Impl, action)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
