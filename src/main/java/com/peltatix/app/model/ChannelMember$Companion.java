/*
 * Returns the shared ChannelMemberSerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.ChannelMemberSerializer;

public final class ChannelMember$Companion {
    public final KSerializer serializer() {
        return ChannelMemberSerializer.INSTANCE;
    }
}
