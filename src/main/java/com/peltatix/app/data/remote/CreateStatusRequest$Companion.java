/*
 * Returns the one CreateStatusRequestSerializer object, typed as a KSerializer.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.CreateStatusRequestSerializer;

public final class CreateStatusRequest$Companion {
    public final KSerializer serializer() {
        return CreateStatusRequestSerializer.INSTANCE;
    }
}
