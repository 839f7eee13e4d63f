/*
 * Registers through the ComponentActivity found in LocalContext and unregisters on disposal. Real
 * Compose registers with LocalActivityResultRegistryOwner's registry instead.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: a launcher whose registration
 * follows the composition (rememberLauncherForActivityResult); launching goes through the hosting
 * ComponentActivity (LocalContext under the headless setContent).
 */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncher<I>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) = launcher.launch(input)

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}

/** Stand-in for androidx.activity.compose.rememberLauncherForActivityResult. */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val activity = LocalContext.current as ComponentActivity
    val launcher = remember(activity) { activity.registerForActivityResult(contract) { currentOnResult.value(it) } }
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return remember(launcher) { ManagedActivityResultLauncher(launcher) }
}
