/*
 * Returns the shared SetProfileDetailsRequestSerializer instance, which kotlinx.serialization uses
 * to encode and decode this request type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.SetProfileDetailsRequestSerializer;

public final class SetProfileDetailsRequest$Companion {
    public final KSerializer serializer() {
        return SetProfileDetailsRequestSerializer.INSTANCE;
    }
}
