/*
 * Holds the suspended state of RemoteApi.getUserAvatar. On resume, invokeSuspend stores the
 * delivered value in result and re-enters getUserAvatar with this object, so execution continues
 * after the last suspension recorded in label.
 */
package app.remote;

public final class UserAvatarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public UserAvatarContinuation(RemoteApi service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object userAvatar;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        userAvatar = this.this$0.getUserAvatar(0L, this);
        return userAvatar;
    }
}
