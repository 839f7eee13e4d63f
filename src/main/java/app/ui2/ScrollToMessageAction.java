/*
 * Moves a chat list to the message with messageId by looking up the message's position in the
 * currently loaded items. When the message is not loaded it shows a short toast. Otherwise it
 * selects the message and launches ScrollToMessageTask in scope. invoke returns at once, and the
 * scrolling happens in the launched coroutine.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import app.model.ChatMessage;
import java.util.Iterator;
import java.util.List;

/** Переход к исходному сообщению в загруженном списке. */
public final class ScrollToMessageAction implements Function0 {
    public final String messageId;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState itemsState;
    public final MutableState selectedIdState;
    public final LazyListState listState;
    public final MutableState targetState;

    public ScrollToMessageAction(String messageId, Context context, CoroutineScope scope, MutableState itemsState, MutableState selectedIdState, LazyListState listState, MutableState targetState) {
        this.messageId = messageId;
        this.context = context;
        this.scope = scope;
        this.itemsState = itemsState;
        this.selectedIdState = selectedIdState;
        this.listState = listState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // Linear search by id over the current list: for ids [m1, m2, m3] and messageId m3,
        // position ends at 2, and running off the end sets it to -1.
        Iterator it = ((List) this.itemsState.getValue()).iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            if (Intrinsics.areEqual(((ChatMessage) it.next()).id, this.messageId)) {
                break;
            }
            position++;
        }
        if (position < 0) {
            // Duration 0 is Toast.LENGTH_SHORT; the text says the original message was not found
            // in the loaded history.
            Toast.makeText(this.context, "Исходное сообщение не найдено в загруженной истории", 0).show();
        } else {
            MutableState selected = this.selectedIdState;
            // The selection is set before the scroll starts, and the same state object is handed
            // to the task along with targetState.
            selected.setValue(this.messageId);
            MutableState target = this.targetState;
            LazyListState list = this.listState;
            ScrollToMessageTask task = new ScrollToMessageTask(list, position, this.messageId, target, selected);
            // Launched with EmptyCoroutineContext and CoroutineStart.DEFAULT, so the task runs in
            // the scope's own context and is scheduled right away.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
        }
        return Unit.INSTANCE;
    }
}
