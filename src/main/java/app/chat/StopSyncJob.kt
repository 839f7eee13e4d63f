/*
 * Its run only calls the owner's fetchProfile and returns once that call does.
 */
package app.chat

class StopSyncJob(
    private val owner: SettingsViewModel,
) {
    suspend fun run() {
        owner.fetchProfile()
    }
}
