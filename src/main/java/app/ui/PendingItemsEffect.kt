package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.container.AppContainer
import com.peltatix.app.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-screen effect keyed on the payloads shared into the app: with a session, opens
 * "share_target", which reads them from the activity (navigation options: SemanticsLambda kind 1).
 */
class PendingItemsEffect(
    val activity: MainActivity,
    val container: AppContainer,
    val navController: NavController,
    val startDestination: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val payloads = activity.chatMembers.value
        if (payloads.isNullOrEmpty() || container.session == null) return
        @Suppress("UNCHECKED_CAST")
        navController.navigate("share_target", SemanticsLambda(startDestination, 1) as NavOptionsBuilder.() -> Unit)
    }
}
