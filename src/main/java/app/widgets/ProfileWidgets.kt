package app.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import app.ui.components.ChatRef

/** Pieces of the profile/settings screen: the user's avatar and the folding settings sections. */
object ProfileWidgets {

    /**
     * A card with [title] and a one-line [summary] (in [summaryColor] when given); tapping the
     * header folds [content] open or shut.
     */
    @JvmStatic
    @JvmName("settingsSection")
    @Composable
    fun settingsSection(
        title: String,
        modifier: Modifier = Modifier,
        initiallyExpanded: Boolean = false,
        summary: String,
        summaryColor: Color = Color.Unspecified,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        var expanded by rememberSaveable(title) { mutableStateOf(initiallyExpanded) }
        Card(modifier) {
            Row(
                Modifier.clickable { expanded = !expanded }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(
                        summary,
                        style = MaterialTheme.typography.bodySmall,
                        color = if (summaryColor.isSpecified) summaryColor else MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                    )
                }
                Icon(
                    if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded) "Свернуть" else "Развернуть",
                )
            }
            AnimatedVisibility(expanded) {
                Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)) { content() }
            }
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
