package app.remote;

import com.peltatix.app.data.remote.CreateStatusRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

/**
 * Body of POST /statuses: the content type (TEXT or IMAGE) and one encrypted copy per recipient.
 * Written from its caller (RemoteApi.createStatus) and its Companion, which names
 * CreateStatusRequestSerializer.
 */
@Serializable
public final class CreateStatusRequest {
    public static final CreateStatusRequest$Companion Companion = new CreateStatusRequest$Companion();
    /** Indexed by element position: 0 is null since contentType is a plain string. */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(StatusRecipientDtoSerializer.INSTANCE)};
    public final String contentType;
    public final List<StatusRecipientDto> recipients;

    public CreateStatusRequest(String contentType, List<StatusRecipientDto> recipients) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.contentType = contentType;
        this.recipients = recipients;
    }

    /** Deserialization constructor: both fields are required (mask 3). */
    public CreateStatusRequest(int seen0, String contentType, List recipients) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, CreateStatusRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentType = contentType;
        this.recipients = recipients;
    }
}
