package app.remote;

/**
 * Holds the state of one suspended userAvatar call on RemoteApi between resumptions.
 */
public final class UserAvatarContinuation extends c6.c_2 {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public UserAvatarContinuation(RemoteApi service, c6.c_2 continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object o(Object obj) {
        Object userAvatar;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the call resume from its saved label.
        userAvatar = this.this$0.userAvatar(0L, this);
        return userAvatar;
    }
}
