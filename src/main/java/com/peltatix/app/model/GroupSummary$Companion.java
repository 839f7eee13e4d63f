/*
 * Returns the shared GroupSummarySerializer instance, which kotlinx.serialization uses to encode
 * and decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.GroupSummarySerializer;

public final class GroupSummary$Companion {
    public final KSerializer serializer() {
        return GroupSummarySerializer.INSTANCE;
    }
}
