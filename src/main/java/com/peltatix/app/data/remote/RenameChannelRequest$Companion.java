/*
 * Returns the shared RenameChannelRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RenameChannelRequestSerializer;

public final class RenameChannelRequest$Companion {
    public final KSerializer serializer() {
        return RenameChannelRequestSerializer.INSTANCE;
    }
}
