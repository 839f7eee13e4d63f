/*
 * Returns the shared SetChannelVisibilityRequestSerializer instance, which kotlinx.serialization
 * uses to encode and decode this request type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.SetChannelVisibilityRequestSerializer;

public final class SetChannelVisibilityRequest$Companion {
    public final KSerializer serializer() {
        return SetChannelVisibilityRequestSerializer.INSTANCE;
    }
}
