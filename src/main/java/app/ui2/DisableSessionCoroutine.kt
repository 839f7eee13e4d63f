/*
 * Listens for taps in the pointer scope and forwards each tap position to a fresh PageStepCallback
 * built with 1.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.AccountViewModel

internal suspend fun disableSession(
    scope: PointerInputScope,
    viewModel: AccountViewModel,
    onLoadedChange: () -> Unit
) {
    scope.detectTapGestures(onTap = { PageStepCallback(viewModel, onLoadedChange, 1).invoke(it) })
}
