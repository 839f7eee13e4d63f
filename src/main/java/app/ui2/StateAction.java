/*
 * Click callback bound to one MutableState, whose kind fixes the single write each call makes.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/** Click actions on one state: 26 toggles a Boolean, 27 sets it false, 28 cancels the held Job and clears it. */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // Anything other than Boolean.TRUE, null included, counts as false, so a null
                // state becomes true.
                this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // Every kind besides 26 and 27 lands here and casts the value to Job. Clearing the
                // state to null afterwards means a second call finds no job and only writes null
                // again.
                Job job = (Job) this.state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
