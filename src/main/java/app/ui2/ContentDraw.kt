@file:JvmName("ContentDraw")

package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import imaging.ImageCodec
import kotlinx.coroutines.flow.StateFlow

/** Draws a first-commit content lambda that takes only the composer (a Function2). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun draw(content: Any) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/** Draws a first-commit content lambda with its scope (a Function3: row, column, item or padding). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun draw(content: Any, scope: Any) {
    // A ComposableLambda is a Function2 first, so Kotlin's checked cast to Function3 refuses it.
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, currentComposer, 0)
    else (content as Function3<Any, Composer, Int, Any?>).invoke(scope, currentComposer, 0)
}

/** A view model's flow as the MutableState the first-commit content lambdas read. */
@Composable
internal fun <T> collected(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

@Composable
internal fun <T> stateOf(initial: T): MutableState<T> = remember { mutableStateOf(initial) }

/** A picked image as the JPEG bytes an avatar upload takes. */
internal fun pickedImage(context: Context, uri: Uri): ByteArray {
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Не удалось прочитать файл")
    return ImageCodec.decodeImage(bytes)?.bytes ?: error("Не удалось обработать изображение")
}

/** A dialog of a first-commit screen: each part is a content lambda drawn as it is. */
@Composable
internal fun Dialog(visible: Boolean, onDismiss: () -> Unit, confirm: Any, dismiss: @Composable () -> Unit, title: Any, text: @Composable () -> Unit) {
    if (!visible) return
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { draw(confirm) }, dismissButton = dismiss, title = { draw(title) }, text = text)
}

/** A dialog's dismiss button whose label is a first-commit RowScope content. */
@Composable
internal fun Dismiss(state: MutableState<*>, label: Any) {
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick = { (state as MutableState<Any?>).value = if (state.value is Boolean) false else null }) { draw(label, this) }
}

