/*
 * Builds the comments screen's view model. Each create call makes a new CommentsViewModel from
 * this factory's container, channel and post, whatever class is requested.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.container.AppContainer
import kotlin.reflect.KClass

class CommentsViewModelFactory(
    private val container: AppContainer,
    private val channelId: Long,
    private val postId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        CommentsViewModel(container, channelId, postId) as T
}
