/*
 * Returns the GroupResponseSerializer singleton rather than building a new serializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.GroupResponseSerializer;

public final class GroupResponse$Companion {
    public final KSerializer serializer() {
        return GroupResponseSerializer.INSTANCE;
    }
}
