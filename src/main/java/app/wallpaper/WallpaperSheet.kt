package app.wallpaper

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.settings.ChatContentLambda
import app.ui.settings.ComposableScreenLambda
import app.ui.settings.ScreenActionLambda

/**
 * The wallpaper sheet (the chat list's background is a wallpaper too, stored under "contacts_list"):
 * ChatContentLambda kind 0 with the colours of [options] ([onColor] gets the one tapped), a picked
 * image (ScreenActionLambda kind 0 reads its bytes for [onImage], or its error into the sheet) and
 * [onReset]; [onDismiss] closes it. It recomposes through ComposableScreenLambda kind 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun WallpaperSheet(options: ChatOptions, onColor: Function1<*, *>, onImage: Function1<*, *>, onReset: () -> Unit, onDismiss: () -> Unit) {
    val composer = currentComposer.startRestartGroup(-1617393734)
    val context = LocalContext.current
    val error = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), ScreenActionLambda(onImage, onDismiss, context, error, 0) as (Uri?) -> Unit)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ChatContentLambda(options, onColor, picker, onReset, onDismiss, error).invoke(this, currentComposer, 0)
    }
    composer.endRestartGroup()?.updateScope(ComposableScreenLambda(options, onColor, onImage, onReset, onDismiss, 0) as (Composer, Int) -> Unit)
}
