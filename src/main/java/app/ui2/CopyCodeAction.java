/*
 * Menu action for a chat message, with the branch chosen by kind. Kind 0 copies the message
 * plaintext to the clipboard and shows a short toast only when the copy helper reports success.
 * Any other kind passes the same text and message id to the share helper. Both branches first call
 * AttachmentUi.setActive with false on copiedState.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.Toast;
import app.message.TextMessage;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import app.util.MessageUtils;

public final class CopyCodeAction implements Function0 {
    public final int kind;
    public final Context context;
    public final ChatMessage codeInfo;
    public final MutableState copiedState;

    public CopyCodeAction(Context context, ChatMessage chatMessage, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.codeInfo = chatMessage;
        this.copiedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // This runs before the copy, so copiedState is updated whether or not the copy
                // succeeds.
                AttachmentUi.setActive(this.copiedState, false);
                ChatMessage chatMessage = this.codeInfo;
                TextMessage clipboardText = new TextMessage(chatMessage.plaintext);
                String id = chatMessage.id;
                Context context = this.context;
                if (MessageUtils.copyContentToClipboard(context, clipboardText, id)) {
                    // The literal 0 is Toast.LENGTH_SHORT. The toast appears only when
                    // copyContentToClipboard returns true.
                    Toast.makeText(context, "Скопировано", 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                AttachmentUi.setActive(this.copiedState, false);
                ChatMessage chatMessage = this.codeInfo;
                TextMessage clipboardText2 = new TextMessage(chatMessage.plaintext);
                // The share helper's result is not checked, so no confirmation follows this
                // branch.
                MessageUtils.shareContent(this.context, clipboardText2, chatMessage.id);
                return Unit.INSTANCE;
            }
        }
    }
}
