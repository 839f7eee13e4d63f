/*
 * Syncs groups when a group repository exists; any thrown error is dropped.
 */
package app.chat

class DisconnectCoroutine(private val target: ChatViewModel2) {

    suspend operator fun invoke() {
        try {
            target.container.groupRepository?.syncGroups()
        } catch (ignored: Throwable) {
        }
    }
}
