/*
 * Handles input-bar callbacks for one ChatViewModel2, with kind choosing the action: 0 starts a
 * reply, 1 starts editing, any other value sets a colour wallpaper. Reply and edit stay exclusive,
 * because setting either state flow clears the other.
 */
package app.ui2;

import androidx.compose.ui.graphics.Color;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ChatViewModel2;
import app.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputHandler implements Function1 {

    public final int kind;
    public final ChatViewModel2 viewModel;

    public ChatInputHandler(ChatViewModel2 chatViewModel2, int i) {
        this.kind = i;
        this.viewModel = chatViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                ChatViewModel2 chatViewModel2 = this.viewModel;
                MutableStateFlow mutableState = chatViewModel2.replyTo;
                mutableState.getClass();
                mutableState.setValue(chatMessage);
                // Clearing editing after setting replyTo means that starting a reply cancels an
                // edit in progress.
                chatViewModel2.editing.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ChatMessage chatMessage2 = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage2, "it");
                ChatViewModel2 chatViewModel22 = this.viewModel;
                // Only outgoing, undeleted messages of type text or location can be edited. Any
                // other message leaves both editing and replyTo unchanged.
                if (chatMessage2.isOutgoing && !chatMessage2.deleted) {
                    String str = chatMessage2.type;
                    if (Intrinsics.areEqual(str, "text") || Intrinsics.areEqual(str, "location")) {
                        MutableStateFlow mutableState2 = chatViewModel22.editing;
                        mutableState2.getClass();
                        mutableState2.setValue(chatMessage2);
                        chatViewModel22.replyTo.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every other kind value lands here, and obj must be something Ui2Calls.colorValue
                // accepts.
                long value = Ui2Calls.colorValue(obj);
                ChatViewModel2 chatViewModel23 = this.viewModel;
                // The colour's packed long is stored as this chat's wallpaper colour, under the chat's
                // key.
                chatViewModel23.container.wallpapers.setColorWallpaper(value, chatViewModel23.chatKey);
                return Unit.INSTANCE;
        }
    }
}
