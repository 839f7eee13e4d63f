package app.ui2;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The pairing card's copy button: puts the raw invite code (not the grouped text) on the clipboard. */
public final class PairingLinkAction implements Function0 {
    public final int kind;
    public final ClipboardManager clipboard;
    public final String code;

    public PairingLinkAction(ClipboardManager clipboard, String code, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        clipboard.setText(new AnnotatedString(code, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }
}
