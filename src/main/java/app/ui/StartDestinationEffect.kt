package app.ui

import androidx.navigation.NavController
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Main-screen effect (keyed on Unit): a session restored after the screen started on "login" opens
 * "contacts" as signing in does (NavRouteAction kind 0); while the screen lives, a session that goes
 * away (logout, account deleted elsewhere) sends the user back to "login" with an empty back stack.
 */
class StartDestinationEffect(
    val startDestination: String,
    val container: AppContainer,
    val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (startDestination == "login") {
            container.restoreJob.join()
            if (container.session != null && navController.currentDestination?.route == "login") NavRouteAction(navController, 0).invoke()
        }
        var signedIn = container.session != null
        while (true) {
            delay(400)
            val now = container.session != null
            if (signedIn && !now && navController.currentDestination?.route != "login") {
                navController.navigate("login") {
                    popUpTo(navController.graph.id) { inclusive = true }
                    launchSingleTop = true
                }
            }
            signedIn = now
        }
    }
}
