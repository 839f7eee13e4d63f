/*
 * Builds the channel info screen from StatusViewModel's observed values and from local holders for
 * each dialog's flags and fields. The same holders are passed into the title bar, the content list
 * and five dialogs, so they can open a dialog by setting its flag and close it by clearing it.
 * Each dialog is shown while its flag is true; for removal, it is shown while a member is held.
 * Both dismissing and the Dismiss button reset that holder. A photo chosen through the picker
 * launcher goes to the view model's refresh.
 */
@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.archive2.archiveFetchCoroutine
import app.chat.StatusViewModel
import app.model.ChannelMember
import app.ui.settings.CallScreenComposable

import app.ui2.*

/**
 * The "channel_info/{channelId}" route: TitleBarContent (channel), ContactScreenContent with its
 * list (SettingsListBuilder), and the dialogs to edit the channel, add or remove a subscriber,
 * unsubscribe and delete it. [onClosed] leaves for the chat list once the channel is gone.
 */
@Composable
fun ChatOptionsSheet(viewModel: StatusViewModel, onBack: () -> Unit, onClosed: () -> Unit) {
    val context = LocalContext.current
    val channel = collected(viewModel.channel)
    val members = collected(viewModel.members)
    val canManage = collected(viewModel.canManage)
    val isOwner = collected(viewModel.isOwner)
    val link = collected(viewModel.telegramBotMutable)
    val error = collected(viewModel.errorMutable)
    val processing = collected(viewModel.processingMutable)
    // Each flag or field below belongs to one dialog, and they all start closed or empty.
    val editing = stateOf(false)
    val name = stateOf("")
    val description = stateOf("")
    val adding = stateOf(false)
    val identifier = stateOf("")
    // Holds the member awaiting removal confirmation; null means the removal dialog is hidden.
    val removing = stateOf<ChannelMember?>(null)
    val unsubscribing = stateOf(false)
    val deleting = stateOf(false)
    // A cancelled picker gives a null uri, and nothing is sent. Otherwise the picked image is
    // handed on as "image/jpeg" inside viewModel.refresh.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.refresh { archiveFetchCoroutine(viewModel.source, viewModel.channelId, pickedImage(context, uri), "image/jpeg") }
    }
    // The fields are refilled from the current channel each time the edit dialog opens, so text
    // left from an abandoned edit is dropped. If the channel is not loaded yet, the fields become
    // "".
    LaunchedEffect(editing.value) {
        if (editing.value) {
            name.value = channel.value?.name.orEmpty()
            description.value = channel.value?.description.orEmpty()
        }
    }
    // The identifier field is emptied each time the add dialog opens.
    LaunchedEffect(adding.value) { if (adding.value) identifier.value = "" }
    val clipboard = LocalClipboardManager.current
    // The title bar receives the editing holder together with canManage.
    Scaffold(topBar = { draw(TitleBarContent(channel, onBack, link, context, canManage, editing, 0)) }) { padding ->
        draw(
            ContactScreenContent(
                canManage, launcher, link, viewModel, members, channel, isOwner, clipboard, error, context, adding, removing,
                processing, deleting, unsubscribing,
            ),
            padding,
        )
    }
    // The confirm action is given the same name and description holders that the dialog's fields
    // edit.
    Dialog(editing.value, { editing.value = false }, CallScreenComposable(viewModel, editing, name, description, 3), { Dismiss(editing, ContactComposableSingletons.contentN) }, ContactComposableSingletons.contentO) {
        draw(SearchBarLambda(name, description, 0))
    }
    Dialog(adding.value, { adding.value = false }, ScreenContent2(viewModel, identifier, adding, 2), { Dismiss(adding, ContactComposableSingletons.contentS) }, ContactComposableSingletons.contentT) {
        OutlinedTextField(identifier.value, { identifier.value = it }, label = { draw(ContactComposableSingletons.contentU) }, singleLine = true)
    }
    // The member is read once, so visibility, the confirm action and the shown text all refer to
    // the same member.
    val member = removing.value
    Dialog(member != null, { removing.value = null }, ScreenContent2(viewModel, member, removing, 1), { Dismiss(removing, ContactComposableSingletons.contentW) }, ContactComposableSingletons.contentX) {
        // The nickname is shown when set. Otherwise the username is used, and "" when that is
        // missing too.
        Text(member?.nickname ?: member?.username.orEmpty())
    }
    // Unsubscribing and deleting share ToggleButtonContent, told apart by kind: 0 here and 1
    // below. Both are given onClosed.
    Dialog(unsubscribing.value, { unsubscribing.value = false }, ToggleButtonContent(viewModel, onClosed, unsubscribing, 0), { Dismiss(unsubscribing, ContactComposableSingletons.contentZ) }, ContactComposableSingletons.contentAa) {
        draw(ContactComposableSingletons.contentAb)
    }
    Dialog(deleting.value, { deleting.value = false }, ToggleButtonContent(viewModel, onClosed, deleting, 1), { Dismiss(deleting, ContactComposableSingletons.contentAd) }, ContactComposableSingletons.contentAe) {
        draw(ContactComposableSingletons.contentAf)
    }
}
