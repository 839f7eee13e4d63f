package util

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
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

    /** The comments under a channel post (route channel_post_comments); see [CommentsScreenLayout]. */
    @JvmStatic
    @Composable
    fun a(viewModel: CommentsViewModel, onBack: () -> Unit) = CommentsScreenLayout(viewModel, onBack)

    /** The status composer (route status_compose); see [SelectionScreenLayout]. */
    @JvmStatic
    @Composable
    fun SelectionScreen(viewModel: SelectionViewModel, onBack: () -> Unit, onPublished: () -> Unit) =
        SelectionScreenLayout(viewModel, onBack, onPublished)
}
