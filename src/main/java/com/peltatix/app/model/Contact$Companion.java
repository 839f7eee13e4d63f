/*
 * Returns the shared ContactSerializer instance, which kotlinx.serialization uses to encode and
 * decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.ContactSerializer;

public final class Contact$Companion {
    public final KSerializer serializer() {
        return ContactSerializer.INSTANCE;
    }
}
