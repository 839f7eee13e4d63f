/*
 * Saved state for ChatRepository.archiveSend: its fields keep the upload session response,
 * recipient capability, status metadata, a byte payload, several strings and two longs between
 * suspensions, and invokeSuspend re-enters archiveSend with this continuation.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.crypto.StatusMetadata;
import app.remote.FileRelayRecipientCapability;
import app.remote.FileRelayUploadSessionResponse;

public final class ArchiveSendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int resumeState;
    public Object L$0;
    public String L$1;
    public byte[] L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public StatusMetadata L$7;
    public FileRelayUploadSessionResponse L$8;
    public Object L$9;
    public Object L$10;
    public FileRelayRecipientCapability L$11;
    public Object L$12;
    public long timestamp;
    public long J$1;
    /**
     * Repository fixed at construction; invokeSuspend calls archiveSend on this instance rather
     * than through a static entry point.
     */
    public final ChatRepository repository;

    public ArchiveSendContinuation(ChatRepository chatRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.repository = chatRepository;
    }

    /**
     * Stores the result and re-enters archiveSend.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resumeState before re-entry; every other argument below is null
        // or zero.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.archiveSend(null, 0L, 0L, null, null, null, null, null, this);
    }
}
