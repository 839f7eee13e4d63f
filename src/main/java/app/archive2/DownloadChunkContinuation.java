/*
 * Continuation for ChatRepository.processEnvelope. Besides value and resumeFlags, it has fields
 * for an envelope, three Ref holders, two untyped chunk slots and an offset, so the method can
 * keep its work between suspensions. Resuming sets the top bit of resumeFlags and re-enters
 * processEnvelope with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Envelope;
import kotlin.jvm.internal.Ref;

public final class DownloadChunkContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public Envelope chatInfo;
    public Ref offsetChannel;
    public Object chunkBuffer;
    public Object chunkSource;
    public Ref finalChannel;
    public Ref retryChannel;
    public long offset;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public DownloadChunkContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.processEnvelope(null, 0L, this);
    }
}
