/*
 * Sets AccountViewModel's confirming flag when invoked: kind 0 sets it to true and every other
 * kind sets it to false.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.AccountViewModel;

public final class ContactSelectionToggle implements Function0 {
    public final int kind;
    public final AccountViewModel viewModel;

    public ContactSelectionToggle(AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.setConfirming(true);
                return Unit.INSTANCE;
            default:
                viewModel.setConfirming(false);
                return Unit.INSTANCE;
        }
    }
}
