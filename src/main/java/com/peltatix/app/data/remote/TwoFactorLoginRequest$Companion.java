/*
 * Returns the shared TwoFactorLoginRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorLoginRequestSerializer;

public final class TwoFactorLoginRequest$Companion {
    public final KSerializer serializer() {
        return TwoFactorLoginRequestSerializer.INSTANCE;
    }
}
