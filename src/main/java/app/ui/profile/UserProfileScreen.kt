/*
 * Builds the profile screen. It collects the view model's and container's flows, keeps dialog
 * flags and field text in remembered local state, and registers the activity-result launchers. It
 * hands all of these to ProfileSettingsContent inside a Scaffold, then draws whichever dialogs
 * currently have their flag or value set. Snackbar text arrives from three sources through
 * LaunchedEffects, and each source is cleared after it is shown. The restart group opened at the
 * top is closed at the bottom with a replay of the same arguments, so no return may come between
 * the two calls.
 */
@file:JvmName("UserProfileScreen")
@file:JvmMultifileClass

package app.ui.profile

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.archive.ActionLambda as PhotoPickResult
import app.chat.LoadedState
import app.chat.SettingsViewModel
import app.chat.UpdateErrorState
import app.chat.loadList
import app.compose.ActionLambda
import app.contacts.UpdateDialog
import app.dispatch.ActionRunner
import app.model.SetupState2
import app.ui.DialogContent
import app.ui.settings.CallScreenComposable
import app.ui.settings.ComposeContentHost
import app.ui.settings.TwoFactorContent
import app.ui.settings.loadPathBitmap
import app.ui2.AuthFormSection2
import app.ui2.AuthMode
import app.ui2.AuthSubmitHandler
import app.ui2.BackupPasswordHandler
import app.ui2.ContactsLoadAction
import app.ui2.EventConsumer
import app.ui2.FeedbackContentLambda
import app.ui2.InstallPermissionEffect
import app.ui2.PasswordFieldsSection
import app.ui2.PickerResultHandler
import app.ui2.ProfileSettingsContent
import app.ui2.ScreenContentLambda2
import app.ui2.SemanticsKeys
import app.wallpaper.WallpaperSheet
import app.ui2.StateResetAction
import app.ui2.UrlOpenEffect
import app.widgets.EditIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.NonRestartableComposable
import app.ui.settings.ComposeCallWrapper2

