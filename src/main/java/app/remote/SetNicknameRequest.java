/*
 * Serializable wrapper around a single nickname string. It has a mask-checking constructor that
 * requires the field and a direct constructor that rejects null. Equality, hashing and the text
 * form depend on the nickname alone.
 */
package app.remote;

import com.peltatix.app.data.remote.SetNicknameRequest$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetNicknameRequest {
    public static final SetNicknameRequest$Companion Companion = new SetNicknameRequest$Companion();
    public final String nickname;

    /**
     * Bit 0 of mask stands for nickname; a mask of 0 fails the check and throws a missing-field
     * exception built from SetNicknameRequestSerializer's descriptor.
     */
    public SetNicknameRequest(int mask, String nickname) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, SetNicknameRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nickname = nickname;
    }

    public SetNicknameRequest(String nickname) {
        // A null nickname throws here, so objects built through this constructor never hit a null
        // in hashCode's nickname.hashCode().
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNicknameRequest)) {
            return false;
        }
        SetNicknameRequest setNicknameRequest = (SetNicknameRequest) obj;
        if (!Intrinsics.areEqual(this.nickname, setNicknameRequest.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nickname.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("SetNicknameRequest(nickname="), this.nickname, ")");
    }
}
