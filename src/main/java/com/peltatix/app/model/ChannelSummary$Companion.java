/*
 * Returns the shared ChannelSummarySerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.ChannelSummarySerializer;

public final class ChannelSummary$Companion {
    public final KSerializer serializer() {
        return ChannelSummarySerializer.INSTANCE;
    }
}
