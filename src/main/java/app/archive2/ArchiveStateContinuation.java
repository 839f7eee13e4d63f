/*
 * Saved state for ChatRepository.archiveState across suspensions; on resume it stores the result
 * and calls archiveState again on the repository given at construction.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveStateContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object L$2;
    public long J$0;
    public Object result;
    public int resumeState;
    public final ChatRepository repository;

    public ArchiveStateContinuation(ChatRepository chatRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Zero and nulls go in every argument slot except the continuation.
        return this.repository.archiveState(0L, null, null, this);
    }
}
