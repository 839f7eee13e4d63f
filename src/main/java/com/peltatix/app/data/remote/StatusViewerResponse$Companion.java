/*
 * Returns the shared StatusViewerResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.StatusViewerResponseSerializer;

public final class StatusViewerResponse$Companion {
    public final KSerializer serializer() {
        return StatusViewerResponseSerializer.INSTANCE;
    }
}
