package app.ui2;

import app.list.SelectedItem;

/**
 * Passes the captured SelectedItem to callback when invoked. Every ordinal_index value leads to
 * the same call.
 */
public final class ProviderCallAction implements j6.a_2 {

    public final j6.c_2 callback;
    public final SelectedItem payload;

    public final int ordinal_index;

    public ProviderCallAction(j6.c_2 callback, SelectedItem target, int id) {
        this.ordinal_index = id;
        this.callback = callback;
        this.payload = target;
    }

    @Override
    public final Object c() {
        switch (ordinal_index) {
            case 0:
                callback.b(payload);
                break;
            default:
                callback.b(payload);
        }
        return W5.z_2.a;
    }

}
