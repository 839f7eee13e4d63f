/*
 * Immutable pair of role and content strings for one chat message, serialized by
 * AiChatMessageDtoSerializer. Both fields are compared in equals and combined in hashCode, so
 * equal messages hash alike.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.AiChatMessageDto$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AiChatMessageDto {
    public static final AiChatMessageDto$Companion Companion = new AiChatMessageDto$Companion();
    public final String content;
    public final String role;

    /**
     * Bit 1 of seenMask stands for role and bit 2 for content. Both must be set, as mask 3
     * requires, otherwise a missing-field exception is thrown before either field is assigned.
     */
    public AiChatMessageDto(int seenMask, String role, String content) {
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AiChatMessageDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    public AiChatMessageDto(String role, String content) {
        this.role = role;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiChatMessageDto)) {
            return false;
        }
        AiChatMessageDto aiChatMessageDto = (AiChatMessageDto) obj;
        return Intrinsics.areEqual(this.role, aiChatMessageDto.role) && Intrinsics.areEqual(this.content, aiChatMessageDto.content);
    }

    @Override
    public final int hashCode() {
        // Role is weighted by 31 before content is added, so swapped values usually hash
        // differently. Role "a" (97) and content "b" (98) give 97*31+98 = 3105.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiChatMessageDto(role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
