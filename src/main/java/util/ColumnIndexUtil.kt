package util

import android.content.Intent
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
}
