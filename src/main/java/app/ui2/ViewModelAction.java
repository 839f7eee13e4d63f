package app.ui2;

import app.chat.AuthViewModel;
import app.chat.SecondaryAuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Remove photo" of the group and channel creation forms: clears the chosen photo of the view
 * model; kind 8 is the group form (SecondaryAuthViewModel), any other kind the channel form.
 */
public final class ViewModelAction implements Function0 {
    public final Object viewModel;
    public final int kind;

    public ViewModelAction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 8) {
            ((SecondaryAuthViewModel) this.viewModel).photoState.setValue(null);
        } else {
            ((AuthViewModel) this.viewModel).photoState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
