/*
 * Completion callback for a copy request. It asks MessageUtils to place the content on the
 * clipboard and shows a short toast on success. On failure it first records the failure text in
 * errorState and then shows that text.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;
import app.model.ChatMessage;
import app.util.MessageUtils;

/**
 * Receives the shared item (app.message.ChatMessage), copies it under this message's id, and reports the outcome in a toast.
 */
public final class CopyMessageAction implements Function1 {
    public final Context context;
    public final ChatMessage message;
    public final MutableState errorState;

    public CopyMessageAction(Context context, ChatMessage msg, MutableState errorState) {
        this.context = context;
        this.message = msg;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is the app.message type, while the stored app.model message supplies only
        // its id.
        app.message.ChatMessage content = (app.message.ChatMessage) p1;
        String messageId = this.message.id;
        Context ctx = this.context;
        boolean copied = MessageUtils.copyContentToClipboard(ctx, content, messageId);
        // 0 is Toast.LENGTH_SHORT.
        int length = 0;
        if (copied) {
            Toast.makeText(ctx, "Скопировано", length).show();
        } else {
            MutableState errorState = this.errorState;
            // The toast shows the value read back from errorState, which is the string just
            // written.
            errorState.setValue("Не удалось скопировать");
            Toast.makeText(ctx, (String) errorState.getValue(), length).show();
        }
        return Unit.INSTANCE;
    }
}
