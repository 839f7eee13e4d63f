/*
 * Deserialized entry holding a required list of URL strings plus an optional username and
 * credential. The shared childSerializers array supplies the list serializer that
 * IceServerResponseSerializer reuses for element 0. The mask constructor defaults absent optional
 * fields to null.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.IceServerResponse$Companion;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IceServerResponse {
    public static final IceServerResponse$Companion Companion = new IceServerResponse$Companion();
    /**
     * Index 0 holds the list-of-strings serializer; the two null slots are for the string
     * elements, whose serializers IceServerResponseSerializer builds itself.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String credential;
    public final List urls;
    public final String username;

    public IceServerResponse(int i, List list, String str, String str2) {
        // Bit 1 (urls) is required. Bits 2 and 4 decide whether username and credential take the
        // decoded value or null.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, IceServerResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urls = list;
        if ((i & 2) == 0) {
            this.username = null;
        } else {
            this.username = str;
        }
        if ((i & 4) == 0) {
            this.credential = null;
        } else {
            this.credential = str2;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceServerResponse)) {
            return false;
        }
        IceServerResponse iceServerResponse = (IceServerResponse) obj;
        if (!Intrinsics.areEqual(this.urls, iceServerResponse.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, iceServerResponse.username)) {
            return false;
        }
        return Intrinsics.areEqual(this.credential, iceServerResponse.credential);
    }

    /**
     * Standard 31-based combination with 0 for null parts. An empty urls list (hash 1) with no
     * username or credential gives (1*31+0)*31+0 = 961.
     */
    public int hashCode() {
        return (((this.urls.hashCode() * 31) + (this.username == null ? 0 : this.username.hashCode())) * 31) + (this.credential != null ? this.credential.hashCode() : 0);
    }

    public String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder().append("IceServerResponse(urls=").append(this.urls).append(", username=").append(this.username).append(", credential="), this.credential, ")");
    }

}
