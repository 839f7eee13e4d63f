package app.chat

import app.archive2.Session
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Без пользователя или репозитория статусов отдаётся пустой список
internal suspend fun DashboardViewModel.observeStatusFlows(
    uid: Session?,
    gas: FlowCollector<Any>
) = gas.emitAll(uid?.userId?.let { userId ->
    container.statusRepository?.let { statusRepository ->
        combine(
            statusRepository.observeActiveStatuses(),
            statusRepository.observeActiveStatusItems(),
            chatsState,
            ChatListBuilder(userId, uid, null) as suspend (Any?, Any?, Any?) -> Any
        )
    } } ?: flowOf(emptyList<Any>()))
