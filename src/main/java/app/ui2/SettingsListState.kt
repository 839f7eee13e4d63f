/*
 * Draws the channel info list's first item from shared MutableState holders, so each recomposition
 * reads their current values. Optional parts appear only when their state allows: the invite row
 * needs a code and canManage, the public switch needs isOwner, and the error text needs a non-null
 * error. Clicks write back through the view model's refresh, the clipboard, a share action or the
 * adding state. invoke drops the LazyItemScope and runs the stored content with the composer and
 * change flags Compose passes in.
 */
package app.ui2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.archive2.SaveFetchedChannel
import app.archive2.archiveRangeCoroutine
import app.chat.StatusViewModel
import app.model.ChannelMember
import app.model.ChannelSummary
import app.ui.components.ModernSectionCard
import app.widgets.EditIcons

/**
 * The channel info list's first item (SettingsListBuilder): the header card (ChatInfoSections
 * kind 0), the invite code with copy, share and a new code, the public switch for the owner, the
 * last action's error, and the subscribers' title with the add button for admins.
 */
class SettingsListState(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val canManage: MutableState<Boolean>,
    private val viewModel: StatusViewModel,
    private val link: MutableState<String?>,
    private val members: MutableState<List<ChannelMember>>,
    private val channel: MutableState<ChannelSummary?>,
    private val isOwner: MutableState<Boolean>,
    private val clipboard: ClipboardManager,
    private val error: MutableState<String?>,
    private val context: Context,
    private val adding: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Kept as a composable lambda so that invoke can call it with the item's composer instead of
     * declaring a composable function of its own.
     */
    private val content: @Composable () -> Unit = {
        ModernSectionCard(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            draw(ChatInfoSections(launcher, canManage, viewModel, channel, members, 0), this)
        }
        val code = channel.value?.inviteCode
        if (code != null && canManage.value) {
            Text("Код приглашения: $code", style = MaterialTheme.typography.bodyMedium)
            Row {
                // The lambda captures the local code, so it copies the value read in this
                // composition, not a later one.
                TextButton(onClick = { clipboard.setText(AnnotatedString(code)) }) { draw(ContactComposableSingletons.contentD, this) }
                TextButton(onClick = { ShareChannelAction(channel, link, context).invoke() }) { draw(ContactComposableSingletons.contentE, this) }
                // Each click builds a fresh SaveFetchedChannel from the view model's current
                // source and channelId and runs it inside refresh.
                TextButton(onClick = { viewModel.refresh { SaveFetchedChannel(viewModel.source, viewModel.channelId)() } }) {
                    draw(ContactComposableSingletons.contentF, this)
                }
            }
        }
        val current = channel.value
        if (current != null && isOwner.value) {
            // The switch's callback and the row's click both go through setPublic. The click
            // passes the negation of the isPublic value read at composition, so false sends true.
            val setPublic: (Boolean) -> Unit = { public -> viewModel.refresh { archiveRangeCoroutine(viewModel.source, viewModel.channelId, public) } }
            EditIcons.ToggleContent("Публичный канал", null, current.isPublic, { setPublic(!current.isPublic) }, setPublic)
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The count is the member list's size at this composition, so it follows any change to
            // members.
            draw(TitleCount("Подписчики", members.value.size))
            // The weighted spacer takes the free width and pushes the add button to the row's end.
            Spacer(Modifier.weight(1f))
            // This only sets adding to true; whatever reads that state opens the add flow.
            if (canManage.value) IconButton(onClick = { adding.value = true }) { draw(ContactComposableSingletons.contentG) }
        }
    }

    /**
     * The cast relies on the composable content also being callable as a function of the composer
     * and the change flags; the scope argument is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
