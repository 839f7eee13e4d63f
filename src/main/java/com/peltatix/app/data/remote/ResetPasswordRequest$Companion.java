/*
 * Returns the shared ResetPasswordRequestSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ResetPasswordRequestSerializer;

public final class ResetPasswordRequest$Companion {
    public final KSerializer serializer() {
        return ResetPasswordRequestSerializer.INSTANCE;
    }
}
