/*
 * Triggers a group sync when a group repository exists, ignoring failures.
 */
package app.chat

suspend fun pendingRequestCleaner(viewModel: DashboardViewModel) {
    runCatching { viewModel.container.groupRepository?.syncGroups() }
}
