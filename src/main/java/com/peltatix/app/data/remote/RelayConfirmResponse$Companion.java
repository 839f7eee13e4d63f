/*
 * Returns the shared RelayConfirmResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.RelayConfirmResponseSerializer;

public final class RelayConfirmResponse$Companion {
    public final KSerializer serializer() {
        return RelayConfirmResponseSerializer.INSTANCE;
    }
}
