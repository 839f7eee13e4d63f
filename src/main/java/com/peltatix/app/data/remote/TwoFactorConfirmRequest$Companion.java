/*
 * Returns the shared TwoFactorConfirmRequestSerializer instance, which kotlinx.serialization uses
 * to encode and decode this request type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TwoFactorConfirmRequestSerializer;

public final class TwoFactorConfirmRequest$Companion {
    public final KSerializer serializer() {
        return TwoFactorConfirmRequestSerializer.INSTANCE;
    }
}
