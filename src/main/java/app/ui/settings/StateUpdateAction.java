/*
 * Turns a MutableState and a kind into a no-argument action that changes that state in one way,
 * chosen by kind, and returns Unit. Kinds 0, 21 and 26 flip a Boolean, and several others set
 * true, false or null. Some kinds hand the state to TwoFactorContent.setFlag, and kind 28 cancels
 * a Job kept in the state.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class StateUpdateAction implements Function0 {
    /**
     * Kinds 0 to 28 each have their own case. Any other value, negative ones included, falls to
     * the default and calls setFlag with false.
     */
    public final int kind;
    public final MutableState size;

    public StateUpdateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.size = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.size;
        switch (this.kind) {
            case 0:
                // The value is cast to Boolean and unboxed, so a null or non-Boolean state throws
                // instead of flipping. When it works, true becomes false and false becomes true.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 1:
                // Kinds 1, 4, 5, 7, 8, 10, 11, 14, 15, 17, 18 and 19 all write false, and kinds 3,
                // 6, 12, 16 and 24 write true.
                mutableState.setValue(false);
                break;
            case 2:
                // Kinds 2, 20, 22 and the default pass false to setFlag, and kind 25 passes true.
                TwoFactorContent.setFlag(mutableState, false);
                break;
            case 3:
                mutableState.setValue(true);
                break;
            case 4:
                mutableState.setValue(false);
                break;
            case 5:
                mutableState.setValue(false);
                break;
            case 6:
                {
                    mutableState.setValue(true);
                    break;
                }
            case 7:
                mutableState.setValue(false);
                break;
            case 8:
                mutableState.setValue(false);
                break;
            case 9:
                // Kinds 9, 13, 23 and 27 clear the state to null.
                mutableState.setValue(null);
                break;
            case 10:
                mutableState.setValue(false);
                break;
            case 11:
                mutableState.setValue(false);
                break;
            case 12:
                mutableState.setValue(true);
                break;
            case 13:
                mutableState.setValue(null);
                break;
            case 14:
                mutableState.setValue(false);
                break;
            case 15:
                mutableState.setValue(false);
                break;
            case 16:
                mutableState.setValue(true);
                break;
            case 17:
                mutableState.setValue(false);
                break;
            case 18:
                mutableState.setValue(false);
                break;
            case 19:
                mutableState.setValue(false);
                break;
            case 20:
                TwoFactorContent.setFlag(mutableState, false);
                break;
            case 21:
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 22:
                TwoFactorContent.setFlag(mutableState, false);
                break;
            case 23:
                mutableState.setValue(null);
                break;
            case 24:
                mutableState.setValue(true);
                break;
            case 25:
                TwoFactorContent.setFlag(mutableState, true);
                break;
            case 26:
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 27:
                mutableState.setValue(null);
                break;
            case 28:
                {
                    // Cancels the Job with no cause, and a null state does nothing. Nothing writes
                    // the state here, so the Job stays in it after the cancel.
                    Job job = (Job) mutableState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    break;
                }
            default:
                TwoFactorContent.setFlag(mutableState, false);
                break;
        }
        return unit;
    }
}
