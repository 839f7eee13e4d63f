/*
 * Returns the shared SiteVersionResponseSerializer instance, which kotlinx.serialization uses to
 * encode and decode this type.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.SiteVersionResponseSerializer;

public final class SiteVersionResponse$Companion {
    public final KSerializer serializer() {
        return SiteVersionResponseSerializer.INSTANCE;
    }
}
