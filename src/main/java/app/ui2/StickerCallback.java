package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends a picked sticker as a message; the notice is cleared first. */
public final class StickerCallback implements Function1 {
    public final int kind;
    public final ChatViewModel2 viewModel;
    public final MutableState notice;

    public StickerCallback(int kind, ChatViewModel2 viewModel, MutableState notice) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.notice = notice;
    }

    @Override
    public final Object invoke(Object value) {
        this.notice.setValue(null);
        this.viewModel.sendMessage((String) value);
        return Unit.INSTANCE;
    }
}
