/*
 * Immutable value holding one message string. Its only constructor takes the presence mask that
 * ForgotPasswordResponseSerializer builds, and equals, hashCode and toString depend on message
 * alone.
 */
package app.remote;

import com.peltatix.app.data.remote.ForgotPasswordResponse$Companion;

@kotlinx.serialization.Serializable
public final class ForgotPasswordResponse {
    public static final ForgotPasswordResponse$Companion Companion = new ForgotPasswordResponse$Companion();
    public final String message;

    /**
     * Bit 1 of seenFields marks message as decoded. A mask of 0, from a structure with no message
     * element, takes the exception path and no instance is built.
     */
    public ForgotPasswordResponse(int seenFields, String message) {
        if (1 == (seenFields & 1)) {
            this.message = message;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ForgotPasswordResponseSerializer.INSTANCE.getDescriptor());
            // If kotlinx.serialization.internal.PluginExceptionsKt.j returns, throw null still aborts with a NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ForgotPasswordResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is the class name followed by message=, the message and a closing
        // parenthesis.
        return app.util.HashUtil.appendTwoStrings(new StringBuilder("ForgotPasswordResponse(message="), this.message, ")");
    }
}
