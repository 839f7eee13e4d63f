/*
 * Wraps a few material3 parts (a dropdown item, a padded card, a checkbox, a radio row and a fixed
 * menu label) in functions with fixed parameter lists, and hands out two error colours of a
 * ColorScheme as raw longs. Each wrapper passes its arguments straight on, and the composables
 * keep no state of their own.
 */
@file:JvmName("ChannelScreenParts")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composables the channel screens' Java bodies (ChannelScreenContent) call.

@Composable
fun menuItem(text: @Composable () -> Unit, enabled: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(text = text, onClick = onClick, enabled = enabled)
}

/** A material3 Card whose content sits inside [padding] (none when null). */
@Composable
fun card(modifier: Modifier, padding: PaddingValues?, content: @Composable ColumnScope.() -> Unit) {
    // The modifier goes on the Card and the padding on the inner Column, so the padding only
    // insets the content and does not change the card's outer size.
    Card(modifier = modifier) {
        Column(if (padding != null) Modifier.padding(padding) else Modifier) { content() }
    }
}

/**
 * The long holds the Color's packed bits unchanged, so Color(value.toULong()) on the reading side
 * rebuilds the same colour.
 */
fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

@Composable
fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    // A null onCheckedChange makes the material3 Checkbox display-only, with no click handling of
    // its own.
    Checkbox(checked = checked, onCheckedChange = onCheckedChange)
}

/** A selectable row: radio button, title and a smaller explanation under it. */
@Composable
fun radioOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    // The clickable sits before the padding, so the 6 dp above and below are part of the tap area,
    // and the row and the button share one onClick.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Column(Modifier.padding(start = 8.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            // The subtitle uses the smaller style and the muted onSurfaceVariant colour, so the
            // title reads first.
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The first entry of an album image's menu; the other three are ChatDialogLambdas.saveAll, forward and forwardAll. */
object MenuLabels {
    @JvmField
    val firstItemText: @Composable () -> Unit = { Text("Сохранить") }
}
