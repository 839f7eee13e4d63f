package app.archive2

import app.model.ChatMessage
import app.ui.SemanticsLambda

/**
 * Поиск по сообщениям чата [contactId]: возвращает [ChatMessage], подходящие
 * под [rawQuery] без краевых пробелов. Пустой запрос (или из одних пробелов)
 * сразу даёт пустой список, не обращаясь к БД.
 */
suspend fun ChatRepository.searchMessages(rawQuery: String, contactId: Long): List<ChatMessage> {
        val query = rawQuery.trim()
        if (query.isEmpty()) return emptyList()
        // Deleted messages are dropped before conversion, and the trimmed query is what gets
        // matched.
        return messageDao.findMessagesByChat(contactId).asSequence().filterNot { it.deleted }.map(::toChatMessage)
            .filter(SemanticsLambda(query, 2) as (ChatMessage) -> Boolean).toList()
    }
