/*
 * Returns the shared TwoFactorStatusResponseSerializer instance, which kotlinx.serialization uses
 * to encode and decode this response type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorStatusResponseSerializer;

public final class TwoFactorStatusResponse$Companion {
    public final KSerializer serializer() {
        return TwoFactorStatusResponseSerializer.INSTANCE;
    }
}
