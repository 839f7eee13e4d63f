package app.archive2;

/**
 * Resumes the static archiveCopy with this object, which carries its saved holders and timestamp.
 */
public final class ArchiveCopyContinuation extends c6.c_2 {
    public ChatRepository repository;
    public k6.u_2 L$0;
    public k6.u_2 L$1;
    public long timestamp;
    public Object result;
    public int resumeState;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ChatRepository.archiveCopy(null, null, 0L, null, this);
    }

    public ArchiveCopyContinuation(a6.d_2 continuation) {
        super(continuation);
    }
}
