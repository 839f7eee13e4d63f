/*
 * Creates a channel and passes the result to the grid callback, running as a suspend lambda.
 * createChannel builds the channel on the IO dispatcher, uploads any pending avatar from
 * photoState and reloads the channel to get its new avatar version, then adds the selected
 * contacts to a private channel. An exception from creation goes to errorState and the callback is
 * not called.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.archiveFetchCoroutine
import app.archive2.loadChannel
import app.archive2.FetchAndStoreChat
import app.archive2.LoadChat
import app.model.ChannelSummary
import app.model.Contact
import app.ui.settings.ItemsGridContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateChannelJob(
    private val owner: AuthViewModel,
    private val name: String,
    private val key: String,
    private val isPublic: Boolean,
    private val idSet: Set<Long>,
    private val contacts: List<Contact>,
    private val callback: ItemsGridContent,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: AuthViewModel, name: String, key: String, isPublic: Boolean, idSet: Set<Long>, contacts: List<Contact>, callback: ItemsGridContent, completion: Continuation<*>?) : this(owner, name, key, isPublic, idSet, contacts, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
            runCatching { createChannel() }
                .onSuccess { callback.invoke(it) }
                .onFailure { owner.errorState.value = it.message ?: "Не удалось создать канал" }
            // Runs after both success and failure, so the submit state is released either way.
            owner.submittingState.value = false
    }

    private suspend fun createChannel(): ChannelSummary {
            val chatRepository = AuthViewModel.requireChannelRepository(owner)
            var chat = withContext(Dispatchers.IO) {
                // The key is trimmed and a blank result is passed as null: for example, "  " trims
                // to "" and becomes null.
                LoadChat(chatRepository, name, key.trim().takeIf { it.isNotBlank() }, isPublic)()
            }
            val pendingAvatar = owner.photoState.value
            if (pendingAvatar != null) {
                withContext(Dispatchers.IO) {
                    archiveFetchCoroutine(chatRepository, chat.id, pendingAvatar.first, pendingAvatar.second)
                }
                val updated = withContext(Dispatchers.IO) { chatRepository.loadChannel(chat.id) }
                // If the reload finds no channel, the summary keeps its old avatar version,
                // although the upload has already run.
                if (updated != null) {
                    chat = ChannelSummary.withAvatarVersion(chat, updated.avatarVersion)
                }
            }
            // A public channel is joined by its code: the form offers subscribers only for a private
            // one, and an empty selection adds nobody.
            if (isPublic || idSet.isEmpty()) return chat
            // Add each selected contact that has a username; failures for single members are ignored
            for (id in idSet) {
                // Ids with no matching contact, or whose contact has a null username, are skipped;
                // a member that fails to be added does not stop the loop or fail the channel.
                val username = contacts.firstOrNull { it.userId == id }?.username ?: continue
                try {
                    withContext(Dispatchers.IO) { FetchAndStoreChat(chatRepository, chat.id, username)() }
                } catch (_: Throwable) {
                }
            }
            return chat
    }
}
