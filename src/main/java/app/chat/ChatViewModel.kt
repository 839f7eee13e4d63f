/*
 * Holds a fixed, non-empty list of messages to forward and sends copies of them to one chosen
 * user, group or channel. Contacts, groups and channels are exposed as StateFlows for picking the
 * target; the group and channel lists fall back to an empty list when their repository is absent.
 * Each copyTo call resolves the session again and dispatches on the message type. Images and files
 * are read on the IO dispatcher before sending. sendingState and errorState are exposed read-only
 * as sending and errorMessage.
 */
package app.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.ChatRepository
import app.container.AppContainer
import app.model.GroupSummary
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageMessage
import app.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class ChatViewModel(
    private val app: AppContainer,
    @JvmField val context: Context,
    @JvmField val snapshotMessages: List<ChatMessage>,
) : ViewModel() {
    init {
        // Construction fails with IllegalArgumentException on an empty list, so every later copyTo
        // has at least one message to send.
        require(snapshotMessages.isNotEmpty()) { "Нечего пересылать" }
    }
    /**
     * The contacts to forward to. This runs during construction, so a missing session makes the view
     * model fail to build. The upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    @JvmField val attachments = requireSession().observeChats().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    /**
     * A null repository yields a one-value flow of an empty list. Subscribers then see the same
     * empty list as the initial value.
     */
    @JvmField val groups = ((app.groupRepository?.observeGroups() as Flow<List<GroupSummary>>?) ?: flowOf(emptyList())).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    @JvmField val channels = (app.channelRepository?.observeChannels() ?: flowOf(emptyList())).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    @JvmField val sendingState = MutableStateFlow(false)
    @JvmField val sending: StateFlow<Boolean> = sendingState
    @JvmField val errorState = MutableStateFlow<Any?>(null)
    @JvmField val errorMessage: StateFlow<Any?> = errorState

    /**
     * Images can only go to a user target, as enforced in copyTo, so this tells in advance whether
     * a group or channel target would fail.
     */
    fun containsImages(): Boolean = snapshotMessages.any { it is ImageMessage }

    /**
     * Throws IllegalStateException when there is no session. It runs on every send, so a session
     * lost midway stops the remaining sends.
     */
    private fun requireSession(): ChatRepository =
        app.session ?: error("Нет активной сессии")

    /**
     * Sends run one after another in snapshot order. The first exception propagates and skips the
     * rest, while messages already sent stay sent.
     */
    suspend fun copyTo(targetUserId: Long?, targetGroupId: Long?, targetChannelId: Long?) {
        for (message in snapshotMessages) {
            copyTo(message, targetUserId, targetGroupId, targetChannelId)
        }
    }

    suspend fun copyTo(message: ChatMessage, targetUserId: Long?, targetGroupId: Long?, targetChannelId: Long?) {
        // When more than one target is given, user wins over group, and group over channel.
        when (message) {
            is TextMessage -> when {
                targetUserId != null -> requireSession().sendToUser(targetUserId, message.text, null)
                targetGroupId != null -> requireSession().sendToGroup(targetGroupId, message.text, null)
                targetChannelId != null -> requireSession().sendToChannel(targetChannelId, message.text, null)
                else -> error("Не выбран получатель")
            }
            is ImageMessage -> {
                // A group or channel target throws IllegalStateException before the image is read.
                // After this line, targetUserId is known to be non-null.
                checkNotNull(targetUserId) { "Изображение можно отправить только в личный чат" }
                // The reader yields the image bytes and a string. Both go straight to
                // sendPeerMedia.
                val bytes = withContext(Dispatchers.IO, ImageUriReader(this, message, null) as suspend CoroutineScope.() -> Pair<ByteArray, String>)
                requireSession().sendPeerMedia(targetUserId, bytes.first, bytes.second, null, null)
            }
            is FileMessage -> {
                val shared = withContext(Dispatchers.IO, FileUriReader(this, message, null) as suspend CoroutineScope.() -> SharedAttachment)
                when {
                    // Direct sends use the user id as both the target and the conversation id.
                    targetUserId != null -> requireSession().sendMedia("DIRECT", targetUserId, targetUserId, shared.bytes, shared.fileName, shared.mimeType)
                    // A group's conversation id is its negated id, for example group 42 gives -42.
                    targetGroupId != null -> requireSession().sendMedia(
                        target = "GROUP",
                        targetId = targetGroupId,
                        conversationId = -targetGroupId,
                        bytes = shared.bytes,
                        fileName = shared.fileName,
                        mimeType = shared.mimeType,
                        groupUuid = targetGroupId.toString()
                    )
                    // A channel's id is offset by one trillion and then negated. For example,
                    // channel 7 gives -1_000_000_000_007, so it cannot collide with a negated
                    // group id below one trillion.
                    targetChannelId != null -> requireSession().sendMedia(
                        target = "CHANNEL",
                        targetId = targetChannelId,
                        conversationId = -(1_000_000_000_000L + targetChannelId),
                        bytes = shared.bytes,
                        fileName = shared.fileName,
                        mimeType = shared.mimeType,
                        channelId = targetChannelId.toString()
                    )
                    else -> error("Не выбран получатель")
                }
            }
        }
    }
}
