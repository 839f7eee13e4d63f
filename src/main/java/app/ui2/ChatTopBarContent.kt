/*
 * Draws the chat top bar from state holders the caller passes in, choosing one of three modes in
 * priority order: a selected-count label while isSelecting is true, a search field while
 * isSearching is true, and otherwise a clickable info row for a channel, a group or a user, picked
 * by the constructor flags isChannel and then isGroup. Reading each holder's value inside Content
 * makes Compose redraw the bar whenever that holder changes. The search field shows the
 * searchQuery holder but writes edits to repository.searchQuery, so typed text appears only once
 * the holder passed in reflects it. The channel and group rows cast repository.chatTarget, so each
 * flag requires a target of the matching type.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel2
import app.model.Channel
import app.model.Group
import app.model.ConnectionStatus
import app.ui.components.ChatRef

// Top bar row with selection mode label, search bar, or user/channel/group info display.
class ChatTopBarContent(
    private val repository: ChatViewModel2,
    private val isChannel: Boolean,
    private val onChannelClick: () -> Unit,
    private val isGroup: Boolean,
    private val onGroupClick: () -> Unit,
    private val onUserClick: () -> Unit,
    private val isSelecting: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<*>>,
    private val isSearching: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val title: MutableState<String>,
    private val channelAvatarId: MutableState<Long?>,
    private val channelDetails: MutableState<Pair<*, *>?>,
    private val groupDetails: MutableState<Pair<*, *>?>,
    private val userAvatarId: MutableState<Long?>,
    private val userStatus: MutableState<ConnectionStatus>,
    private val showOfflineState: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // Selection mode wins over search: while isSelecting is true, the isSearching and search
        // query state are not read at all.
        val isSelecting = this.isSelecting.value
        if (isSelecting) {
            // The count is the size of the selectedIds set, so three selected ids show the prefix
            // followed by 3, and a repeated id cannot raise it.
            val text = "Выбрано: " + selectedIds.value.size
            Text(text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
        } else {
            val isSearching = this.isSearching.value
            if (isSearching) {
                // One FocusRequester is remembered, so the modifier and the effect get the same instance.
                val focusRequester = remember { FocusRequester() }

                // Keyed on Unit, a constant, so the key never differs between calls: focus is asked once.
                val effect = remember { ServiceStopCoroutine(focusRequester, null) }
                // The remembered effect object is handed to LaunchedEffect by casting it to the
                // suspend receiver-lambda type that LaunchedEffect takes as its body.
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(Unit, block = effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

                // Reading the value here subscribes Content to searchQuery, so each change redraws
                // the field with the new text.
                val query = searchQuery.value
                val focusModifier = Modifier.focusRequester(focusRequester)

                // The callback is rebuilt when the repository changes, so it stays bound to the current one.
                val onQueryChange: (String) -> Unit = remember(repository) { { q: String -> repository.searchQuery.value = q } }

                // The field gets the current text, the write-back callback, the focus modifier and
                // a fixed hint string, with the last two arguments passed as null.
                ChatRef.searchField(query, onQueryChange, focusModifier, "Поиск по чату", null, null)
            } else {
                // User/channel/group info display
                val vertical = Alignment.CenterVertically

                // chatTarget is read once per composition; only the channel and group branches
                // cast it, and a cast fails with ClassCastException if the flag does not match the
                // target's real type.
                val chatTarget = repository.chatTarget

                val isChannel = this.isChannel
                // isChannel is tested before isGroup, so when both flags are true the channel row
                // is shown and onGroupClick is never wired.
                if (isChannel) {
                    val channelModifier = Modifier.clickable(onClick = onChannelClick)
                    Row(channelModifier, verticalAlignment = vertical) {
                        val chatTargetTitle = title.value
                        val channelTarget = chatTarget as Channel
                        val bytes = channelAvatarId.value
                        val modifierSize32 = 36f

                        // The avatar-bytes reference is rebuilt when the repository changes, so a new
                        // repository never keeps the old binding.
                        val imageSrc: Function3<*, *, *, *> = remember(repository) {
                            // The arguments name ChatViewModel2.channelAvatarBytes, a suspend
                            // function taking a long id and a nullable Long, bound to the current
                            // repository; the result is passed to the avatar as its image source.
                            SwitchedInvoker(3, repository, ChatViewModel2::class.java, "channelAvatarBytes", "channelAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1)
                        }

                        // The avatar gets the title, the channel's id, the current avatar id
                        // value, a size of 36 and the bound image source.
                        ChatAvatar.avatar(chatTargetTitle, channelTarget.channelId, bytes, modifierSize32, imageSrc)

                        val modifierPadded3 = Modifier.padding(start = 10.dp)
                        Column(modifierPadded3) {
                            val titleText = title.value
                            Text(titleText, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)

                            val subscribersText = channelDetails.value
                            // Only the second element of channelDetails is used, and it must be an
                            // Int or null. A count of 5 is passed to countOf with three noun
                            // forms, while a null holder or a null second element gives the plain
                            // label instead.
                            val subscriberCount = subscribersText?.second as Int?
                            val subtitle = if (subscriberCount != null) countOf(subscriberCount, "подписчик", "подписчика", "подписчиков") else "Канал"
                            val secondaryColor = MaterialTheme.typography.bodySmall
                            val tertiaryColor = MaterialTheme.colorScheme.onSurfaceVariant

                            Text(subtitle, color = tertiaryColor, style = secondaryColor)
                        }
                    }
                } else {
                    val isGroup = this.isGroup
                    // Reached only when isChannel is false; the group row mirrors the channel row
                    // but uses group callbacks, group details and the group id.
                    if (isGroup) {
                        val groupModifier = Modifier.clickable(onClick = onGroupClick)
                        Row(groupModifier, verticalAlignment = vertical) {
                            val groupTitle = title.value
                            val groupTarget = chatTarget as Group
                            val groupAvatarBytes = channelAvatarId.value
                            val modifierSize34 = 36f

                            val imageSrc2: Function3<*, *, *, *> = remember(repository) {
                                // The arguments name groupAvatarBytes instead of
                                // channelAvatarBytes, and the last argument is 2 where the channel
                                // row passes 1.
                                SwitchedInvoker(3, repository, ChatViewModel2::class.java, "groupAvatarBytes", "groupAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
                            }

                            ChatAvatar.avatar(groupTitle, groupTarget.groupId, groupAvatarBytes, modifierSize34, imageSrc2)

                            val modifierPadded4 = Modifier.padding(start = 10.dp)
                            Column(modifierPadded4) {
                                val groupTitleText = title.value
                                Text(groupTitleText, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)

                                val groupMembersText = groupDetails.value
                                // The same rule as for channels: an Int second element of
                                // groupDetails, such as 12, goes to countOf with three noun forms,
                                // and a null holder gives the plain group label.
                                val groupMemberCount = groupMembersText?.second as Int?
                                val groupSubtitle = if (groupMemberCount != null) countOf(groupMemberCount, "участник", "участника", "участников") else "Группа"
                                val groupTextColor = MaterialTheme.typography.bodySmall
                                val groupTertiaryColor = MaterialTheme.colorScheme.onSurfaceVariant

                                Text(groupSubtitle, color = groupTertiaryColor, style = groupTextColor)
                            }
                        }
                    } else {
                        // User target: avatar + title + status icon
                        // Reached when neither isChannel nor isGroup is true; chatTarget is not
                        // cast on this path.
                        val userModifier = Modifier.clickable(onClick = onUserClick)
                        // The whole row, including the avatar and the text column, takes clicks
                        // through onUserClick.
                        Row(userModifier, verticalAlignment = vertical) {
                            val userTitle = title.value
                            val userAvatarBytes = userAvatarId.value
                            val userAvatarSize = 36f
                            val userStatusValue = userStatus.value

                            // Unlike the other avatars, this loader also depends on userAvatarId: a
                            // change of userAvatarId rebuilds it, just as a change of repository does.
                            val avatarLoader: Function1<*, *> = remember(repository, userAvatarId) {
                                UserAvatarLoader(repository, userAvatarId)
                            }

                            // The status value is passed to the avatar as well as to the indicator
                            // below, so the avatar is redrawn whenever the status changes.
                            ChatRef.userAvatar(userTitle, userAvatarBytes, userAvatarSize, userStatusValue, avatarLoader)

                            val modifierPadded5 = Modifier.padding(start = 10.dp)
                            Column(modifierPadded5) {
                                val titleText2 = title.value
                                Text(titleText2, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)

                                // Status indicator unless offline, otherwise the offline indicator
                                val statusValue = userStatus.value
                                // Only OFFLINE takes the offline branch; every other
                                // ConnectionStatus value goes to statusIndicator.
                                val isOffline = statusValue == ConnectionStatus.OFFLINE
                                if (!isOffline) {
                                    // Reading userStatus again returns the same value as
                                    // statusValue within one composition, so the check and the
                                    // indicator agree.
                                    ChatRef.statusIndicator(userStatus.value)
                                } else {
                                    val showOffline = showOfflineState.value
                                    // showOfflineState is passed straight through, so whether the
                                    // offline indicator shows anything is decided by that holder.
                                    ChatRef.offlineIndicator(showOffline)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The peer's avatar for the header: the picture the view model finds for the peer, keyed by [avatarId]. */
private fun UserAvatarLoader(repository: ChatViewModel2, avatarId: MutableState<Long?>): Function1<*, *> {
    // The view model's avatarUrl is read each time the lambda runs, not when the loader is built,
    // so every call sees the current URL.
    val load: suspend () -> Any? = { repository.avatarUrl.value }
    return load as Function1<*, *>
}
