/*
 * Hands a fixed constant to the message DAO's archive-state update.
 */
package app.archive2

suspend fun ChatRepository.delayThenSync() {
    messageDao.updateArchiveStateInTransaction(9000000000000L)
}
