package app.archive2

import app.data.history.HistoryChunkPayload

/**
 * The chunks of one history reply gathered so far (CacheKeyMapper): when the first of them came,
 * how many the reply has, and each chunk in the slot of its index.
 */
class ChunkCache(
    @JvmField val timestamp: Long,
    @JvmField val count: Int,
    @JvmField val chunks: Array<HistoryChunkPayload?>,
)
