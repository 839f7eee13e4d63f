/*
 * Restarts the attachment item list during recomposition. The state, view model, action callback,
 * content lambda and the caller's change flags are saved at construction, and invoke passes them
 * back to AttachmentUi.showItemList together with the Composer it receives. The flags field picks
 * a case, but both cases make the same call, so every value behaves alike.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda: calls the item list again with the saved change flags.
public final class ScreenContentWrapper implements Function2 {
    /**
     * Selects the case in invoke; it is separate from the Compose change mask, which is held in
     * changed.
     */
    public final int flags;
    public final ItemListState state;
    public final ChatViewModel2 colors;
    public final Function0 onAction;
    public final Function1 content;
    public final int changed;

    public ScreenContentWrapper(ItemListState state, ChatViewModel2 colors, Function0 onAction, Function1 content, int changed, int flags) {
        this.flags = flags;
        this.state = state;
        this.colors = colors;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
final int selector = this.flags;
    Composer composer = (Composer)composerObj;
    switch(selector) {
        case 0: {
                    // Bit 0 is set before updateChangedFlags runs; for example, changed = 4
                    // becomes 5 and 5 becomes 5.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AttachmentUi.showItemList(this.state, this.colors, this.onAction, this.content, composer, changedFlags);
        }
        return Unit.INSTANCE;
        default: {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AttachmentUi.showItemList(this.state, this.colors, this.onAction, this.content, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
    }
}
