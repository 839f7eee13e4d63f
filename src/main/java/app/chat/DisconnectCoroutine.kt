package app.chat

class DisconnectCoroutine(private val target: AppViewModel) {

    suspend operator fun invoke() {
        // A missing group repository skips the sync; any thrown error is ignored.
        try {
            target.container.groupRepository?.syncGroups()
        } catch (ignored: Throwable) {
        }
    }
}
