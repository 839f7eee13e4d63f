@file:JvmName("GroupContent")
@file:JvmMultifileClass

package group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A text in [colorValue] (a packed Color) on an optional [backgroundColor] chip, drawn at [alpha],
 * followed by [content] in the same row (its restart lambda is app.ui.settings.EmojiTextLambda).
 */
@Composable
fun content(text: String, colorValue: Long, backgroundColor: Long?, alpha: Float, content: @Composable RowScope.() -> Unit) {
    val chip = if (backgroundColor != null) {
        Modifier.background(Color(backgroundColor.toULong()), RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
    } else Modifier
    Row(
        Modifier.alpha(alpha).then(chip),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, color = Color(colorValue.toULong()))
        content()
    }
}
