/*
 * Returns the shared EnvelopeSerializer instance, which kotlinx.serialization uses to encode and
 * decode this type.
 */
package com.peltatix.app.model;

import kotlinx.serialization.KSerializer;

import app.model.EnvelopeSerializer;

public final class Envelope$Companion {
    public final KSerializer serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
