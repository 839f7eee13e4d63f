/*
 * Returns the shared ChatMessageSerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.ChatMessageSerializer;

public final class ChatMessage$Companion {
    public final KSerializer serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
