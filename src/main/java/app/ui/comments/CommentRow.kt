@file:JvmName("ColumnIndexUtil")
@file:JvmMultifileClass

package app.ui.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChannelComment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One comment under a channel post: the author ("Вы" for one's own), the time and the text. */
@Composable
fun CommentRow(comment: ChannelComment) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        val time = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(comment.createdAt))
        Text(
            (if (comment.isMine) "Вы" else comment.authorName) + " · " + time,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(comment.text, style = MaterialTheme.typography.bodyMedium)
    }
}
