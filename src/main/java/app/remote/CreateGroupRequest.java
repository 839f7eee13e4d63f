/*
 * Request holding a group name and a list of member user ids, compared and hashed by both fields.
 * CreateGroupRequestSerializer reads its $childSerializers array, and that serializer calls the
 * mask constructor once decoding ends.
 */
package app.remote;

import com.peltatix.app.data.remote.CreateGroupRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class CreateGroupRequest {
    public static final CreateGroupRequest$Companion Companion = new CreateGroupRequest$Companion();
    /**
     * Index 0 is null because the name is a plain string handled directly by the serializer; index
     * 1 is the list-of-Long serializer that both directions reuse.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(LongSerializer.INSTANCE)};
    public final String name;
    public final List<Long> memberUserIds;

    public CreateGroupRequest(String name, List<Long> memberUserIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(memberUserIds, "memberUserIds");
        this.name = name;
        this.memberUserIds = memberUserIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateGroupRequest)) {
            return false;
        }
        CreateGroupRequest that = (CreateGroupRequest) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberUserIds, that.memberUserIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field combination: the name hash times 31 plus the list hash, so the order of member
        // ids affects the result.
        int result = this.name.hashCode() * 31;
        return this.memberUserIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CreateGroupRequest(name=" + this.name + ", memberUserIds=" + this.memberUserIds + ")";
    }

    public CreateGroupRequest(int seen0, String str, List list) {
        // Mask 3 requires both name (bit 1) and memberUserIds (bit 2); a decode that saw only the
        // name (seen0 = 1) throws.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, CreateGroupRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.memberUserIds = list;
    }
}
