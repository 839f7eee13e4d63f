/*
 * Returns the shared StatusFeedItemResponseSerializer instance, which kotlinx.serialization uses
 * to encode and decode this response type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.StatusFeedItemResponseSerializer;

public final class StatusFeedItemResponse$Companion {
    public final KSerializer serializer() {
        return StatusFeedItemResponseSerializer.INSTANCE;
    }
}
