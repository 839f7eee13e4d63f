/*
 * Click callback that hands a per-contact task to the view model's coroutine scope and immediately
 * clears pendingState, so the UI state resets without waiting for that task.
 */
package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.model.Contact;
import app.chat.ChatPreloadTask;
import app.chat.ChatRefreshTask;
import app.chat.DashboardViewModel;

/**
 * Contact click action. Variant 0 launches ChatPreloadTask and any other value launches
 * ChatRefreshTask, both for item.userId on ViewModelKt.getViewModelScope(viewModel).
 */
public final class LaunchAndResetAction implements Function0 {
    public final int variant;
    public final DashboardViewModel viewModel;
    public final Contact item;
    /**
     * Set to null on every invocation, in both branches.
     */
    public final MutableState pendingState;

    public LaunchAndResetAction(DashboardViewModel dashboardViewModel, Contact contact, MutableState snapshotMutableState, int i) {
        this.variant = i;
        this.viewModel = dashboardViewModel;
        this.item = contact;
        this.pendingState = snapshotMutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DashboardViewModel dashboardViewModel = this.viewModel;
                // BuildersKt.launch with CoroutineStart.DEFAULT only schedules the task and
                // returns, so the task may still be running after pendingState is cleared. Because
                // it runs on the view model scope, it is cancelled together with the view model,
                // not with the composable that was clicked.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChatPreloadTask(dashboardViewModel, this.item.userId));
                // Cleared after launch, so the task is already queued by the time observers of
                // pendingState react.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                DashboardViewModel dashboardViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChatRefreshTask(dashboardViewModel2, this.item.userId));
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
