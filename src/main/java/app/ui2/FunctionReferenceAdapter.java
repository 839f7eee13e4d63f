package app.ui2;

import app.chat.ChatSessionViewModel;
import app.chat.StatusViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a view model's suspend avatar load (id, avatar version): kind 0 is
 * StatusViewModel.channelAvatarBytes (channel info), any other kind
 * ChatSessionViewModel.groupAvatarBytes (group info).
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id, Object avatarVersion, Object continuation) {
        if (this.kind == 0) {
            return ((StatusViewModel) this.receiver).channelAvatarBytes(((Number) id).longValue(), (Long) avatarVersion, (Continuation) continuation);
        }
        return ((ChatSessionViewModel) this.receiver).groupAvatarBytes(((Number) id).longValue(), (Long) avatarVersion, (Continuation) continuation);
    }
}
