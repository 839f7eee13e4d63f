/*
 * Binds one ChatMessage to a one-argument callback and exposes the pair as a no-argument
 * Function0, so a caller can invoke the callback later with nothing to pass; each call forwards
 * the stored message and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.ChatMessage;

public final class ActionRunner implements Function0 {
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
        // Both branches do the same thing, so any switchIndex value, zero or not, sends the stored
        // message to the callback.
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
