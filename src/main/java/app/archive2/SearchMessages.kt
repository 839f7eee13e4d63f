package app.archive2

import app.model.ChatMessage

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
            .filter { (it.plaintext ?: it.mediaDisplayName ?: "").contains(query, ignoreCase = true) }.toList()
    }
