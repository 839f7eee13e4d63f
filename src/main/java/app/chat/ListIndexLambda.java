/*
 * Three-argument suspend lambda over a list and an index. Its body is either a size check
 * returning a Boolean or a safe element lookup returning the element or null. invoke creates a
 * fresh instance, stores both arguments on it and runs its body at once without suspending.
 */
package app.chat;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Две лямбды (список, число) с общей реализацией; caseId выбирает нужную. */
public final class ListIndexLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. 0 selects the size check, and any other value selects the getOrNull
     * call.
     */
    public final int caseId;
    public ListIndexLambda(int arg, Continuation completion, int caseId){
        super(arg, completion);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(@NonNull Object a1, @NonNull Object a2, @NonNull Object result) {
        List<?> list = (List<?>)a1;
        // The index may arrive as any Number and is narrowed with intValue, so a Long outside the
        // int range wraps.
        int index = ((Number)a2).intValue();
        Continuation completion = (Continuation) result;
        // The new instance gets case 0 or 1, so any nonzero caseId behaves as 1.
        if(caseId == 0) {
            ListIndexLambda lambda = new ListIndexLambda(3, completion, 0);
            lambda.list = list;
            lambda.index = index;
            return lambda.invokeSuspend(Unit.INSTANCE);
        } else {
            ListIndexLambda lambda = new ListIndexLambda(3, completion, 1);
            lambda.list = list;
            lambda.index = index;
            return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    public List<?> list;
    public int index;

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        if(caseId == 0) {
            Object $result = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            final List<?> list = this.list;
            final int index = this.index;
            // True when the size is at least index. Size 3 with index 3 gives true, index 4 gives
            // false, and any index of 0 or less gives true.
            return Boolean.valueOf(list.size() >= index);
        } else {
            Object $result = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            final List<?> list = this.list;
            // getOrNull returns null for a negative index or one at or past the end, for example
            // index 3 on a list of size 3, instead of throwing.
            return CollectionsKt.getOrNull(list, this.index);
        }
    }
}
