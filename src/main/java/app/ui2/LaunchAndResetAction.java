package app.ui2;

import androidx.lifecycle.O_2;

import app.model.Contact;
import app.chat.ChatPreloadTask;
import app.chat.ChatRefreshTask;
import app.chat.DashboardViewModel;

/**
 * Contact click action. Variant 0 launches ChatPreloadTask and any other value launches
 * ChatRefreshTask, both for item.userId on O_2.j(viewModel).
 */
public final class LaunchAndResetAction implements j6.a_2 {
    public final int variant;
    public final DashboardViewModel viewModel;
    public final Contact item;
    public final L.b0_2 pendingState;

    public LaunchAndResetAction(DashboardViewModel dashboardViewModel, Contact contact, L.b0_2 snapshotMutableState, int i) {
        this.variant = i;
        this.viewModel = dashboardViewModel;
        this.item = contact;
        this.pendingState = snapshotMutableState;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                DashboardViewModel dashboardViewModel = this.viewModel;
                v6.A_2.w(O_2.j(dashboardViewModel), null, 0, new ChatPreloadTask(dashboardViewModel, this.item.userId, null), 3);
                // pendingState is cleared as soon as the launch call returns, not when the task
                // finishes.
                this.pendingState.setValue(null);
                return W5.z_2.a;
            default:
                DashboardViewModel dashboardViewModel2 = this.viewModel;
                v6.A_2.w(O_2.j(dashboardViewModel2), null, 0, new ChatRefreshTask(dashboardViewModel2, this.item.userId, null), 3);
                this.pendingState.setValue(null);
                return W5.z_2.a;
        }
    }
}
