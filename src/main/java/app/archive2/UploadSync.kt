package app.archive2

/** Загружает аватар группы и сохраняет обновлённую группу локально. */
suspend fun GroupRepository.uploadAvatar(groupId: Long, imageBytes: ByteArray, fileName: String) {
    // If the upload throws, nothing is saved locally.
    val group = apiClient.uploadGroupAvatar(groupId, imageBytes, fileName)
    insertGroupWithMembers(group)
}
