package app.chat

suspend fun ChatViewModel2.pollCounterCoroutine() {
        // Результат и ошибка запроса не важны: страница растёт в любом случае
        runCatching {
            requireChatRepository().countMessages(chatUserId)
        }
        // Grows by 50 on every call, even when counting failed.
        pageSize.value += 50
        isLoadingMore.value = false
}
