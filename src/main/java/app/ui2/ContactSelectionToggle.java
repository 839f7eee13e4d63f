package app.ui2;

import app.chat.AccountViewModel;

public final class ContactSelectionToggle implements j6.a_2 {
    public final int kind;
    public final AccountViewModel viewModel;

    public ContactSelectionToggle(AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c() {
        // Only kind 0 sets confirming to true. Any other kind clears it.
        switch (kind) {
            case 0:
                viewModel.setConfirming(true);
                return W5.z_2.a;
            default:
                viewModel.setConfirming(false);
                return W5.z_2.a;
        }
    }
}
