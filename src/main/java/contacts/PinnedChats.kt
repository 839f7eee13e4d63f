@file:JvmName("ContactsContent")
@file:JvmMultifileClass

package contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * The stories row of the chat list: one ring per [app.chat.StatusAuthorRing] in [pinned], drawn by
 * [app.ui2.MemberRow] with avatars from [avatarLoader] (user id and avatar version -> image bytes).
 * A tap calls [onClick] with the author's id (the user's own ring with no status runs [onRefresh],
 * the composer); a long press on the own ring runs [onRefresh].
 */
@Composable
@androidx.compose.runtime.NonRestartableComposable
fun show(pinned: List<*>, avatarLoader: Function3<*, *, *, *>, onClick: Function1<*, *>, onRefresh: () -> Unit) {
    val composer = androidx.compose.runtime.currentComposer.startRestartGroup(-1340652797)
    // A recomposition replays the call through ComposeCallWrapper2 variant 4.
    val ring = app.ui2.MemberRow(pinned, onRefresh, onClick, avatarLoader)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(pinned.size) { index -> ring.invoke(this, index, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(app.ui.settings.ComposeCallWrapper2(pinned, avatarLoader, onClick, onRefresh, 0, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
