/*
 * Returns the one LegalDocumentSerializer instance, typed as a KSerializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.LegalDocumentSerializer;

public final class LegalDocument$Companion {
    public final KSerializer serializer() {
        return LegalDocumentSerializer.INSTANCE;
    }
}
