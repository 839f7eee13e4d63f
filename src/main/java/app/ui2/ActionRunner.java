package app.ui2;

import app.model.ChatMessage;
import functions.Function1;
import functions.VoidAction;
import base.Unit;

/**
 * Runs a stored callback on a stored ChatMessage when invoked.
 */
public final class ActionRunner implements VoidAction {
    public final int switchIndex;
    public final Function1 callback;
    public final ChatMessage item;

    public ActionRunner(Function1 function1, ChatMessage chatMessage, int i) {
        this.switchIndex = i;
        this.callback = function1;
        this.item = chatMessage;
    }

    @Override
    public final Object invoke() {
        // Both branches pass item to callback, so every switchIndex value behaves the same.
        switch (switchIndex) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
