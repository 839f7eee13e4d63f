/*
 * Click handler for one menu entry; it shares the visibility state with the menu that shows it.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Menu item action: closes the menu state, then runs the action. */
public final class DismissMenuAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState menuVisibleState;

    public DismissMenuAction(Function0 action, MutableState menuVisibleState, int variant) {
        this.variant = variant;
        this.action = action;
        this.menuVisibleState = menuVisibleState;
    }

    @Override
    public final Object invoke() {
        // The menu is hidden before the action runs, so it stays closed even if the action throws
        // or opens another dialog.
        this.menuVisibleState.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
