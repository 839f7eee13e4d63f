/*
 * Request body holding one identifier string. It has a mask-checked constructor for
 * deserialization and a null-checked one for callers, and equality and hashing depend on the
 * identifier alone.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.AddContactRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddContactRequest {
    public static final AddContactRequest$Companion Companion = new AddContactRequest$Companion();
    public final String identifier;

    /**
     * Deserialization constructor. Bit 1 of i marks identifier as present; if that bit is clear,
     * the missing-field helper throws, and the following throw null only satisfies Java's rule
     * that the path must end.
     */
    public AddContactRequest(int i, String str) {
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, AddContactRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = str;
    }

    /**
     * Rejects a null identifier before storing it.
     */
    public AddContactRequest(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContactRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.identifier, ((AddContactRequest) obj).identifier);
    }

    public int hashCode() {
        return this.identifier.hashCode();
    }

    public String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder().append("AddContactRequest(identifier="), this.identifier, ")");
    }

}
