/*
 * Gives callers the LegalAcceptanceRequestSerializer singleton; every call yields the same
 * instance.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.LegalAcceptanceRequestSerializer;

public final class LegalAcceptanceRequest$Companion {
    public final KSerializer serializer() {
        return LegalAcceptanceRequestSerializer.INSTANCE;
    }
}
