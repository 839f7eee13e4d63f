/*
 * Saved state for ChatRepository.archiveSync, keeping the envelope, channel entity, three longs
 * and other locals between suspensions, and re-entering archiveSync on the captured repository
 * when resumed.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.archive.ChannelEntity;
import app.model.Envelope;

public final class ArchiveSyncContinuation extends ContinuationImpl {
    public ChatRepository archive;
    public Envelope envelope;
    public ChannelEntity chatEntity;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public String L$6;
    public Object L$7;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int resumeState;
    public final ChatRepository repository;

    public ArchiveSyncContinuation(ChatRepository chatRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Result and flag are set before re-entry; archiveSync receives null and zeros for
        // everything but this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.archiveSync(null, 0L, 0L, this);
    }
}
