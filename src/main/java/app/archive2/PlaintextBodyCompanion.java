/*
 * Exposes the shared PlaintextBodySerializer as the KSerializer for PlaintextBody.
 */
package app.archive2;

import kotlinx.serialization.KSerializer;

public final class PlaintextBodyCompanion {
    public final KSerializer<PlaintextBody> serializer() {
        return PlaintextBodySerializer.INSTANCE;
    }
}
