/*
 * Returns the shared RelayPrepareResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RelayPrepareResponseSerializer;

public final class RelayPrepareResponse$Companion {
    public final KSerializer serializer() {
        return RelayPrepareResponseSerializer.INSTANCE;
    }
}
