/*
 * Continuation for AuthViewModel2.awaitAndApply. On resume it stores the value, sets the sign bit
 * of label, and re-enters awaitAndApply with null and itself.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSuspendContinuation extends ContinuationImpl {
    public final AuthViewModel2 viewModel;

    public UserSuspendContinuation(AuthViewModel2 viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    public AuthViewModel2 authViewModel;
    public Object result;
    public int label;

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // OR forces only the top bit on and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.awaitAndApply(null, this);
    }
}
