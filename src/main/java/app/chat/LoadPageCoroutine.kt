/*
 * Fetches the contact for userId into remoteProfileMutable; any thrown failure is swallowed and
 * the previous value stays.
 */
package app.chat

suspend fun loadPageCoroutine(userViewModel: AccountSettingsViewModel) {
    runCatching {
        userViewModel.session.sessionRepository.api.getContact(userViewModel.userId)
    }.onSuccess { contact ->
        userViewModel.remoteProfileMutable.value = contact
    }
}
