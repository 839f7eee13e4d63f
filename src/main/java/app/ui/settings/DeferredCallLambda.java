/*
 * Re-invokes one of two composables with stored arguments when called with a Composer and an
 * Integer: index 0 calls animatedEmoji, and index 1 calls TitledAction. The two calls use the two
 * int fields in opposite roles.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.ui.AttachmentUi;

/**
 * The constructor used fixes the index. The Function0 overload sets 1 and the Modifier overload sets 0,
 * so content always matches the cast in h.
 */
public final class DeferredCallLambda implements Function2 {
    public final boolean active;
    public final Object content;
    /**
     * With index 0 this value gets bit 0 set and goes through updateChangedFlags. With index 1 it
     * is passed unchanged as TitledAction's second argument.
     */
    public final int flags;
    public final int index;
    /**
     * The reverse of flags: index 0 passes it raw as animatedEmoji's last argument, while index 1
     * sets bit 0 and updates it, so 4 becomes 5 before updateChangedFlags.
     */
    public final int changedFlags;
    public final String text;

    public DeferredCallLambda(String text, int flags, boolean active, Function0 content, int changedFlags) {
        this.index = 1;
        this.text = text;
        this.flags = flags;
        this.active = active;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public DeferredCallLambda(String text, boolean active, Modifier content, int flags, int changedFlags) {
        this.index = 0;
        this.text = text;
        this.active = active;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only this branch casts content to Modifier, and the Integer is dereferenced just
                // to throw on null.
                EmojiPickerKt.animatedEmoji(this.text, this.active, (Modifier) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AttachmentUi.TitledAction(this.text, this.flags, this.active, (Function0) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
