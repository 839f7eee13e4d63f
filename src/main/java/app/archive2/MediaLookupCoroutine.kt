/*
 * Resolves a file or video chat message to its stored model; other types and unknown ids yield
 * null.
 */
package app.archive2

import app.model.ChatMessage

internal suspend fun mediaLookupCoroutine(request: ChatMessage, payload: ChatRepository): Any? {
    if (request.type != "file" && request.type != "video") {
        return null
    }
    val row = payload.messageDao.findMessageById(request.id) ?: return null
    return payload.toMessageModel(row)
}
