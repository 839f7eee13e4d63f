/*
 * Three-argument suspend lambda that takes a list of Contact and a list of GroupMember and returns
 * the contacts whose userId matches no member. invoke builds a fresh instance holding both lists
 * and runs its body at once; the body never suspends.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.Contact;
import app.model.GroupMember;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FilterByIdLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FilterByIdLambda(int arg, Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final Object invoke(@NonNull Object a1, @NonNull Object a2, @NonNull Object a3) {
        List<?> contacts = (List<?>)a1;
        List<?> members = (List<?>)a2;
        Continuation completion = (Continuation) a3;
        FilterByIdLambda lambda = new FilterByIdLambda(3, completion);
        lambda.items = contacts;
        lambda.excludedIds = members;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public List<?> items;
    public List<?> excludedIds;

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        final Object $result = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final Iterable items = (Iterable)this.items;
        final Iterable excludedIds = (Iterable)this.excludedIds;
        // Capacity is the member count when it is known, otherwise 10; it only presizes the list.
        final Collection<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludedIds, 10));
        for (final Object o : excludedIds) {
            final GroupMember it = (GroupMember) o;
            destination.add(it.userId);
        }
        // A set makes each contact check a hash lookup, and duplicate member ids collapse into one
        // entry.
        final Set set = CollectionsKt.toSet((Iterable)destination);
        final Collection<Object> destination2 = new ArrayList<Object>();
        // Contacts keep their input order. For contact userIds 1, 2, 3 and one member with userId
        // 2, the result holds the contacts for 1 and 3. With no members, every contact is copied.
        for (final Object o2 : items) {
            final Contact it2 = (Contact)o2;
            if (!set.contains(it2.userId)) {
                destination2.add(o2);
            }
        }
        // The result is always a new ArrayList, never one of the input lists.
        return destination2;
    }
}
