/*
 * Returns the shared StatusResponseSerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.StatusResponseSerializer;

public final class StatusResponse$Companion {
    public final KSerializer serializer() {
        return StatusResponseSerializer.INSTANCE;
    }
}
