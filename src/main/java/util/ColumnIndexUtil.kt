package util

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.ui.ChannelMemberDao
import app.ui.settings.SettingsContentLambda
import app.ui2.AuthScreenContent
import app.ui2.SemanticsKeysC
import kotlinx.coroutines.flow.StateFlow
import app.chat.CommentsViewModel
import app.chat.SelectionViewModel
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageMessage
import app.message.TextMessage

/** What MainActivity reads from a launch intent for the share screen. */
object ColumnIndexUtil {

    /** What another app shares into this one (ACTION_SEND: a text, a file, or both); null for any other intent. */
    @JvmStatic
    fun readPayload(intent: Intent?): Intent? = intent?.takeIf { it.action == Intent.ACTION_SEND }

    /** The shared text and file as the messages the share screen forwards; an image file goes as an image. */
    @JvmStatic
    fun toMemberList(payload: Intent): List<ChatMessage> {
        val type = payload.type ?: "application/octet-stream"
        @Suppress("DEPRECATION")
        val file = payload.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        return listOfNotNull(
            payload.getStringExtra(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() }?.let(::TextMessage),
            file?.let { if (type.startsWith("image/")) ImageMessage(it, type) else FileMessage(it, type) },
        )
    }

    /**
     * The comments under a channel post (route channel_post_comments); see [CommentsScreenLayout]. It
     * recomposes through DelegatingComposable kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    fun a(viewModel: CommentsViewModel, onBack: () -> Unit) {
        val composer = androidx.compose.runtime.currentComposer.startRestartGroup(-1586934129)
        CommentsScreenLayout(viewModel, onBack)
        composer.endRestartGroup()?.updateScope(app.ui2.DelegatingComposable(viewModel, 0, 1, onBack) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * The status composer (route status_compose): the top bar's publish action (SettingsContentLambda 5) over the
     * card of AuthScreenContent variant 3 (text, photo picked into the view model by ChannelMemberDao kind 13, audience).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun SelectionScreen(viewModel: SelectionViewModel, onBack: () -> Unit, onPublished: () -> Unit) {
        val context = LocalContext.current
        val draftText = rememberSaveable { mutableStateOf("") }
        val busy = viewModel.busyMutable.asMutableState()
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { ChannelMemberDao(13, context, viewModel)(it) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Новый статус") },
                    navigationIcon = { IconButton(onClick = onBack) { SemanticsKeysC.semanticsKeyC01(currentComposer, 0) } },
                    actions = { SettingsContentLambda(viewModel, onPublished, draftText, busy, 5)(this, currentComposer, 0) },
                )
            },
        ) { padding ->
            AuthScreenContent(
                viewModel.feedState.asMutableState(), viewModel, viewModel.selectedIdsMutable.asMutableState(),
                viewModel.messageMutable.asMutableState(), draftText, viewModel.pendingImageMutable.asMutableState(),
                launcher as ManagedActivityResultLauncher<String, *>,
            )(padding)
        }
    }

    /** A view model's state as the MutableState the first commit's pieces read. */
    @Composable
    private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
        val state = remember(this) { mutableStateOf(value) }
        LaunchedEffect(this) { collect { state.value = it } }
        return state
    }
}
