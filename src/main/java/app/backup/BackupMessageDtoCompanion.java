/*
 * Returns the shared BackupMessageDtoSerializer instance for BackupMessageDto encoding and
 * decoding.
 */
package app.backup;

import kotlinx.serialization.KSerializer;

public final class BackupMessageDtoCompanion {
    public final KSerializer serializer() {
        return BackupMessageDtoSerializer.INSTANCE;
    }
}
