/*
 * Starts a pager scroll as a coroutine on a captured scope. invoke builds ScrollToLastItem or
 * ScrollToNextItem around the PagerState, launches it and returns Unit without waiting for the
 * scroll.
 */
package app.ui2;

import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTaskAction implements Function0 {
    /**
     * Despite its name this holds the CoroutineScope the scroll runs in; likewise, message holds
     * the PagerState.
     */
    public final CoroutineScope controller;
    public final PagerState message;
    public final int index;

    public LaunchTaskAction(int mode, CoroutineScope scope, PagerState msg) {
        this.index = mode;
        this.controller = scope;
        this.message = msg;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                CoroutineScope controller = this.controller;
                ScrollToLastItem listFactory = new ScrollToLastItem(this.message);
                // launch returns at once and its Job is discarded. EmptyCoroutineContext adds
                // nothing to the scope's context, and CoroutineStart.DEFAULT schedules the body
                // immediately, so cancelling the scope cancels a scroll still in progress.
                BuildersKt.launch(controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) listFactory);
                break;
            }
            // Every mode other than 0, not just 1, scrolls to the next item.
            default: {
                CoroutineScope controller = this.controller;
                ScrollToNextItem nextItemFactory = new ScrollToNextItem(this.message);
                BuildersKt.launch(controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) nextItemFactory);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
