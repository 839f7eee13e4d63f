/*
 * Returns the shared ArchiveSessionResponseSerializer instance; the same object comes back on
 * every call.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ArchiveSessionResponseSerializer;

public final class ArchiveSessionResponse$Companion {
    public final KSerializer serializer() {
        return ArchiveSessionResponseSerializer.INSTANCE;
    }
}
