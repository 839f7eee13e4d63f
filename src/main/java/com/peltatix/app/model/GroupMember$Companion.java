/*
 * Returns the shared GroupMemberSerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.GroupMemberSerializer;

public final class GroupMember$Companion {
    public final KSerializer serializer() {
        return GroupMemberSerializer.INSTANCE;
    }
}
