/*
 * Captures the arguments of one of three composable calls and replays it with the Composer passed
 * to invoke. The kind field selects the call: showImageContent, LinkRow or MessageFileRow. Both
 * constructors only store values. The five-argument one fixes kind at 2, so it always reaches
 * MessageFileRow, while the six-argument one takes kind from its caller.
 */
package app.ui2;

import kotlin.Function;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import app.model.Contact;
import app.util.MessageUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

/* Restart lambda for three composables, chosen by kind. */
public final class DispatchLambda implements Function2 {
    /**
     * kind decides how first, second and callback are cast. 0 expects a ChatMessage, a
     * ChatViewModel2 and a Function1. 1 expects two Strings and a Function0. Any other kind
     * expects a Contact, a Function3 and a Function0. A mismatch fails only when invoked, not at
     * construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Typed as the common Function supertype so it can hold either a Function1 or a Function0.
     * Each branch of invoke casts it back.
     */
    public final Function callback;
    public final int changed;

    /**
     * content is stored in second and onClick in callback, which matches the casts in the default
     * branch of invoke.
     */
    public DispatchLambda(Contact contact, boolean flag, Function3 content, Function0 onClick, int changed) {
        this.kind = 2;
        this.first = contact;
        this.flag = flag;
        this.second = content;
        this.callback = onClick;
        this.changed = changed;
    }

    public DispatchLambda(Object first, Object second, boolean flag, Function callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentUi.showImageContent((ChatMessage) this.first, (ChatViewModel2) this.second, this.flag, (Function1) this.callback, composer, changedFlags);
                break;
            }
            case 1: {
                composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageUtils.LinkRow((String) this.first, (String) this.second, this.flag, (Function0) this.callback, composer, changedFlags);
                break;
            }
            default: {
                composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageUtils.MessageFileRow((Contact) this.first, this.flag, (Function3) this.second, (Function0) this.callback, composer, changedFlags);
                break;
            }
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
