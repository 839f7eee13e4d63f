package app.ui2;

import app.model.TimeHolder;
import app.chat.DialogHistoryFetcher;
import app.chat.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the view model to refresh history from the timestamp held in timeHolder.
 */
public final class SetTimestampAction implements Function0 {
    public final TimeHolder $timeHolder;
    public final StatusViewModel $viewModel;
    public final int mode;

    public SetTimestampAction(StatusViewModel statusViewModel, TimeHolder timeHolder, int i) {
        this.mode = i;
        this.$viewModel = statusViewModel;
        this.$timeHolder = timeHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The timestamp is read when invoked, not when constructed, so later changes to
                // the holder are used.
                long value = this.$timeHolder.value;
                StatusViewModel statusViewModel = this.$viewModel;
                statusViewModel.refresh(new DialogHistoryFetcher(statusViewModel, value, null, 0));
                return Unit.INSTANCE;
            }
            // Any mode other than 0 takes this branch, which differs only in passing 1 instead of
            // 0 to DialogHistoryFetcher.
            default: {
                long value2 = this.$timeHolder.value;
                StatusViewModel statusViewModel2 = this.$viewModel;
                statusViewModel2.refresh(new DialogHistoryFetcher(statusViewModel2, value2, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
