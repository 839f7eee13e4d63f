/*
 * Wraps Material 3 composables for the Java code of the channel composer, which cannot easily pass
 * Kotlin default arguments or Dp and Color values. Colours come in as raw packed longs and become
 * Color through Color(value.toULong()). Each wrapper passes through only the arguments it names
 * and leaves every other argument at its Compose default. The functions are stateless: any state,
 * such as field text or menu visibility, is owned by the caller and passed in through the
 * parameters and callbacks.
 */
@file:JvmName("ChannelPostParts")

package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composables the channel composer (ChannelPostScreen and its lambdas) calls from Java.

/** The fixed icons of the channel composer. */
object PostScreenContent {
    @JvmField
    val cancelIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Отменить загрузку") }

    /**
     * This is drawn as Text, not as an Icon, so it carries no content description.
     */
    @JvmField
    val recordIcon: @Composable () -> Unit = { Text("\uD83C\uDFA4") }
}

@Composable
fun iconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    // The content slot is wrapped in a lambda so that a plain @Composable () -> Unit from Java
    // fits IconButton's content parameter.
    IconButton(onClick = onClick) { content() }
}

/** A determinate bar for [progress], an indeterminate one when it is null. */
@Composable
fun linearProgress(progress: (() -> Float)?, modifier: Modifier) {
    // The null check picks the overload: a progress lambda is read when the bar is drawn, and
    // without one the bar animates indeterminately.
    if (progress != null) LinearProgressIndicator(progress = progress, modifier = modifier)
    else LinearProgressIndicator(modifier = modifier)
}

@Composable
fun menuItem(text: String, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, the item is drawn greyed and does not react to clicks.
    DropdownMenuItem(text = { Text(text) }, onClick = onClick, enabled = enabled)
}

/** The icons inside the composer's round buttons: the attach toggle and the send/save button. */
@Composable
fun composerIcon(kind: Int, active: Boolean) {
    // Kind 0 is the attach toggle, and any other kind is the send button. When active, kind 0
    // shows Close, and the other kinds show Check labelled "Сохранить".
    when (kind) {
        0 -> Icon(if (active) Icons.Filled.Close else Icons.Filled.Add, contentDescription = "Вложения")
        else -> Icon(if (active) Icons.Filled.Check else Icons.Filled.Send, contentDescription = if (active) "Сохранить" else "Отправить")
    }
}

/**
 * The cursor colour is also used for the focused border, so the caret and the outline always
 * match. All other field colours stay at their defaults.
 */
@Composable
fun fieldColors(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, border: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color(focusedContainer.toULong()),
        unfocusedContainerColor = Color(unfocusedContainer.toULong()),
        cursorColor = Color(cursor.toULong()),
        focusedBorderColor = Color(cursor.toULong()),
        unfocusedBorderColor = Color(border.toULong()),
    )

/** The composer's text field: up to [maxLines] lines, with a placeholder. */
@Composable
fun outlinedField(
    text: String, onTextChange: (String) -> Unit, modifier: Modifier, placeholder: (@Composable () -> Unit)?,
    maxLines: Int, shape: RoundedCornerShape, colors: TextFieldColors,
) {
    // Parameters not passed here, such as label and singleLine, keep their defaults, so the field
    // grows with its text up to maxLines.
    OutlinedTextField(
        value = text, onValueChange = onTextChange, modifier = modifier, placeholder = placeholder,
        maxLines = maxLines, shape = shape, colors = colors,
    )
}

@Composable
fun plainText(text: String) {
    Text(text)
}

@Composable
fun smallProgress() {
    // The fixed 20 dp size and 2 dp stroke keep the spinner small enough to sit inside a round
    // composer button.
    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
}
