package app.ui2;

import app.chat.ui.AttachmentUi;

/**
 * Small state updates chosen by kind. Kinds 3, 4 and any value above 5 all do the same thing.
 */
public final class ToggleStateAction implements j6.a_2 {
    public final int kind;
    public final L.b0_2 flagState;
    public final L.b0_2 valueState;

    public ToggleStateAction(L.b0_2 mutableState, L.b0_2 mutableState2, int i) {
        this.kind = i;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(X5.x_2.i);
                return W5.z_2.a;
            case 1:
                AttachmentUi.clearFlag(this.flagState);
                L.b0_2 mutableState = this.valueState;
                // Unboxes the current value, so valueState must hold a non-null Boolean here or
                // this throws.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return W5.z_2.a;
            case 2:
                // Runs only while the flag is not set; otherwise nothing changes.
                if (!AttachmentUi.isFlagSet(this.flagState)) {
                    AttachmentUi.setActive(this.valueState, true);
                }
                return W5.z_2.a;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return W5.z_2.a;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return W5.z_2.a;
            case 5:
                // The flag is set to null here, not to false.
                this.flagState.setValue(null);
                X2.f_2.o(this.valueState, true);
                return W5.z_2.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return W5.z_2.a;
        }
    }
}
