package util

import android.content.Intent
import androidx.compose.runtime.Composable
import app.chat.CommentsViewModel
import app.chat.SelectionViewModel
import app.model.ChatMessage
import java.util.UUID

/** What MainActivity reads from a launch intent for the share screen. */
object ColumnIndexUtil {

    /** Text shared into the app (ACTION_SEND with EXTRA_TEXT); null for any other intent. */
    @JvmStatic
    fun readPayload(intent: Intent?): String? =
        intent?.takeIf { it.action == Intent.ACTION_SEND }?.getStringExtra(Intent.EXTRA_TEXT)?.takeIf { it.isNotBlank() }

    /** The shared text as the one message the share screen forwards. */
    @JvmStatic
    fun toMemberList(payload: String): List<ChatMessage> = listOf(
        ChatMessage(
            UUID.randomUUID().toString(), 0L, true, "text", payload, null, null, null, null, null, null, 0L,
            System.currentTimeMillis(), null, false, false, null, null, null, null, false, false, null, null, null
        )
    )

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
