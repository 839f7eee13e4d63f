/*
 * Returns the shared RenameGroupRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RenameGroupRequestSerializer;

public final class RenameGroupRequest$Companion {
    public final KSerializer serializer() {
        return RenameGroupRequestSerializer.INSTANCE;
    }
}
