/*
 * Callback that asks the status view model to refresh with a history fetch built from a shared
 * timestamp. Mode 0 passes 0 to DialogHistoryFetcher, and any other mode passes 1.
 */
package app.ui2;

import kotlin.jvm.internal.Ref;
import app.chat.DialogHistoryFetcher;
import app.chat.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTimestampAction implements Function0 {
    public final Ref.LongRef $timeHolder;
    public final StatusViewModel $viewModel;
    public final int mode;

    public SetTimestampAction(StatusViewModel statusViewModel, Ref.LongRef timeHolder, int i) {
        this.mode = i;
        this.$viewModel = statusViewModel;
        this.$timeHolder = timeHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The LongRef is read when the callback runs, not at construction. Changes made to
                // the shared holder after this object was built are therefore used.
                long value = this.$timeHolder.element;
                StatusViewModel statusViewModel = this.$viewModel;
                statusViewModel.refresh(Ui2Calls.fetchBlock(new DialogHistoryFetcher(statusViewModel, value, 0)));
                return Unit.INSTANCE;
            }
            default: {
                long value2 = this.$timeHolder.element;
                StatusViewModel statusViewModel2 = this.$viewModel;
                statusViewModel2.refresh(Ui2Calls.fetchBlock(new DialogHistoryFetcher(statusViewModel2, value2, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
