package app.chat

private suspend fun ChatViewModel2.pollCounterCoroutine() {
        // Результат и ошибка запроса не важны: страница растёт в любом случае
        runCatching {
            chatRepository.countMessages(chatUserId)
        }
        // Grows by 50 on every call, even when counting failed.
        pageSize.value += 50
        loadingState.value = false
}
