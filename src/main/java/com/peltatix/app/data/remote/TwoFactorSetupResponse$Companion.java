/*
 * Returns the shared TwoFactorSetupResponseSerializer instance, which kotlinx.serialization uses
 * to encode and decode this response type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorSetupResponseSerializer;

public final class TwoFactorSetupResponse$Companion {
    public final KSerializer serializer() {
        return TwoFactorSetupResponseSerializer.INSTANCE;
    }
}
