/*
 * Keeps every argument of one chat screen call and, when invoked with a Composer, calls
 * AttachmentUi.ChatScreen again with the same values. All fields are fixed at construction, so
 * each repeat differs only in the Composer passed in and the recomputed change flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda of the chat screen (AttachmentUi.ChatScreen): holds every argument of one call so
 * the same call can be repeated with identical values.
 */
public final class PagerContent implements Function2 {

    public final ChatViewModel2 host;
    public final Function0 onFirst;
    public final Function0 onLast;
    public final Function0 onStep;
    public final Function0 onReset;
    public final Function1 onPageChanged;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 pageContent;
    public final Function1 overlayContent;
    /**
     * Change flags of the stored call; on each repeat they are recomputed rather than passed
     * straight through.
     */
    public final int flags;
    public final int changedBits;

    public PagerContent(ChatViewModel2 host, Function0 onFirst, Function0 onLast, Function0 onStep, Function0 onReset, Function1 onPageChanged, boolean enabled, Function0 onDismiss, Function1 pageContent, Function1 overlayContent, int flags, int changedBits) {
        this.host = host;
        this.onFirst = onFirst;
        this.onLast = onLast;
        this.onStep = onStep;
        this.onReset = onReset;
        this.onPageChanged = onPageChanged;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.pageContent = pageContent;
        this.overlayContent = overlayContent;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Integer) o2).getClass();
        // Setting the lowest bit makes Compose run the body again instead of skipping it as
        // unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ChatViewModel2 host = this.host;
        Function1 overlayContent = this.overlayContent;
        int changedBits = this.changedBits;
        // The stored callbacks and content lambdas go through unchanged, followed by the composer,
        // the new flags, a literal 0 and changedBits.
        AttachmentUi.ChatScreen(host, onFirst, onLast, onStep, onReset, onPageChanged, this.enabled, onDismiss, pageContent, overlayContent, $composer, changed, 0, changedBits);
        return Unit.INSTANCE;
    }
}
