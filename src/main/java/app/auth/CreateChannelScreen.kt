/*
 * Collects the auth view model's state flows and keeps the name, description and photo-pick error
 * as local state. All of it goes to AlbumPickerContent inside a Scaffold whose top bar's back icon
 * calls onBack. A picked photo comes back from a GetContent launcher and is handled by an
 * ActionLambda bound to the view model, context and pickError.
 */
@file:JvmName("Base642")
@file:JvmMultifileClass

package app.auth

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.archive.ActionLambda
import app.chat.AuthViewModel
import app.ui.components.ChatRef
import app.ui2.AlbumPickerContent
import app.ui2.ScreenContentLambda2
import app.ui2.collected
import app.ui2.draw
import app.ui2.stateOf

/**
 * The "create_channel" route: a top bar and AlbumPickerContent (the channel form of
 * AuthScreenContent variant 0, public or private, the storage warning to confirm, the contacts to
 * subscribe to a private channel, "Создать"); [onCreated] gets the new channel.
 */
@Composable
fun AuthScreen(viewModel: AuthViewModel, onBack: () -> Unit, onCreated: Function1<*, *>) {
    val context = LocalContext.current
    val contacts = collected(viewModel.channelsState)
    val selected = collected(viewModel.selectedIdsState)
    val isPublic = collected(viewModel.publicState)
    val understood = collected(viewModel.understoodState)
    val photo = collected(viewModel.photoState)
    val saveError = collected(viewModel.errorState)
    val busy = collected(viewModel.submittingState)
    val name = stateOf("")
    val description = stateOf("")
    val pickError = stateOf<String?>(null)
    // Remembering by view model and context keeps one handler across recompositions and builds a
    // new one only when either changes.
    val onPicked = remember(viewModel, context) { ActionLambda(viewModel, context, pickError, 8) }
    // GetContent gives the chosen content Uri, or null when the user cancels; either result goes
    // to onPicked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked.invoke(it) }
    Scaffold(topBar = { ChatRef.TopAppBar("Новый канал", navigationIcon = { draw(ScreenContentLambda2(onBack, 1)) }) }) { padding ->
        draw(
            AlbumPickerContent(launcher, photo, viewModel, saveError, isPublic, understood, contacts, selected, onCreated, pickError, name, description, busy),
            padding,
        )
    }
}
