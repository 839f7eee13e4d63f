/*
 * Suspend lambda of a list and a continuation that sets the view model's isLoadingMore flow to
 * false and completes with Unit. invoke builds a fresh instance through create with the same view
 * model and runs its body at once; the body never suspends.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel2 viewModel;

    public ClearStateLambda(ChatViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(@NonNull Object a1, @NonNull Object a2) {
        List<?> fileName = (List<?>)a1;
        return ((ClearStateLambda)this.create(fileName, (Continuation)a2)).invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object p1, @NonNull Continuation result) {
        return new ClearStateLambda(this.viewModel, result);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        final Object $result = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so this only
        // fires when the lambda is resumed some other way.
        ResultKt.throwOnFailure($result);
        this.viewModel.isLoadingMore.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