/**
 * The "profile" route: the first commit's settings column (ProfileSettingsContent) under the
 * profile top bar, with the states and launchers it reads and the dialogs its buttons open: 2FA,
 * the Telegram link code, the chat-list background, the backup password, the update, sign-out and
 * account deletion. [onBack] leaves, [onLoggedOut] opens the login screen after signing out,
 * [onOpenDocument] opens a legal document by title and address.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun Content(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onLoggedOut: () -> Unit,
    onOpenDocument: Function2<*, *, *>,
) {
    // Paired with endRestartGroup at the end of the function; an early return would leave the
    // group open.
    val composer = currentComposer.startRestartGroup(-1514190391)
    // A recomposition replays the call through ComposeCallWrapper2 variant 7.
    val context = LocalContext.current
    val container = viewModel.appComponent
    // Only creates the state; each use is wrapped in remember so values survive recomposition.
    fun <T> state(value: T) = mutableStateOf(value)
    val uiState = viewModel.uiState.collectAsState() as MutableState<Any>
    val avatarMessage = remember { state<String?>(null) }
    val nickname = remember { state<String?>(null) }
    val nicknameError = remember { state<String?>(null) }
    // What the view model's events say (UrlOpenEffect), shown like its other messages.
    val notice = remember { state<String?>(null) }
    val age = remember { state("") }
    val aboutDetail = remember { state("") }
    // A non-null mode opens the authentication dialog below for that mode; null keeps it closed.
    val securityDialog = remember { state<AuthMode?>(null) }
    // Set to true by the authentication submit handler, which receives it, and reset by
    // StateResetAction. It opens the two-factor setup dialog.
    val setupOpen = remember { state(false) }
    val backgroundDialog = remember { state(false) }
    val exportDialog = remember { state(false) }
    val restoreDialog = remember { state(false) }
    val logoutDialog = remember { state(false) }
    val deleteDialog = remember { state(false) }
    val shareLink = remember { state<String?>(null) }
    val updateError = remember { state<String?>(null) }
    val events = viewModel.errorMessage.collectAsState() as MutableState<Any?>
    val updateState = viewModel.updateState.collectAsState() as MutableState<Any?>
    val setupState = viewModel.twoFactorState.collectAsState().value
    val status = viewModel.statusMessage.collectAsState().value
    val message = viewModel.messageText.collectAsState().value
    val link = viewModel.telegramLinkCode.collectAsState().value
    val updateInfo = container.updateRepository.holder.collectAsState() as MutableState<Any?>
    // Invitations name the Telegram bot, when the server has one, as where to get the app.
    shareLink.value = (viewModel.sendStatus.collectAsState().value as String?)?.let { "https://t.me/$it" }
    // Holds a message only while the update state is an error. Any other state clears it, so the
    // message disappears once the state moves on.
    updateError.value = (updateState.value as? UpdateErrorState)?.message
    // Remembered so queued snackbars survive recomposition.
    val snackbar = remember { SnackbarHostState() }

    // The launchers are registered on every composition, unconditionally. Each result goes to a
    // handler bound to the view model.
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        PhotoPickResult(viewModel, context, avatarMessage, 11).invoke(it)
    }
    // PickerResultHandler tells the launchers apart by its index: 0 to 3 here, and 4 for the
    // wallpaper sheet.
    val messageSoundPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PickerResultHandler(viewModel, 0).invoke(it)
    }
    val callSoundPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PickerResultHandler(viewModel, 1).invoke(it)
    }
    // The export file is created as a generic binary document, and restore opens an existing one.
    val exportPicker = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) {
        PickerResultHandler(viewModel, 2).invoke(it)
    }
    val restorePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        PickerResultHandler(viewModel, 3).invoke(it)
    }

    // Keyed on the view model, so the profile is fetched once per view model and not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchProfile() }
    // details is null until uiState is a LoadedState.
    val details = (uiState.value as? LoadedState)?.accountDetails
    // Keyed on the loaded values, so edits in the fields are overwritten only when the account
    // data changes. For example, age 30 becomes "30".
    LaunchedEffect(details?.age, details?.gender) {
        age.value = details?.age?.toString() ?: ""
        aboutDetail.value = details?.gender ?: ""
    }
    LaunchedEffect(events.value) { (UrlOpenEffect(viewModel, events, notice, context, null) as suspend CoroutineScope.() -> Unit)() }
    LaunchedEffect(updateState.value) { (InstallPermissionEffect(context, viewModel, updateState, null) as suspend CoroutineScope.() -> Unit)() }
    // showSnackbar suspends until the snackbar is dismissed. The status is then cleared in the
    // view model, so the same text can be shown again later.
    LaunchedEffect(status) { status?.let { snackbar.showSnackbar(it); viewModel.statusMessage.value = null } }
    LaunchedEffect(notice.value) { notice.value?.let { snackbar.showSnackbar(it); notice.value = null } }
    // After the snackbar, the message is dismissed through dismissMessage on the view model.
    LaunchedEffect(message) { message?.let { snackbar.showSnackbar(it); ActionLambda(0, viewModel, SettingsViewModel::class.java, "dismissMessage", "dismissMessage()V", 0, 6).invoke() } }

    Scaffold(
        topBar = { ScreenContentLambda2(onBack, 16).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        ProfileSettingsContent(
            viewModel, context, uiState, avatarPicker, avatarMessage, nickname, nicknameError, shareLink,
            container.themeSettings.theme.collectAsState() as MutableState<Any>,
            container.themeSettings.colors.collectAsState() as MutableState<Any>,
            viewModel.loadError.collectAsState() as MutableState<Any?>, age, aboutDetail,
            viewModel.isSaving.collectAsState() as MutableState<Boolean>, securityDialog,
            container.settings.secondary.collectAsState() as MutableState<Boolean>,
            messageSoundPicker, viewModel.messagesFlow.collectAsState() as MutableState<Any?>,
            callSoundPicker, viewModel.contactsFlow.collectAsState() as MutableState<Any?>,
            container.voiceSettings.timbre.collectAsState() as MutableState<Any>, backgroundDialog,
            exportDialog, viewModel.muteState.collectAsState() as MutableState<Boolean>, restoreDialog,
            viewModel.readReceiptState.collectAsState() as MutableState<Boolean>,
            viewModel.blockState.collectAsState() as MutableState<Boolean>, onOpenDocument,
            updateInfo, viewModel.selectedContact.collectAsState() as MutableState<Any?>, updateError,
            logoutDialog, viewModel.typingState.collectAsState() as MutableState<Boolean>, deleteDialog,
        ).invoke(padding, currentComposer, 0)
    }

    // Cancelling clears the mode. Submitting also closes the dialog first, then passes the
    // password and code to the handler, which can open the setup dialog through setupOpen.
    securityDialog.value?.let { mode ->
        EditIcons.AuthModeContent(mode, { securityDialog.value = null }) { password, code ->
            securityDialog.value = null
            AuthSubmitHandler(mode, viewModel, notice, setupOpen).invoke(password, code)
        }
    }
    if (setupOpen.value) {
        // Set up (secret and QR, then the code), or the recovery codes of a setup or a renewal.
        val qr = remember { state<Bitmap?>(null) }
        val setupMessage = remember { state<String?>(null) }
        val code = remember { state("") }
        // Reloads the QR on every setup-state change. A state that is not a SetupState2 is passed
        // as null.
        LaunchedEffect(setupState) { loadPathBitmap(setupState as? SetupState2, qr) }
        // Dismissing and the cancel button use StateResetAction variant 1, while the confirm
        // button gets variant 0.
        val close = StateResetAction(viewModel, setupOpen, 1)
        // Launched in viewModelScope so the request outlives the dialog. It passes statusText, or
        // "" when that is null, with the entered code.
        val confirm: (String) -> Unit = { viewModel.viewModelScope.launch { viewModel.loadList(viewModel.statusText ?: "", it) } }
        val acknowledge = ActionLambda(0, viewModel, SettingsViewModel::class.java, "acknowledgeRecoveryCodes", "acknowledgeRecoveryCodes()V", 0, 8)
        AlertDialog(
            onDismissRequest = { close() },
            confirmButton = slot(CallScreenComposable(setupState, confirm, StateResetAction(viewModel, setupOpen, 0), code, 1)),
            dismissButton = slot(ScreenContentLambda2(close, 17)),
            title = { DialogContent(setupState, 3)() },
            text = slot(TwoFactorContent(setupState as app.model.DiskBitmapLoader, context, qr, setupMessage, code, acknowledge)),
        )
    }
    // Shown while a link code is held; dismissing sets the code to null, which hides it.
    if (link != null) EditIcons.RowContent(link) { viewModel.telegramLinkCode.value = null }
    if (backgroundDialog.value) {
        // Closing the sheet only clears the flag; the picks themselves go to the view model.
        WallpaperSheet(viewModel.contactsListFlow.collectAsState().value, EventConsumer(viewModel, 1), PickerResultHandler(viewModel, 4), ContactsLoadAction(viewModel, 0) as () -> Unit) { backgroundDialog.value = false }
    }
    // Export passes true, so the dialog asks for the password twice. Both dialogs use the picker
    // that matches their own direction.
    if (exportDialog.value) BackupPasswordDialog(true, { exportDialog.value = false }, BackupPasswordHandler(viewModel, exportPicker, exportDialog, 0))
    if (restoreDialog.value) BackupPasswordDialog(false, { restoreDialog.value = false }, BackupPasswordHandler(viewModel, restorePicker, restoreDialog, 1))
    val info = updateInfo.value as app.archive2.AppUpdateInfo?
    if (viewModel.isLoading.collectAsState().value && info != null) {
        // Shown only while isLoading is true and update info exists. Dismissing calls
        // dismissUpdate, and the install action runs ActionRunner 18.
        UpdateDialog(
            info, updateState.value as app.chat.UpdateState?,
            { ActionLambda(0, viewModel, SettingsViewModel::class.java, "dismissUpdate", "dismissUpdate()V", 0, 7)() },
            { ActionRunner(18, viewModel, context).invoke() },
        )
    }
    // Called unconditionally because LogoutDialog returns at once while its flag is false.
    LogoutDialog(viewModel, logoutDialog, onLoggedOut)
    // Account deletion confirmation: dismissing clears the flag, and the confirm button receives
    // the same flag.
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            confirmButton = slot(ComposeContentHost(12, viewModel, deleteDialog)),
            dismissButton = slot(FeedbackContentLambda(deleteDialog, 26)),
            title = slot(SemanticsKeys.semanticsKey24),
            text = slot(SemanticsKeys.semanticsKey25),
        )
    }
    // endRestartGroup returns null when nothing was read that could restart the group. Otherwise
    // the group is given a replay with the same four arguments.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ComposeCallWrapper2(viewModel, onBack, onLoggedOut, onOpenDocument, 0, 7) as (Composer, Int) -> Unit)
}

/** The backup password: twice for a new copy ([export]), once to restore; [onConfirm] gets it. */
@Composable
private fun BackupPasswordDialog(export: Boolean, onDismiss: () -> Unit, onConfirm: (String) -> Any?) {
    val password = remember { mutableStateOf("") }
    val repeat = remember { mutableStateOf("") }
    // A mismatch applies only to export and only once the repeat is non-empty, so no error shows
    // while the first field is being typed. For example, "abc" against "ab" is a mismatch.
    val mismatch = export && repeat.value.isNotEmpty() && repeat.value != password.value
    // Confirm is enabled when the password is non-empty and matches, and for export the repeat
    // must be filled too. For example, export "abc"/"abc" is enabled, while restore needs only the
    // password.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (export) "Резервная копия" else "Восстановление из копии") },
        text = slot(PasswordFieldsSection(export, mismatch, password, repeat)),
        confirmButton = slot(AuthFormSection2(onConfirm, password.value.isNotEmpty() && !mismatch && (!export || repeat.value.isNotEmpty()), password, if (export) "Создать копию" else "Восстановить", 0)),
        dismissButton = slot(ScreenContentLambda2(onDismiss, 14)),
    )
}

/** A first-commit composable lambda (composer, changed) as a dialog slot. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Function2<*, *, *>): @Composable () -> Unit =
    { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
