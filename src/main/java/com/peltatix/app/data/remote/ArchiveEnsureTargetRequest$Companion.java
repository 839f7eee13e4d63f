/*
 * Returns the single ArchiveEnsureTargetRequestSerializer object, so every call shares one
 * serializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ArchiveEnsureTargetRequestSerializer;

public final class ArchiveEnsureTargetRequest$Companion {
    public final KSerializer serializer() {
        return ArchiveEnsureTargetRequestSerializer.INSTANCE;
    }
}
