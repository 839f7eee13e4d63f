/*
 * Continuation object for the suspend function AttachmentUi.saveAllImages. Its fields keep that
 * function's locals across suspension points: the context, the callback, the item list and
 * iterator, the current message, the repository and the counters. invokeSuspend records the
 * resumed result and calls back into saveAllImages with this object.
 */
package app.ui2;

import android.content.Context;
import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class MessagePagingContinuation extends ContinuationImpl {
    public int balance;
    public Context context;
    public Function1 onItem;
    public List items;
    public Iterator iterator;

    public ChatMessage currentVal;
    /**
     * Besides the resume flag, holds which suspension point the function continues from.
     */
    public int index;
    public int numLength;
    public ChatViewModel2 repository;
    public int numCount;
    public Object result;

    public MessagePagingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function resumes instead of starting over.
        this.index |= 0x80000000;
        // On resume, the suspend function restores its locals from this object's fields.
        return AttachmentUi.saveAllImages(null, null, null, null, this);
    }
}
