/*
 * Continuation for ChatViewModel2.locateMessage. On resume it records the value, sets the sign bit
 * of label, and re-enters locateMessage with null as the first argument and itself as the
 * continuation.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ChatMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSuspendContinuation extends ContinuationImpl {
    public final ChatViewModel2 viewModel;

    /**
     * The completion must be a ContinuationImpl, which is narrower than the Continuation the
     * superclass accepts.
     */
    public SessionSuspendContinuation(ChatViewModel2 viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.locateMessage(null, this);
    }

    public Object result;
    public int label;
    public ChatViewModel2 chatViewModel;
    public ChatMessage message;
}
