package app.ui2;

import android.content.Context;

import app.model.ChatMessage;
import app.util.MessageUtils;
import j6.Function2;
import W5.Unit;

/**
 * Coroutine body that hands bytes to O2.w_2.G, together with the mime type and file name taken
 * from message. The value G returns becomes the coroutine's result.
 */
public final class AttachmentBytesLoader extends c6.i_2 implements Function2 {

    public final Context context;

    public final byte[] bytes;

    public final ChatMessage message;

    public AttachmentBytesLoader(Context context, byte[] bytes, ChatMessage message, a6.d_2 continuation) {
        this.context = context;
        this.bytes = bytes;
        this.message = message;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        v6.z_2 coroutineScope = (v6.z_2) scopeArg;
        return ((AttachmentBytesLoader) l((a6.d_2) continuationArg, coroutineScope)).o(Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance bound to the given continuation. The value argument is ignored,
     * because the block takes no input.
     */
    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object value) {
        return new AttachmentBytesLoader(this.context, this.bytes, this.message, continuation);
    }

    /**
     * There is no suspension point, so the block finishes in one step and never returns suspended.
     */
    @Override
    public final Object o(Object result) {
        b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);
        String mimeType = MessageUtils.getMimeType(this.message);
        String attachmentFileName = MessageUtils.getAttachmentFileName(this.message);
        return O2.w_2.G(this.context, this.bytes, mimeType, attachmentFileName);
    }
}
