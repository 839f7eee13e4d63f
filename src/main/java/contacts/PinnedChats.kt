@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package contacts

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Contact

/**
 * The pinned chats of the chat list: a row of round avatars (from [avatarLoader]: user id and
 * avatar version -> image bytes) with names; a tap opens the chat through [onClick]. A long
 * press runs [onRefresh].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun show(pinned: List<*>, avatarLoader: Function3<*, *, *, *>, onClick: Function1<*, *>, onRefresh: () -> Unit) {
    val load = avatarLoader as suspend (Long, Long?) -> Any?
    val open = onClick as (Contact) -> Unit
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(pinned as List<Contact>, key = { it.userId }) { contact ->
            val name = contact.localAlias ?: contact.nickname ?: contact.username
            val bytes = produceState<ByteArray?>(null, contact.userId, contact.avatarVersion) {
                value = runCatching { load(contact.userId, contact.avatarVersion) as ByteArray? }.getOrNull()
            }.value
            Column(Modifier.width(64.dp).combinedClickable(onLongClick = onRefresh) { open(contact) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier.size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    if (bitmap != null) {
                        Image(bitmap.asImageBitmap(), name, Modifier.size(48.dp), contentScale = ContentScale.Crop)
                    } else {
                        Text(name.take(1).uppercase(), style = MaterialTheme.typography.titleMedium)
                    }
                }
                Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
