/*
 * Returns the shared TwoFactorProtectedActionRequestSerializer instance, which
 * kotlinx.serialization uses to encode and decode this request type when needed.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorProtectedActionRequestSerializer;

public final class TwoFactorProtectedActionRequest$Companion {
    public final KSerializer serializer() {
        return TwoFactorProtectedActionRequestSerializer.INSTANCE;
    }
}
