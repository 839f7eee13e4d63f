package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.model.Message;
import java.util.Iterator;
import java.util.List;

/** Переход к исходному сообщению в загруженном списке. */
public final class ScrollToMessageAction implements j6.a_2 {
    public final String messageId;
    public final Context context;
    public final v6.z_2 scope;
    public final L.b0_2 itemsState;
    public final L.b0_2 selectedIdState;
    public final t.x_2 listState;
    public final L.b0_2 targetState;

    public ScrollToMessageAction(String messageId, Context context, v6.z_2 scope, L.b0_2 itemsState, L.b0_2 selectedIdState, t.x_2 listState, L.b0_2 targetState) {
        this.messageId = messageId;
        this.context = context;
        this.scope = scope;
        this.itemsState = itemsState;
        this.selectedIdState = selectedIdState;
        this.listState = listState;
        this.targetState = targetState;
    }

    /**
     * Finds the first loaded message whose id equals messageId; position ends at -1 when none
     * matches.
     */
    @Override
    public final Object c() {
        Iterator it = ((List) this.itemsState.getValue()).iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            if (k6.j_2.a(((Message) it.next()).id, this.messageId)) {
                break;
            }
            position++;
        }
        // Only the loaded history is searched, so a message not in itemsState counts as not found.
        // In that case neither the selection nor the list changes.
        if (position < 0) {
            Toast.makeText(this.context, "Исходное сообщение не найдено в загруженной истории", 0).show();
        } else {
            L.b0_2 selected = this.selectedIdState;
            // The selection is set before the scroll task starts, and the task receives the same
            // state. position indexes itemsState's list, so listState must show those items in the
            // same order.
            selected.setValue(this.messageId);
            L.b0_2 target = this.targetState;
            t.x_2 list = this.listState;
            ScrollToMessageTask task = new ScrollToMessageTask(list, position, this.messageId, target, selected, null);
            v6.A_2.w(this.scope, null, 0, task, 3);
        }
        return W5.z_2.a;
    }
}
