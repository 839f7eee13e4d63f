/*
 * Gives callers the ArchiveKeyWrapResponseSerializer singleton, typed as a KSerializer, the same
 * object each time.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ArchiveKeyWrapResponseSerializer;

public final class ArchiveKeyWrapResponse$Companion {
    public final KSerializer serializer() {
        return ArchiveKeyWrapResponseSerializer.INSTANCE;
    }
}
