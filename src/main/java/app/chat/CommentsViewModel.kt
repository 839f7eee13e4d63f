package app.chat

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Comments under the post [postId] of the channel [channelId] (route
 * channel_post_comments/{channelId}/{postId}); built by CommentsViewModelFactory.
 */
class CommentsViewModel(@JvmField val session: AppContainer, @JvmField val channelId: Long, @JvmField val postId: String) : ViewModel() {
    @JvmField val sendingMutable = MutableStateFlow(false)
    @JvmField val errorMutable = MutableStateFlow<String?>(null)
}
