/*
 * Keeps updateProfile's state between suspension points, including paging values, ids, display
 * name, status, timestamps, active flag and album metadata, so updateProfile can go on with them
 * after resuming.
 */
package app.archive2;

import app.model.ImageAlbumMeta;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#updateProfile}.
 */
public final class UpdateProfileContinuation extends ContinuationImpl {
    public ChatRepository savedRepository;
    public final ChatRepository repository;
    public long offset;
    public long limit;
    public String userId;
    public String chatId;
    public String displayName;
    public String status;
    public Long updatedAt;
    public Long lastSeenAt;
    public boolean isActive;
    public ImageAlbumMeta profile;
    public Object result;
    public int labelBits;

    public UpdateProfileContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells updateProfile this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // Every argument before this is a placeholder; updateProfile reads the saved fields
        // instead.
        return repository.updateProfile(null, 0L, false, null, null, null, 0L, null, null, null, null, this);
    }
}
