/*
 * Toggles or loads a batch of chat messages when invoked. If the list holds more than one message
 * it works over the list; otherwise it works only on the single message it was given. $r8$classId
 * picks the mode: 0 toggles every message, and any other value first calls setLoadingState on the
 * first message and then toggles the rest. Both modes pass the same two states and the same view
 * model to AttachmentUi.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ListActionRunnable implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ List f$0;
    public final /* synthetic */ ChatMessage f$1;
    public final /* synthetic */ MutableState f$2;
    public final /* synthetic */ ChatViewModel2 f$3;
    public final /* synthetic */ MutableState f$4;

    public ListActionRunnable(List list, ChatMessage chatMessage, MutableState mutableState, ChatViewModel2 chatViewModel2, MutableState mutableState2) {
        this.$r8$classId = 0;
        this.f$0 = list;
        this.f$1 = chatMessage;
        this.f$2 = mutableState;
        this.f$3 = chatViewModel2;
        this.f$4 = mutableState2;
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in another order; only
     * this constructor sets the id to 1.
     */
    public ListActionRunnable(List list, ChatMessage chatMessage, ChatViewModel2 chatViewModel2, MutableState mutableState, MutableState mutableState2) {
        this.$r8$classId = 1;
        this.f$0 = list;
        this.f$1 = chatMessage;
        this.f$3 = chatViewModel2;
        this.f$2 = mutableState;
        this.f$4 = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Starts at 1 so that the indexed copy below skips element 0; only that loop reads it.
        int i = 1;
        switch (this.$r8$classId) {
            case 0:
                List list = this.f$0;
                MutableState mutableState = this.f$2;
                // A list of one or zero elements uses f$1 alone, so an empty list still toggles
                // that single message.
                if (list.size() > 1) {
                    List<ChatMessage> list2 = this.f$0;
                    MutableState mutableState2 = this.f$4;
                    ChatViewModel2 vm2 = this.f$3;
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ChatMessage it2 = (ChatMessage) it.next();
                        AttachmentUi.toggleSelectedItem(mutableState, mutableState2, it2, vm2);
                    }
                } else {
                    AttachmentUi.toggleSelectedItem(mutableState, this.f$4, this.f$1, this.f$3);
                }
                return Unit.INSTANCE;
            default:
                List list3 = this.f$0;
                MutableState mutableState3 = this.f$2;
                MutableState mutableState4 = this.f$4;
                if (list3.size() > 1) {
                    // Example: a list of three messages calls setLoadingState on the first and
                    // toggleSelectedItem on the other two.
                    AttachmentUi.setLoadingState(mutableState3, mutableState4, (ChatMessage) CollectionsKt.first(list3), this.f$3);
                    // every element after the first one
                    int size = list3.size() - 1;
                    Iterable rest;
                    // size is at least 1 here because the list has more than one element; a size
                    // of 1 takes just the last element, wrapped as a one-item list.
                    if (size <= 0) {
                        rest = CollectionsKt.emptyList();
                    } else if (size == 1) {
                        rest = CollectionsKt.listOf(CollectionsKt.last(list3));
                    } else {
                        ArrayList list4 = new ArrayList<>(size);
                        // RandomAccess lists are copied by index and other lists through a list
                        // iterator starting at position 1, so neither path includes element 0.
                        if (list3 instanceof RandomAccess) {
                            int size2 = list3.size();
                            for (; i < size2; i++) {
                                list4.add(list3.get(i));
                            }
                        } else {
                            Iterator it4 = list3.listIterator(1);
                            while (it4.hasNext()) {
                                list4.add(it4.next());
                            }
                        }
                        rest = list4;
                    }
                    for (ChatMessage it3 : (Iterable<ChatMessage>) rest) {
                        AttachmentUi.toggleSelectedItem(mutableState3, mutableState4, it3, this.f$3);
                    }
                } else {
                    AttachmentUi.setLoadingState(mutableState3, mutableState4, this.f$1, this.f$3);
                }
                return Unit.INSTANCE;
        }
    }
}
