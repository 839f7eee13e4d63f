package app.remote;

/**
 * Holds the state of one suspended archiveBootstrap call on RemoteApi between resumptions.
 */
public final class ArchiveBootstrapContinuation extends c6.c_2 {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public ArchiveBootstrapContinuation(RemoteApi service, c6.c_2 continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object o(Object obj) {
        Object archiveBootstrap;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the call resume from its saved label.
        archiveBootstrap = this.this$0.archiveBootstrap(0L, this, null);
        return archiveBootstrap;
    }
}
