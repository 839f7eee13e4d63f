/*
 * Hands out the single ForgotPasswordRequestSerializer instance as a KSerializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ForgotPasswordRequestSerializer;

public final class ForgotPasswordRequest$Companion {
    public final KSerializer serializer() {
        return ForgotPasswordRequestSerializer.INSTANCE;
    }
}
