/*
 * Resets a sign-in flow when invoked, and classId chooses one of two resets. Cases 0 to 2 are
 * identical: they store an empty string in $codeSent and call the model's clearTimer. Case 3 and
 * every other value store false in $codeSent, clear lastPhone, and put ProfileIdle.INSTANCE into
 * profileState and ActiveState.INSTANCE into timerState. The value type written into $codeSent
 * depends on classId, so each caller must pair it with a matching state.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ActiveState;
import app.chat.AuthViewModel2;
import app.model.ProfileIdle;

public final class ResetStateAction implements Function0 {
    /**
     * classId 0, 1 or 2 writes a String; any other value, including negatives, writes a Boolean.
     */
    public final int classId;
    public final AuthViewModel2 $model;
    public final MutableState $codeSent;

    public ResetStateAction(AuthViewModel2 $model, MutableState $codeSent, int classId) {
        this.classId = classId;
        this.$model = $model;
        this.$codeSent = $codeSent;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // The text is cleared before clearTimer runs, so anything observing the state sees
                // the empty string before the timer changes.
                this.$codeSent.setValue("");
                $model.clearTimer();
                return Unit.INSTANCE;
            case 1:
                this.$codeSent.setValue("");
                $model.clearTimer();
                return Unit.INSTANCE;
            case 2:
                this.$codeSent.setValue("");
                $model.clearTimer();
                return Unit.INSTANCE;
            case 3: {
                // $codeSent is set to false first, before the model fields change.
                this.$codeSent.setValue(Boolean.FALSE);
                AuthViewModel2 model = $model;
                // Case 3 clears lastPhone, then puts profileState back to ProfileIdle.INSTANCE and
                // timerState to ActiveState.INSTANCE through k(null, …).
                model.lastPhone = null;
                ProfileIdle profileInfo = ProfileIdle.INSTANCE;
                MutableStateFlow profileState = model.profileState;
                profileState.setValue(profileInfo);
                ActiveState activeState = ActiveState.INSTANCE;
                MutableStateFlow timerState = model.timerState;
                timerState.setValue(activeState);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch repeats case 3 step for step, so values such as 4 or -1 do
                // the full reset too.
                this.$codeSent.setValue(Boolean.FALSE);
                AuthViewModel2 model = $model;
                model.lastPhone = null;
                ProfileIdle profileInfo = ProfileIdle.INSTANCE;
                MutableStateFlow profileState = model.profileState;
                profileState.setValue(profileInfo);
                ActiveState activeState = ActiveState.INSTANCE;
                MutableStateFlow timerState = model.timerState;
                timerState.setValue(activeState);
                return Unit.INSTANCE;
            }
        }
    }
}
