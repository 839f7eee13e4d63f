/*
 * Reads the chat response line by line and turns it into StreamEvent values on the collector. A
 * non-success status produces a single Error. Otherwise each "data:" line is decoded as
 * AiStreamEventDto and dispatched by its type until done, error or the end of the channel.
 */
package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.flow.FlowCollector

class ChatStreamReader(
    private val sink: FlowCollector<StreamEvent>,
    private val api: RemoteApi,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            // Сервер не прислал поток — ответ с ошибкой. Сообщение берём из
            // тела ошибки, иначе из RemoteApi.errorMessage по статусу.
            val error = runCatching { response.body<ErrorResponse>() }.getOrNull()
            val message = error?.getDisplayMessage() ?: RemoteApi.errorMessage(response.status)
            sink.emit(Error(message))
            return
        }
        val channel = response.bodyAsChannel()
        while (!channel.isClosedForRead) {
            // A null line means the input has ended, so the reader stops without emitting Done or
            // Error.
            val line = channel.readUTF8Line(Int.MAX_VALUE) ?: return
            // Полезная нагрузка приходит только в строках «data:».
            if (!line.startsWith("data:")) continue
            val payload = line.removePrefix("data:").trim()
            if (payload.isEmpty()) continue
            // A payload that fails to decode is skipped instead of ending the stream.
            val chunk = runCatching {
                api.json.decodeFromString(AiStreamEventDto.Companion.serializer(), payload) as AiStreamEventDto
            }.getOrNull() ?: continue
            // Unknown types are ignored, and a delta without text emits nothing.
            when (chunk.type) {
                "delta" -> chunk.text?.let { sink.emit(Delta(it)) }
                "done" -> {
                    sink.emit(StreamEvent.Done)
                    return
                }
                "error" -> {
                    sink.emit(Error(chunk.message ?: "Ошибка ассистента"))
                    return
                }
            }
        }
    }
}
