/*
 * Replaces profileState with the synced profile; on failure the previous value stays unchanged.
 */
package app.chat

class FetchProfileCoroutine(
    private val target: DashboardViewModel
) {

    suspend operator fun invoke() {
        try {
            target.profileState.value = target.container.sessionRepository.syncProfile()
        } catch (ignored: Throwable) {
        }
    }
}
