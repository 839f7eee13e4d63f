/*
 * Returns the shared SetAvatarRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.SetAvatarRequestSerializer;

public final class SetAvatarRequest$Companion {
    public final KSerializer serializer() {
        return SetAvatarRequestSerializer.INSTANCE;
    }
}
