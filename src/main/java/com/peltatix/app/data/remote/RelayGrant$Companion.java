/*
 * Returns the shared RelayGrantSerializer instance, which kotlinx.serialization uses to encode and
 * decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RelayGrantSerializer;

public final class RelayGrant$Companion {
    public final KSerializer serializer() {
        return RelayGrantSerializer.INSTANCE;
    }
}
