/*
 * Returns the shared UpdateIdentityKeyRequestSerializer instance, which kotlinx.serialization uses
 * to encode and decode this request type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.UpdateIdentityKeyRequestSerializer;

public final class UpdateIdentityKeyRequest$Companion {
    public final KSerializer serializer() {
        return UpdateIdentityKeyRequestSerializer.INSTANCE;
    }
}
