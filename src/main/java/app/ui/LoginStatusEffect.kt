package app.ui

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.container.AppContainer
import com.peltatix.app.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-screen effect keyed on the activity's selected chat (from a notification or launch intent):
 * with a session, opens that chat and clears the selection; without one the selection waits. The
 * navigation options are SemanticsLambda kind 0 (single top; the login screen a session was opened
 * from leaves the back stack).
 */
class LoginStatusEffect(
    val activity: MainActivity,
    val container: AppContainer,
    val navController: NavController,
    val startDestination: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = activity.selectedChat.value ?: return
        if (container.session == null) return
        val route = when (target) {
            is DirectTarget -> "chat/" + target.peerUserId + "/" + Uri.encode(target.peerUsername)
            is GroupTarget -> "chat_group/" + target.groupId + "/" + Uri.encode(target.groupName)
            is ChannelTarget -> "chat_channel/" + target.channelId + "/" + Uri.encode(target.channelName)
            else -> return
        }
        activity.selectedChat.value = null
        @Suppress("UNCHECKED_CAST")
        navController.navigate(route, SemanticsLambda(startDestination, 0) as NavOptionsBuilder.() -> Unit)
    }
}
