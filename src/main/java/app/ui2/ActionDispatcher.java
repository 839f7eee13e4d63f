package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.store.Store;
import app.store.StoreRef;
import app.ui.style.StyleAction;

/**
 * Dispatches one StyleAction carrying payload to target each time it is invoked.
 */
public final class ActionDispatcher implements Function0 {
    public final int caseId;
    public final StoreRef target;
    public final String payload;

    public ActionDispatcher(StoreRef target, String payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                {
                    // A new action is built on every call, and target must actually be a Store, or
                    // the cast throws ClassCastException.
                    StyleAction action = new StyleAction(payload, null, 6);
                    ((Store) target).dispatch(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StyleAction action = new StyleAction(payload, null, 6);
                    ((Store) target).dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
