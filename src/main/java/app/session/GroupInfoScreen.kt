/*
 * Shows one group's header, members and actions from the view model's flows, and runs four dialogs
 * off five local states. renaming, adding, removing and leaving decide when their dialog shows,
 * and each dialog's dismiss sets its state back to false or null. renaming is also handed to the
 * title bar and removing to the member rows, so those pieces can open their dialogs. The dialogs
 * are drawn after the Scaffold, outside its layout.
 */
@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.session

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.archive2.uploadAvatar
import app.chat.ChatSessionViewModel
import app.model.GroupMember
import app.ui.AppNavGraph
import app.ui.components.ModernSectionCard

import app.ui2.*

/**
 * The "group_info/{groupId}" route: TitleBarContent (group), the header card (ChatInfoSections
 * kind 3), the members (AppNavGraph variant 3 with their ScreenLambda3 actions), and the dialogs to
 * rename the group, add, remove a member and leave it. [onLeft] leaves for the chat list.
 */
@Composable
fun ChatSessionScreen(viewModel: ChatSessionViewModel, onBack: () -> Unit, onLeft: () -> Unit) {
    val context = LocalContext.current
    val group = collected(viewModel.group)
    val members = collected(viewModel.members)
    val candidates = collected(viewModel.candidates)
    val canManage = collected(viewModel.canManage)
    val isOwner = collected(viewModel.isOwner)
    val link = collected(viewModel.telegramBotMutable)
    val error = collected(viewModel.errorMutable)
    // removing holds the member awaiting confirmation, or null. name is the rename field's text,
    // and the other three are plain open flags.
    val renaming = stateOf(false)
    val name = stateOf("")
    val adding = stateOf(false)
    val removing = stateOf<GroupMember?>(null)
    val leaving = stateOf(false)
    // A cancelled pick gives a null uri and does nothing. Otherwise the image from pickedImage is
    // uploaded for viewModel.groupId as image/jpeg, inside viewModel.refresh.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.refresh { viewModel.source.uploadAvatar(viewModel.groupId, pickedImage(context, uri), "image/jpeg") }
    }
    // Runs on each open and close of the rename dialog. Only an open copies in the current name,
    // or an empty string while the group has not loaded, which drops any text left by a cancelled
    // rename.
    LaunchedEffect(renaming.value) { if (renaming.value) name.value = group.value?.name.orEmpty() }
    Scaffold(topBar = { draw(TitleBarContent(group, onBack, link, context, canManage, renaming, 1)) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            ModernSectionCard(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                draw(ChatInfoSections(launcher, canManage, viewModel, group, members, 3), this)
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                draw(TitleCount("Участники", members.value.size))
                Spacer(Modifier.weight(1f))
                // Only managers get the add button; it sets adding, which opens the candidate
                // dialog below.
                if (canManage.value) IconButton(onClick = { adding.value = true }) { draw(FeedbackComposableCache.contentLambdaD) }
            }
            val rows = AppNavGraph(members, isOwner, viewModel, removing, canManage)
            // weight(1f) gives the list the height left over, which keeps the leave button at the
            // bottom however many members there are.
            LazyColumn(Modifier.weight(1f)) { rows.invoke(this) }
            // Leaving is offered whatever canManage or isOwner say, and the tap only opens the
            // confirmation dialog.
            TextButton(onClick = { leaving.value = true }, Modifier.fillMaxWidth()) {
                Text("Выйти из группы", color = MaterialTheme.colorScheme.error)
            }
        }
    }
    Dialog(renaming.value, { renaming.value = false }, ContactGroupDialog(viewModel, name, renaming), { draw(FeedbackContentLambda(renaming, 22)) }, FeedbackComposableCache.contentLambdaL) {
        draw(FeedbackContentLambda(name, 23))
    }
    Dialog(adding.value, { adding.value = false }, FeedbackContentLambda(adding, 24), {}, FeedbackComposableCache.contentLambdaN) {
        draw(ContactGroupDialog(candidates, viewModel, adding))
    }
    // The member is read once, so visibility and the body agree. The body falls back from nickname
    // to username to an empty string: nickname null with username anna shows anna.
    val member = removing.value
    Dialog(member != null, { removing.value = null }, ScreenContent2(viewModel, member, removing, 6), { draw(FeedbackContentLambda(removing, 20)) }, FeedbackComposableCache.contentLambdaQ) {
        Text(member?.nickname ?: member?.username.orEmpty())
    }
    Dialog(leaving.value, { leaving.value = false }, ScreenContent2(viewModel, onLeft, leaving, 7), { draw(FeedbackContentLambda(leaving, 21)) }, FeedbackComposableCache.contentLambdaT) {
        draw(FeedbackComposableCache.contentLambdaU)
    }
}
