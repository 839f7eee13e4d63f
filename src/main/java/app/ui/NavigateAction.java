/*
 * Navigation click action: kind 0 opens the "ai_chat" route, and any other kind pops the back
 * stack once.
 */
package app.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final NavController viewModel;

    public NavigateAction(NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavController viewModel = this.viewModel;
                viewModel.navigate("ai_chat", null, null);
                return Unit.INSTANCE;
            default:
                // popBackStack does nothing and returns false when there is nothing to pop; the
                // result is ignored here.
                this.viewModel.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
