/*
 * A no-argument callback that updates two states, with the branch chosen by kind. Kinds 0, 1, 3, 4
 * and the default first set flagState to false. Kind 0 then sets valueState to an empty set, kind
 * 1 flips its boolean, and kinds 3, 4 and the default set it to true. Kind 2 sets valueState to
 * true only while flagState is false. Kind 5 sets flagState to null and then activates valueState
 * through AttachmentUi.
 */
package app.ui2;

import app.chat.ui.AttachmentUi;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;


public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final MutableState flagState;
    public final MutableState valueState;

    public ToggleStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                // In this kind valueState holds a set, not a Boolean. The reset replaces it with
                // an empty set rather than clearing it in place.
                this.valueState.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                MutableState mutableState = this.valueState;
                // Example: true becomes false and false becomes true. valueState must hold a
                // non-null Boolean, or the unboxing throws.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return Unit.INSTANCE;
            case 2:
                // flagState must hold a non-null Boolean here. When it is true, this kind changes
                // nothing.
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.flagState.setValue(null);
                // flagState is set to null before the call, so code reading flagState at that
                // point sees no value rather than false.
                AttachmentUi.setActive(this.valueState, true);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
