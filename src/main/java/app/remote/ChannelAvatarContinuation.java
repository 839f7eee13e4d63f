/*
 * Carries the paused state of RemoteApi.channelAvatar between suspensions. invokeSuspend keeps the
 * resumed value in result and calls channelAvatar back with this continuation, whose label records
 * the step to continue from.
 */
package app.remote;

public final class ChannelAvatarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public ChannelAvatarContinuation(RemoteApi service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object channelAvatar;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        channelAvatar = this.this$0.channelAvatar(0L, this);
        return channelAvatar;
    }
}
