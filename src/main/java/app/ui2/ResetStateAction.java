package app.ui2;

import app.chat.ActiveState;
import app.chat.AuthViewModel2;
import app.model.ProfileInfo;

/**
 * No-argument action chosen by classId. Cases 0 to 2 clear the entered code. Case 3 and any other
 * value reset phone, profile and timer.
 */
public final class ResetStateAction implements j6.a_2 {
    public final int classId;
    public final AuthViewModel2 $model;
    public final L.b0_2 $codeSent;

    public ResetStateAction(AuthViewModel2 $model, L.b0_2 $codeSent, int classId) {
        this.classId = classId;
        this.$model = $model;
        this.$codeSent = $codeSent;
    }

    @Override
    public final Object c() {
        switch (classId) {
            case 0:
                // In cases 0 to 2 $codeSent receives a String, but from case 3 on it receives a
                // Boolean. The state passed in must match the classId it is used with.
                this.$codeSent.setValue("");
                $model.onInputCleared();
                return W5.z_2.a;
            case 1:
                this.$codeSent.setValue("");
                $model.onInputCleared();
                return W5.z_2.a;
            case 2:
                this.$codeSent.setValue("");
                $model.onInputCleared();
                return W5.z_2.a;
            case 3: {
                this.$codeSent.setValue(Boolean.FALSE);
                AuthViewModel2 model = $model;
                // Case 3 clears lastPhone, then puts profileState back to ProfileInfo.INSTANCE and
                // timerState to ActiveState.INSTANCE through k(null, …).
                model.lastPhone = null;
                ProfileInfo profileInfo = ProfileInfo.INSTANCE;
                y6.c0_2 profileState = model.profileState;
                profileState.k(null, profileInfo);
                ActiveState activeState = ActiveState.INSTANCE;
                y6.c0_2 timerState = model.timerState;
                timerState.k(null, activeState);
                return W5.z_2.a;
            }
            default: {
                this.$codeSent.setValue(Boolean.FALSE);
                AuthViewModel2 model = $model;
                model.lastPhone = null;
                ProfileInfo profileInfo = ProfileInfo.INSTANCE;
                y6.c0_2 profileState = model.profileState;
                profileState.k(null, profileInfo);
                ActiveState activeState = ActiveState.INSTANCE;
                y6.c0_2 timerState = model.timerState;
                timerState.k(null, activeState);
                return W5.z_2.a;
            }
        }
    }
}
