/*
 * Builds a channel reaction entity for the current user, stamped with the current time, and stores
 * it through the reaction DAO's database.
 */
package app.archive2

import app.archive.ChannelReactionEntity
import app.archive.DatabaseCallable
import androidx.room.CoroutinesRoom
import com.peltatix.app.data.local.AppDatabase_Impl

internal suspend fun messageStoreCoroutine(engine: ChannelRepository, timestamp: Long, messageId: String, content: String) {
    val dao = engine.channelReactionDao
    val currentTimeMillis = System.currentTimeMillis()
    val entity = ChannelReactionEntity(timestamp, engine.currentUserId, currentTimeMillis, messageId, content)
    val callable = DatabaseCallable(10, dao, entity)
    // The true flag makes Room run the callable inside a transaction on the cast database.
    CoroutinesRoom.execute(dao.database as AppDatabase_Impl, true, callable)
}
