package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The round buttons of the call screen (message, decline, accept). */
object CallButtons {
    /**
     * A round button of [size] dp in [background] showing [icon] in [content], with [label] under
     * it in [labelColor] (0: the screen's text colour). Colours are packed Compose colour values.
     */
    @JvmStatic
    @Composable
    fun roundButton(icon: String, label: String, background: Long, content: Long, labelColor: Long = 0L, size: Float, onClick: () -> Unit) {
        // The circle and the word under it are one button.
        Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(
                Modifier.size(size.dp).background(Color(background.toULong()), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(icon, color = Color(content.toULong()), style = MaterialTheme.typography.titleLarge)
            }
            Text(
                label,
                color = if (labelColor == 0L) MaterialTheme.colorScheme.onSurface else Color(labelColor.toULong()),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
