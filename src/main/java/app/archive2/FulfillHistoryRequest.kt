/*
 * Answers a history request by loading the stored messages for requestId and keeping those not
 * deleted and at or after sinceTs, capped in count. It turns them into DTOs and packs them into
 * chunks whose encoded JSON array stays within about 80,000 characters. Each chunk goes out as a
 * hist_chunk event, followed by one hist_done event. The repository's json instance is used both
 * for measuring and for sending, so sizing matches the encoding actually sent.
 */
package app.archive2

import android.util.Log
import app.data.history.HistoryChunkPayload
import app.data.history.HistoryMessageDto
import app.data.history.HistoryRequestPayload
import app.archive.MessageEntity
import kotlinx.serialization.SerializationStrategy

class FulfillHistoryRequest(
    private val chatSource: HistoryRequestPayload,
    private val historyRepository: ChatRepository,
    private val requestId: Long,
) {
    suspend operator fun invoke() {
        // chunkCount is clamped, and the result caps the message count, not the chunk count; e.g.
        // 0 becomes 1 and 900 becomes 500.
        val maxChunk: Int = chatSource.chunkCount.coerceIn(1, 500)
        val source: List<MessageEntity> = historyRepository.messagesOf(requestId)
        val candidates: List<MessageEntity> =
            source.asSequence().filter { !it.deleted && it.timestamp >= chatSource.sinceTs }.toList()
        val limited: List<MessageEntity> =
            if (candidates.size > maxChunk) candidates.take(maxChunk) else candidates

        val messages: ArrayList<HistoryMessageDto> = ArrayList()
        for (message in limited) {
            val dto: HistoryMessageDto? =
                runCatching { historyRepository.toHistoryMessage(message) }.getOrNull()
            if (dto != null) {
                messages.add(dto)
            }
        }

        val chunks: List<HistoryChunkPayload> =
            if (messages.isEmpty()) {
                emptyList()
            } else {
                // Group messages so that each chunk's JSON array stays under the size limit
                val maxPayloadChars: Int = 80_000
                val groups: ArrayList<List<HistoryMessageDto>> = ArrayList()
                var current: ArrayList<HistoryMessageDto> = ArrayList()
                // Starts at 2 to count the enclosing brackets of the JSON array.
                var currentChars: Int = 2

                for (message in messages) {
                    val serializer: SerializationStrategy<HistoryMessageDto> = HistoryMessageDto.Companion.serializer()
                    val encodedMessage: String =
                        historyRepository.json.encodeToString(serializer, message)
                    // Adds 1 for the separating comma unless the message opens its group; e.g. a
                    // 100-character message after others costs 101.
                    val messageChars: Int = encodedMessage.length + if (current.isEmpty()) 0 else 1

                    // Messages are never split: an oversized message still forms its own group,
                    // because a new group is only started when the current one is non-empty.
                    if (current.isNotEmpty() && currentChars + messageChars > maxPayloadChars) {
                        groups.add(current)
                        current = ArrayList()
                        currentChars = 2
                    }

                    current.add(message)
                    currentChars += messageChars
                }

                if (current.isNotEmpty()) {
                    groups.add(current)
                }

                val totalChunks: Int = groups.size
                val result: ArrayList<HistoryChunkPayload> = ArrayList()
                for ((index, group) in groups.withIndex()) {
                    // Each chunk carries the request's id, its zero-based index and the total
                    // number of groups.
                    result.add(HistoryChunkPayload(chatSource.requestId, index, totalChunks, group))
                }
                result
            }

        val tag: String = "ChatRepository"
        val message: String =
            "fulfillHistoryRequest → " + requestId + ": msgs=" + messages.size + ", chunks=" + chunks.size
        Log.i(tag, message)

        for (chunk in chunks) {
            val serializer: SerializationStrategy<HistoryChunkPayload> = HistoryChunkPayload.Companion.serializer()
            val payload: String =
                historyRepository.json.encodeToString(serializer, chunk)
            historyRepository.sendHistoryEvent(requestId, "hist_chunk", payload)
        }

        val donePayload: String = historyRepository.json.encodeToString(
            HistoryRequestPayload.serializer(),
            HistoryRequestPayload(chatSource.requestId)
        )
        // Sent after all chunks, and also when no message qualified and no chunk was sent.
        historyRepository.sendHistoryEvent(requestId, "hist_done", donePayload)
    }
}
