/*
 * Returns the shared TwoFactorLoginRequiredResponseSerializer instance, which
 * kotlinx.serialization uses to encode and decode this response type when needed.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorLoginRequiredResponseSerializer;

public final class TwoFactorLoginRequiredResponse$Companion {
    public final KSerializer serializer() {
        return TwoFactorLoginRequiredResponseSerializer.INSTANCE;
    }
}
