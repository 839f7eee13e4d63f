package app.chat

import app.archive2.ArchiveFetchCoroutine
import app.archive2.ChannelFetchJob
import app.archive2.FetchAndStoreChat
import app.archive2.LoadChat
import app.model.ChannelSummary
import app.model.Contact
import app.ui.settings.ItemsGridContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateChannelJob(
    private val owner: ChatRepository,
    private val name: String,
    private val key: String,
    private val isGroup: Boolean,
    private val idSet: Set<Long>,
    private val contacts: List<Contact>,
    private val callback: ItemsGridContent,
) {
    suspend fun run() {
            runCatching { createChannel() }
                .onSuccess { callback.invoke(it) }
                .onFailure { owner.createError.value = it.message ?: "Не удалось создать канал" }
            // Reset on both success and failure.
            owner.creating.value = false
    }

    private suspend fun createChannel(): ChannelSummary {
            val chatRepository = owner.channelRepository()
            var chat = withContext(
                Dispatchers.IO,
                LoadChat(chatRepository, name, key.trim().takeIf { it.isNotBlank() }, isGroup, null),
            )
            val pendingAvatar = owner.pendingAvatar.value
            // Upload the avatar, then re-fetch the channel for its new avatarVersion; a null
            // re-fetch keeps the old version.
            if (pendingAvatar != null) {
                withContext(
                    Dispatchers.IO,
                    ArchiveFetchCoroutine(chatRepository, chat.id, pendingAvatar.first, pendingAvatar.second, null),
                )
                val updated = withContext(Dispatchers.IO, ChannelFetchJob(chatRepository, chat.id, null))
                if (updated != null) {
                    chat = chat.copy(avatarVersion = updated.avatarVersion)
                }
            }
            // Groups and empty selections return without adding members.
            if (isGroup || idSet.isEmpty()) return chat
            // Add each selected contact that has a username; failures for single members are ignored
            for (id in idSet) {
                // Ids missing from contacts, or without a username, are skipped.
                val username = contacts.firstOrNull { it.userId == id }?.username ?: continue
                try {
                    withContext(Dispatchers.IO, FetchAndStoreChat(chatRepository, chat.id, username, null))
                } catch (_: Throwable) {
                }
            }
            return chat
    }
}
