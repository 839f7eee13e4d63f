package app.ui

import androidx.navigation.NavController
import app.container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Main-screen effect (keyed on Unit): while the screen lives, a session that goes away (logout,
 * account deleted elsewhere) sends the user back to "login" with an empty back stack. Signing in
 * navigates by itself (NavRouteAction).
 */
class StartDestinationEffect(
    val startDestination: String,
    val container: AppContainer,
    val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var signedIn = startDestination == "contacts"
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
