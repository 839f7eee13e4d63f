/*
 * Hands out the one AiStreamEventDtoSerializer object as a KSerializer on every call.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.AiStreamEventDtoSerializer;

public final class AiStreamEventDto$Companion {
    public final KSerializer serializer() {
        return AiStreamEventDtoSerializer.INSTANCE;
    }
}
