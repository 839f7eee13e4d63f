/*
 * Navigates to an info screen for one id, choosing the route prefix by kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

/**
 * Opens the group info screen (kind 0) or the channel info screen (any other kind) for the given id.
 */
public final class InfoNavAction implements Function0 {
    /**
     * 0 builds a group_info route; every other value builds a channel_info route.
     */
    public final int kind;

    public final NavController navController;
    public final long id;

    public InfoNavAction(NavController navController, long id, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String route = "group_info/" + this.id;
                NavController navController = this.navController;
                // No navigation options are passed, so each call adds a new entry on the back
                // stack; for example, id 7 gives group_info/7.
                navController.navigate(route, null, null);
                return Unit.INSTANCE;
            default:
                String route2 = "channel_info/" + this.id;
                NavController navController2 = this.navController;
                navController2.navigate(route2, null, null);
                return Unit.INSTANCE;
        }
    }
}
