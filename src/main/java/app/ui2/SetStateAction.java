/*
 * Zero-argument callback that writes one fixed value, chosen by id, into a captured Compose state.
 * Ids 0 to 4, 6 and 7 write false, and 5 writes null. Ids 9, 10 and 11 write the AuthMode values
 * REGENERATE, DISABLE and SETUP. Ids 8, 12, 13, 14 and any other id write true. The state is
 * untyped, so whoever creates an instance must pair each id with a state of the matching type.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    /**
     * Chosen once in the constructor; nothing checks it against the type the state holds.
     */
    public final int classId;
    public final MutableState state;

    /**
     * The state comes first and the id second here, the reverse of the field order.
     */
    public SetStateAction(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId picks the value written into the shared state
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // The only id that empties the state, so it needs a state that accepts null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 to 11 expect a state holding an AuthMode.
                this.state.setValue(AuthMode.REGENERATE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(AuthMode.DISABLE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(AuthMode.SETUP);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Catches id 15 and every other unlisted value, negatives included.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
