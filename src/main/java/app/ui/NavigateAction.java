package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final A2.J_2 viewModel;

    public NavigateAction(A2.J_2 navController, int kind) {
        this.kind = kind;
        this.viewModel = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the route "ai_chat" to A2.J_2.n; every other kind calls o() instead.
        switch (this.kind) {
            case 0:
                A2.J_2 viewModel = this.viewModel;
                A2.J_2.n(viewModel, "ai_chat", null, 6);
                return Unit.INSTANCE;
            default:
                this.viewModel.o();
                return Unit.INSTANCE;
        }
    }
}
