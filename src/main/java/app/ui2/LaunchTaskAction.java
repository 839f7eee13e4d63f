package app.ui2;

/**
 * Index 0 hands ScrollToLastItem to v6.A_2.w, and any other index hands over ScrollToNextItem.
 * Both use the same controller and message.
 */
public final class LaunchTaskAction implements j6.a_2 {
    public final A6.e_2 controller;
    public final w.d_2 message;
    public final int index;

    public LaunchTaskAction(int mode, A6.e_2 scope, w.d_2 msg) {
        this.index = mode;
        this.controller = scope;
        this.message = msg;
    }

    @Override
    public final Object c() {
        switch (index) {
            case 0: {
                A6.e_2 controller = this.controller;
                // A new ScrollToLastItem is created on every invocation, so nothing is carried
                // over between calls.
                ScrollToLastItem listFactory = new ScrollToLastItem(this.message, null);
                v6.A_2.w(controller, null, 0, listFactory, 3);
                break;
            }
            default: {
                A6.e_2 controller = this.controller;
                ScrollToNextItem nextItemFactory = new ScrollToNextItem(this.message, null);
                v6.A_2.w(controller, null, 0, nextItemFactory, 3);
                break;
            }
        }

        return W5.z_2.a;
    }
}
