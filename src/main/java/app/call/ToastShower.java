package app.call;

import android.widget.Toast;

public final class ToastShower extends c6.i_2 implements j6.e_2 {
    public final CallManager manager;
    public final String text;

    public ToastShower(CallManager callManager, String text, a6.d_2 continuation) {
        super(2, continuation);
        this.manager = callManager;
        this.text = text;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((ToastShower) l((a6.d_2) p2, (v6.z_2) p1)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 completion, Object value) {
        // The incoming value is ignored, and each copy reuses the same text.
        return new ToastShower(this.manager, this.text, completion);
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        // Duration 0 is Toast.LENGTH_SHORT. The toast is shown with the manager's appContext.
        Toast.makeText(this.manager.appContext, this.text, 0).show();
        return W5.z_2.a;
    }
}
