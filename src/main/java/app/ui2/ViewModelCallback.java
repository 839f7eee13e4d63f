package app.ui2;

import app.chat.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A checkbox's change handler that writes into its view model: kind 10 is the create-channel
 * form's "understood" confirmation.
 */
public final class ViewModelCallback implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        ((AuthViewModel) this.viewModel).understoodState.setValue((Boolean) checked);
        return Unit.INSTANCE;
    }
}
