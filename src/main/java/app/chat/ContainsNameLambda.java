/*
 * Suspend lambda that reports whether a list of chat messages already holds a message with the
 * same id as the captured message. create stores the list on a fresh instance, and invoke runs
 * that instance's body at once. The body scans the list and returns a Boolean without suspending.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ChatMessage;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContainsNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessage message;

    public ContainsNameLambda(ChatMessage message, Continuation completion) {
        super(2, completion);
        this.message = message;
    }

    @Override
    public final Object invoke(@NonNull Object a1, @NonNull Object a2) {
        List<?> messageList = (List<?>)a1;
        return ((ContainsNameLambda)this.create(messageList, (Continuation)a2)).invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object p1, @NonNull Continuation result) {
        ContainsNameLambda lambda = new ContainsNameLambda(this.message, result);
        // The list reaches the new instance through this field, because invokeSuspend receives
        // only the resume value.
        lambda.messages = p1;
        return lambda;
    }

    public Object messages;
    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final List<?> messages = (List<?>)this.messages;
        final boolean containsName;
        // An empty list yields false without creating an iterator.
        if (messages == null || !messages.isEmpty()) {
            final Iterator<?> iterator = messages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    containsName = false;
                    break;
                }
                else {
                    final Object next = iterator.next();
                    // Every element is cast to ChatMessage, so an element of another type throws
                    // ClassCastException.
                    final ChatMessage sibling = (ChatMessage) next;
                    // Intrinsics.areEqual compares the ids with equals and treats two nulls as
                    // equal. The loop stops at the first match: ids 3 and 7 checked against id 7
                    // return true after the second element.
                    if (Intrinsics.areEqual(sibling.id, this.message.id)) {
                        containsName = true;
                        break;
                    }
                    else {
                        continue;
                    }
                }
            }
        }
        else {
            containsName = false;
        }
        return Boolean.valueOf(containsName);
    }
}
