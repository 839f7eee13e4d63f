/*
 * Returns the shared RelayPrepareRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RelayPrepareRequestSerializer;

public final class RelayPrepareRequest$Companion {
    public final KSerializer serializer() {
        return RelayPrepareRequestSerializer.INSTANCE;
    }
}
