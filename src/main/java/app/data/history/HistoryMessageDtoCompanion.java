/*
 * Gives static access to the single HistoryMessageDtoSerializer instance.
 */
package app.data.history;

import kotlinx.serialization.KSerializer;

public final class HistoryMessageDtoCompanion {

    public final KSerializer serializer() {
        return HistoryMessageDtoSerializer.INSTANCE;
    }
}
