package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.ModernSectionCard
import app.ui.settings.ExpandableSectionCard
import app.ui.components.ChatRef

/** Pieces of the profile/settings screen: the user's avatar and the folding settings sections. */
object ProfileWidgets {

    /**
     * A collapsible section card: the first commit's header (ExpandableSectionCard: [title] in
     * [titleColor] when given, the one-line [summary] while folded, "Свернуть/Развернуть") over
     * [content], which a tap on the header folds open or shut.
     */
    @JvmStatic
    @JvmName("settingsSection")
    @Composable
    fun settingsSection(
        title: String,
        modifier: Modifier = Modifier,
        initiallyExpanded: Boolean = false,
        summary: String,
        titleColor: Color = Color.Unspecified,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        val expanded = rememberSaveable(title) { mutableStateOf(initiallyExpanded) }
        val body = content as? ComposableLambda ?: rememberComposableLambda(title.hashCode(), true, content)
        ModernSectionCard(modifier) {
            ExpandableSectionCard(expanded, title, titleColor.value.toLong(), summary, body).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The user's round avatar: the picture of [avatarUrl] (the cached avatar file, read through
     * CachingBitmapLoader and its BitmapCache), else the initials of [name].
     */
    @JvmStatic
    @Composable
    fun avatar(name: String, avatarUrl: String?, size: Float, loader: Function1<*, *>?) {
        val bitmap = androidx.compose.runtime.remember { mutableStateOf<android.graphics.Bitmap?>(null) }
        androidx.compose.runtime.LaunchedEffect(avatarUrl) { app.ui.settings.loadCachingBitmap(avatarUrl, bitmap) }
        ChatRef.Picture(name, size, bitmap.value, null)
    }
}
