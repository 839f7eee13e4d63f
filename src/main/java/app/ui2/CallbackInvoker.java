/*
 * Turns one CallController operation into a no-argument Kotlin function that a button handler can
 * hold. The mode passed to the constructor fixes which operation invoke forwards to, and every
 * call returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.call2.CallController;

public final class CallbackInvoker implements Function0 {
    public final CallController controller;
    public final int index;

    public CallbackInvoker(CallController controller, int mode) {
        this.index = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 3 both reject and mode 1 accepts. Any mode outside 0 to 3 also accepts, so
        // an unexpected value answers the call instead of failing.
        switch (index) {
            case 0:
                this.controller.rejectCall();
                return Unit.INSTANCE;
            case 1:
                this.controller.acceptIncomingCall();
                return Unit.INSTANCE;
            case 2:
                this.controller.endCall();
                return Unit.INSTANCE;
            case 3:
                this.controller.rejectCall();
                return Unit.INSTANCE;
            default:
                this.controller.acceptIncomingCall();
                return Unit.INSTANCE;
        }
    }

}
