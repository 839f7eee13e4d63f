/*
 * Gives callers the single AiChatMessageDtoSerializer instance, typed as a KSerializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.AiChatMessageDtoSerializer;

public final class AiChatMessageDto$Companion {
    public final KSerializer serializer() {
        return AiChatMessageDtoSerializer.INSTANCE;
    }
}
