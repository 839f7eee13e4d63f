/*
 * Returns the shared TelegramInfoResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TelegramInfoResponseSerializer;

public final class TelegramInfoResponse$Companion {
    public final KSerializer serializer() {
        return TelegramInfoResponseSerializer.INSTANCE;
    }
}
