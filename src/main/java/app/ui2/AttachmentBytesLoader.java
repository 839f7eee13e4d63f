/*
 * Runs as a single-step coroutine block. invoke makes a fresh instance bound to the given
 * continuation and runs invokeSuspend on it. invokeSuspend reads the mime type and file name from
 * message, wraps them with bytes in an ImagePreview.Loaded, and returns what createAttachment
 * produces.
 */
package app.ui2;

import app.chat.ImagePreview;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.model.ChatMessage;
import app.util.MessageUtils;

/**
 * Coroutine body that hands bytes to MessageUtils.createAttachment, together with the mime type and file name taken
 * from message. The shared item it returns becomes the coroutine's result.
 */
public final class AttachmentBytesLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final byte[] bytes;

    public final ChatMessage message;

    public AttachmentBytesLoader(Context context, byte[] bytes, ChatMessage message, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bytes = bytes;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // create binds a new instance to continuationArg, so each invocation runs with its own
        // continuation.
        return ((AttachmentBytesLoader) create(coroutineScope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the captured context, bytes and message into the new instance.
        return new AttachmentBytesLoader(this.context, this.bytes, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it finishes within this single call.
        ResultKt.throwOnFailure(result);
        String mimeType = MessageUtils.getMimeType(this.message);
        String attachmentFileName = MessageUtils.getAttachmentFileName(this.message);
        // message.id is passed as the third argument of createAttachment, alongside the loaded
        // preview.
        return MessageUtils.createAttachment(this.context, new ImagePreview.Loaded(mimeType, attachmentFileName, this.bytes), this.message.id);
    }
}
