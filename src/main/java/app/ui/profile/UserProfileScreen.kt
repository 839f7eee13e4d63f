@file:JvmName("UserProfileScreen")
@file:JvmMultifileClass

package app.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.archive2.Session
import app.chat.SettingsViewModel
import app.chat.TwoFactorJob
import app.model.DiskBitmapLoader
import app.ui.DialogContent
import app.ui.settings.TwoFactorContent
import app.ui2.AuthMode
import app.ui2.AuthSubmitHandler
import app.widgets.EditIcons

/**
 * The "profile" route: who is signed in, the account actions of [SettingsViewModel] and "Выйти из аккаунта"
 * (asks in [LogoutDialog], signs out, then [onLoggedOut] opens the login screen). [onOpenDocument] opens a legal
 * document by title and address.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onLoggedOut: () -> Unit,
    onOpenDocument: Function2<*, *, *>,
) {
    val profile = viewModel.profileFlow.collectAsState().value as? Session
    val message = viewModel.messageText.collectAsState().value
    // The 2FA dialogs: the password form of the chosen mode, then the setup panel (secret, code).
    val authMode = remember { mutableStateOf<AuthMode?>(null) }
    val setupOpen = remember { mutableStateOf(false) }
    val formError = remember { mutableStateOf<String?>(null) }
    val setupState = viewModel.selectedSound.collectAsState().value as DiskBitmapLoader
    val error = viewModel.errorMessage.collectAsState().value
    val logoutOpen = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Профиль") }, navigationIcon = { TextButton(onClick = onBack) { Text("Назад") } }) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (profile != null) {
                Text(profile.nickname ?: profile.username, style = MaterialTheme.typography.titleLarge)
                Text("@" + profile.username, style = MaterialTheme.typography.bodyMedium)
                profile.inviteCode?.let { Text("Код приглашения: $it", style = MaterialTheme.typography.bodySmall) }
            }
            if (message != null) Text(message)
            OutlinedButton(onClick = { viewModel.requestTelegramLinkCode() }, modifier = Modifier.fillMaxWidth()) { Text("Привязать Telegram") }
            OutlinedButton(onClick = { viewModel.resyncEncryptionKeys() }, modifier = Modifier.fillMaxWidth()) { Text("Обновить ключи шифрования") }
            OutlinedButton(onClick = { viewModel.refreshTokens() }, modifier = Modifier.fillMaxWidth()) { Text("Обновить токены") }
            OutlinedButton(onClick = { viewModel.checkForUpdates() }, modifier = Modifier.fillMaxWidth()) { Text("Проверить обновления") }
            OutlinedButton(onClick = { authMode.value = AuthMode.SETUP }, modifier = Modifier.fillMaxWidth()) { Text("Настроить 2FA") }
            Button(onClick = { logoutOpen.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Выйти из аккаунта") }
        }
    }
    LogoutDialog(viewModel, logoutOpen, onLoggedOut)
    authMode.value?.let { mode ->
        EditIcons.AuthModeContent(mode, { authMode.value = null }) { password, code ->
            authMode.value = null
            AuthSubmitHandler(mode, viewModel, formError, setupOpen).invoke(password, code)
        }
    }
    if (setupOpen.value) {
        val qrBitmap = remember { mutableStateOf<android.graphics.Bitmap?>(null) }
        val note = remember { mutableStateOf<String?>(null) }
        val code = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { setupOpen.value = false },
            title = { DialogContent(setupState, 3)() },
            text = {
                Column {
                    TwoFactorContent(setupState, LocalContext.current, qrBitmap, note, code) { setupOpen.value = false }.invoke(currentComposer, 0)
                    if (error != null) Text(error.toString(), color = MaterialTheme.colorScheme.error)
                }
            },
            confirmButton = {
                TextButton(onClick = { viewModel.toggleSaving(TwoFactorJob(viewModel, viewModel.statusText ?: "", code.value, null, 0)) }) { Text("Подтвердить") }
            },
            dismissButton = { TextButton(onClick = { setupOpen.value = false }) { Text("Закрыть") } },
        )
    }
}
