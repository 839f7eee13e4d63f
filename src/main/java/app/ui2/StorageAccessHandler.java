/*
 * Callback for a storage permission result. On a grant it clears the pending flag and starts a
 * CacheSyncCoroutine in the given scope. On a refusal it shows a short toast and clears the flag,
 * so either way pendingState ends as false.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.chat.ChatViewModel2;

public final class StorageAccessHandler implements Function1 {
    public final PagerState stateHolder;
    /**
     * Context used for the toast and handed to CacheSyncCoroutine, set from the constructor's
     * context argument.
     */
    public final Context clear;
    public final CoroutineScope scope;
    public final MutableState resultState;
    public final ChatViewModel2 viewModel;
    public final List items;
    public final MutableState pendingState;

    public StorageAccessHandler(Context context, CoroutineScope scope, MutableState pendingState, ChatViewModel2 viewModel, List items, PagerState stateHolder, MutableState resultState) {
        this.clear = context;
        this.scope = scope;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.items = items;
        this.stateHolder = stateHolder;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object o) {
        boolean granted = ((Boolean) o).booleanValue();
        MutableState pendingState = this.pendingState;
        Context context = this.clear;
        if (granted) {
            // The pending value is read before it is reset, so the coroutine receives the state as
            // it was when the result arrived, for example true even though pendingState is already
            // false.
            boolean pending = ((Boolean) pendingState.getValue()).booleanValue();
            pendingState.setValue(Boolean.FALSE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheSyncCoroutine(pending, context, this.viewModel, this.items, this.stateHolder, this.resultState));
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Нет доступа к хранилищу", 0).show();
            pendingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
