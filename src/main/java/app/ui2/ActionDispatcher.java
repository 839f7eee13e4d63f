/*
 * Stores a prepared text-field value into a Compose MutableState when called with no arguments, so
 * it can act as a zero-argument callback such as a click handler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Sets a TextFieldValue carrying payload into target each time it is invoked.
 */
public final class ActionDispatcher implements Function0 {
    public final int caseId;
    public final MutableState target;
    public final String payload;

    public ActionDispatcher(MutableState target, String payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // caseId only chooses the branch; both shown branches build a fresh TextFieldValue from
        // payload through Ui2Calls.textFieldValue, write it as target's new value and return Unit.
        switch (caseId) {
            case 0:
                {
                    TextFieldValue action = Ui2Calls.textFieldValue(payload);
                    ((MutableState) target).setValue(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextFieldValue action = Ui2Calls.textFieldValue(payload);
                    ((MutableState) target).setValue(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
