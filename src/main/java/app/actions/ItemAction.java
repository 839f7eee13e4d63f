package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list row's tap, built with the row's item. Kinds 3 and 7 put the item (first) into a state
 * (second), which opens that row's dialog; kind 8 (a long press on a story ring, first) runs the compose
 * action (second) on the user's own ring; kind 6 is a call-history row with its view model (first) and
 * entry (second), which calls the peer back; kind 12 is the create-channel form's "understood" row, which flips the view model's
 * (first) flag shown by the state (second); every other kind hands the item (second) to a callback (first).
 */
public final class ItemAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 7:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 8:
                if (((app.chat.StatusAuthorRing) this.first).isMine) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 12:
                ((app.chat.AuthViewModel) this.first).understoodState.setValue(!Boolean.TRUE.equals(((androidx.compose.runtime.State) this.second).getValue()));
                return Unit.INSTANCE;
            case 6: {
                // A call-history row calls its peer back through the view model's container.
                app.model.CallHistoryEntry entry = (app.model.CallHistoryEntry) this.second;
                new app.ui.ProfileLinkAction(1, entry.peerUserId, ((app.chat.DashboardViewModel) this.first).container, entry.peerDisplayName).invoke();
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
        }
    }
}
