package app.chat

suspend fun loadPageCoroutine(userViewModel: UserViewModel) {
    // Failures are dropped; the value is written only on success.
    runCatching {
        userViewModel.session.remoteApi.getContact(userViewModel.userId)
    }.onSuccess { contact ->
        userViewModel.deleteErrorMutable.value = contact
    }
}
