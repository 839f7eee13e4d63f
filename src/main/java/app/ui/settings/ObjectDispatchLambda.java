/*
 * Runs one of five composables with a single stored argument, chosen by a kind fixed at
 * construction. Each run passes a new Composer and the saved flags with bit 0 set. The stored
 * argument is kept as an Object and cast to the type the chosen composable needs.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call.CallManager;
import app.message.ChatMessage;
import app.model.ChannelComment;
import app.model.ConnectionStatus;
import app.secure.ImageKt;
import app.ui.comments.ColumnIndexUtil;
import app.ui.components.ChatRef;
import app.ui2.CallScreenKt;
import app.util.MessageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObjectDispatchLambda implements Function2 {
    public final int changed;
    /**
     * count holds the kind and items holds the argument. Kind 0 expects a ConnectionStatus, 1 a
     * String, 2 a CallManager, 3 a ChannelComment, and anything else a ChatMessage.
     */
    public final int count;
    public final Object items;

    public ObjectDispatchLambda(Object value, int changed, int kind) {
        this.count = kind;
        this.items = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.count;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A value whose type does not match its kind throws ClassCastException at the cast, while
        // a null value passes every cast.
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatRef.StatusContent((ConnectionStatus) this.items, $composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageKt.ImageContent((String) this.items, $composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CallScreenKt.ActiveCallScreen((CallManager) this.items, $composer, updateChangedFlags3);
                break;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ColumnIndexUtil.CommentRow((ChannelComment) this.items, $composer, updateChangedFlags4);
                break;
            // Kind 4 and any value outside 0 to 3 end up here.
            default:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageUtils.MessageCaptionRow((ChatMessage) this.items, $composer, updateChangedFlags5);
                break;
        }
        return Unit.INSTANCE;
    }
}
