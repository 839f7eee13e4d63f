/*
 * Returns the shared SetNicknameRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.SetNicknameRequestSerializer;

public final class SetNicknameRequest$Companion {
    public final KSerializer serializer() {
        return SetNicknameRequestSerializer.INSTANCE;
    }
}
