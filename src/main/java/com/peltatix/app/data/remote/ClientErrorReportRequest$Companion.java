/*
 * Returns the ClientErrorReportRequestSerializer singleton, so every call shares the same
 * serializer object.
 */
package com.peltatix.app.data.remote;

import kotlinx.serialization.KSerializer;

import app.remote.ClientErrorReportRequestSerializer;

public final class ClientErrorReportRequest$Companion {
    public final KSerializer serializer() {
        return ClientErrorReportRequestSerializer.INSTANCE;
    }
}
