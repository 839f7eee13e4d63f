/*
 * Gives callers the shared AuthResponseSerializer singleton as a KSerializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.AuthResponseSerializer;

public final class AuthResponse$Companion {
    public final KSerializer serializer() {
        return AuthResponseSerializer.INSTANCE;
    }
}
