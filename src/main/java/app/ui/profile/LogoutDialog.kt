@file:JvmName("LogoutDialog")

package app.ui.profile

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.chat.SettingsViewModel
import app.ui2.FeedbackContentLambda
import app.ui2.ScreenContent2
import app.ui2.SemanticsKeys

/**
 * The sign-out confirmation of the profile route, open while [open] holds true (the settings
 * column's confirmDialogState): "Выйти" (ScreenContent2 kind 8) closes it and runs
 * ResetConnectionJob, then [onLoggedOut]; "Отмена" only closes it.
 */
@Composable
fun LogoutDialog(viewModel: SettingsViewModel, open: MutableState<Boolean>, onLoggedOut: () -> Unit) {
    if (!open.value) return
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = { ScreenContent2(viewModel, onLoggedOut, open, 8).invoke(currentComposer, 0) },
        dismissButton = { FeedbackContentLambda(open, 25).invoke(currentComposer, 0) },
        title = { SemanticsKeys.semanticsKey20.invoke(currentComposer, 0) },
        text = { SemanticsKeys.semanticsKey21.invoke(currentComposer, 0) },
    )
}
