package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupPayloadCompanion {
    /**
     * Returns the single shared BackupPayloadSerializer instance.
     */
    public final KSerializer serializer() {
        return BackupPayloadSerializer.INSTANCE;
    }
}
