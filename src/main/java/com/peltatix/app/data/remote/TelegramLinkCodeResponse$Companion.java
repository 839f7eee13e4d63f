/*
 * Returns the shared TelegramLinkCodeResponseSerializer instance, which kotlinx.serialization uses
 * to encode and decode this response type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.TelegramLinkCodeResponseSerializer;

public final class TelegramLinkCodeResponse$Companion {
    public final KSerializer serializer() {
        return TelegramLinkCodeResponseSerializer.INSTANCE;
    }
}
