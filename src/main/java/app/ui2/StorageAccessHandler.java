package app.ui2;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.chat.ChatViewModel2;

public final class StorageAccessHandler implements j6.c_2 {
    public final w.d_2 stateHolder;
    public final Context clear;
    public final A6.e_2 scope;
    public final L.b0_2 resultState;
    public final ChatViewModel2 viewModel;
    public final List items;
    public final L.b0_2 pendingState;

    public StorageAccessHandler(Context context, A6.e_2 scope, L.b0_2 pendingState, ChatViewModel2 viewModel, List items, w.d_2 stateHolder, L.b0_2 resultState) {
        this.clear = context;
        this.scope = scope;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.items = items;
        this.stateHolder = stateHolder;
        this.resultState = resultState;
    }

    @Override
    public final Object b(Object o) {
        boolean granted = ((Boolean) o).booleanValue();
        L.b0_2 pendingState = this.pendingState;
        Context context = this.clear;
        if (granted) {
            // The pending flag is read before the reset so the coroutine gets the value it had at
            // grant time.
            boolean pending = ((Boolean) pendingState.getValue()).booleanValue();
            pendingState.setValue(Boolean.FALSE);
            v6.A_2.w(this.scope, null, 0, new CacheSyncCoroutine(pending, context, this.viewModel, this.items, this.stateHolder, this.resultState, null), 3);
        } else {
            // On denial a short toast is shown and no sync runs; the flag is still reset.
            Toast.makeText(context, "Нет доступа к хранилищу", 0).show();
            pendingState.setValue(Boolean.FALSE);
        }
        return W5.z_2.a;
    }
}
