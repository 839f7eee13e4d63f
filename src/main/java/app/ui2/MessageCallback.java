package app.ui2;

import app.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a message part: hands the message to the callback (kind 1: the image tap). */
public final class MessageCallback implements Function0 {
    public final Function1 callback;
    public final ChatMessage message;
    public final int kind;

    public MessageCallback(Function1 callback, ChatMessage message, int kind) {
        this.callback = callback;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.message);
        return Unit.INSTANCE;
    }
}
