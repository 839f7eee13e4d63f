package app.ui2;

import app.call2.CallController;

/**
 * The index selects the action. 0 and 3 reject the call, 2 ends it, and 1 or any other value
 * accepts it.
 */
public final class CallbackInvoker implements j6.a_2 {
    public final CallController controller;
    public final int index;

    public CallbackInvoker(CallController controller, int mode) {
        this.index = mode;
        this.controller = controller;
    }

    @Override
    public final Object c() {
        switch (index) {
            case 0:
                this.controller.rejectCall();
                return W5.z_2.a;
            case 1:
                this.controller.acceptIncomingCall();
                return W5.z_2.a;
            case 2:
                this.controller.endCall();
                return W5.z_2.a;
            case 3:
                this.controller.rejectCall();
                return W5.z_2.a;
            default:
                this.controller.acceptIncomingCall();
                return W5.z_2.a;
        }
    }

}
