/*
 * Returns the shared RelayUploadResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RelayUploadResponseSerializer;

public final class RelayUploadResponse$Companion {
    public final KSerializer serializer() {
        return RelayUploadResponseSerializer.INSTANCE;
    }
}
