/*
 * Runs one of two actions for a peer id and name: opening the profile route or placing an outgoing
 * call.
 */
package app.ui;

import android.net.Uri;

import app.call.CallManager;
import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

/**
 * Kind 0 opens the peer profile screen, any other kind starts an outgoing call.
 */
public final class ProfileLinkAction implements Function0 {
    public final int kind;

    /**
     * Holds a NavController for kind 0 and an AppContainer for every other kind.
     */
    public final Object owner;
    /**
     * The peer id, used in the route or passed to the call.
     */
    public final long supportedInt;
    public final String name;

    public ProfileLinkAction(int kind, long id, Object source, String name) {
        this.kind = kind;
        this.owner = source;
        this.supportedInt = id;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Encoding stops characters such as / or spaces from breaking the route path; for
                // example, id 42 and Ann Lee give peer_profile/42/Ann%20Lee. The raw name is used
                // if encoding yields null.
                String encoded = Uri.encode(this.name, null);
                if (encoded == null) {
                    encoded = this.name;
                }
                String route = "peer_profile/" + this.supportedInt + "/" + encoded;
                NavController navController = (NavController) this.owner;
                navController.navigate(route, null, null);
                return Unit.INSTANCE;
            default:
                AppContainer container = (AppContainer) this.owner;
                CallManager callManager = container.callManager;
                // When the container has no CallManager, the call action does nothing.
                if (callManager != null) {
                    callManager.startOutgoingCall(this.supportedInt, this.name);
                }
                return Unit.INSTANCE;
        }
    }
}
