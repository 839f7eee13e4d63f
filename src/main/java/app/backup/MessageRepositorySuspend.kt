package app.backup

import app.archive.MessageEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin forms of MessageRepository's static Java helpers (the Java suspend form takes the
// continuation as its last argument).
internal suspend fun MessageRepository.saveMessage(message: BackupMessageDto) {
    suspendCoroutineUninterceptedOrReturn<Any?> { MessageRepository.saveMessage(this, message, it) }
}

internal fun MessageRepository.toMessage(row: MessageEntity): BackupMessageDto = MessageRepository.toMessage(this, row)
