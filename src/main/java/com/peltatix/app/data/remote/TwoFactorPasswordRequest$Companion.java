/*
 * Returns the shared TwoFactorPasswordRequestSerializer instance, which kotlinx.serialization uses
 * to encode and decode this request type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorPasswordRequestSerializer;

public final class TwoFactorPasswordRequest$Companion {
    public final KSerializer serializer() {
        return TwoFactorPasswordRequestSerializer.INSTANCE;
    }
}
