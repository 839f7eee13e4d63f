/*
 * Returns the shared StatusRecipientDtoSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.StatusRecipientDtoSerializer;

public final class StatusRecipientDto$Companion {
    public final KSerializer serializer() {
        return StatusRecipientDtoSerializer.INSTANCE;
    }
}
