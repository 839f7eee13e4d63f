package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive.ChannelUpdateCallable
import androidx.room.CoroutinesRoom
import com.peltatix.app.data.local.AppDatabase_Impl

internal class InsertMessageJob(private val viewModel: AccountSettingsViewModel, private val value: String?) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: AccountSettingsViewModel, value: String?, completion: Continuation<*>?) : this(viewModel, value)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        try {
            val source = viewModel.source
            val userId = viewModel.userId
            // Blank text is stored as null
            val value = value?.trim()?.takeUnless { it.isBlank() }
            val source2 = source.contactDao
            val action = ChannelUpdateCallable(1, userId, source2, value)
            // The cast throws for any other database type. That failure is swallowed along with
            // the rest.
            CoroutinesRoom.execute(source2.database as AppDatabase_Impl, true, action)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
