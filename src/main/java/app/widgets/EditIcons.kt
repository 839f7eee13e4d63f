package app.widgets

import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.archive2.AppUpdateInfo
import app.archive2.ProfileDetails
import app.remote.TelegramLinkCodeResponse
import app.settings.DesignStyle
import app.settings.ThemeSettings
import app.settings.VoiceTimbre
import app.settings.ui.ThemePicker
import app.ui.DialogContent
import app.ui.components.ModernSectionCard
import app.ui.settings.ChatContentLambda
import app.ui.settings.ThreeWayRenderLambda
import app.ui2.ActionButtonContent
import app.ui2.AuthFormSection2
import app.ui2.AuthMode
import app.ui2.AuthScreenContent
import app.ui2.BotLinkInstructions
import app.ui2.CallScreenLambda
import app.ui2.LoadBitmapFromUrl
import app.ui2.RowContentLambda
import app.ui2.ScreenContentLambda2
import app.ui2.SemanticsKeys
import app.ui2.TwoLineField
import app.ui.settings.ComposableScreenLambda
import app.ui2.DelegatingComposable
import app.ui2.ToggleContentLambda

/** Settings rows and small settings dialogs that R8 had merged into one holder. */
@Suppress("UNCHECKED_CAST")
object EditIcons {

    /** A first-commit composable lambda (composer, changed) as a dialog slot. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Function2<*, *, *>): @Composable () -> Unit =
        { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }

    /** A row with [label], [description] and a switch showing [checked]; the row's tap calls [onClick]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun ToggleContent(label: String, description: String?, checked: Boolean, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
        val composer = currentComposer.startRestartGroup(-1925127017)
        // A recomposition replays the call through ToggleContentLambda.
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = description?.let { { Text(it) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
        )
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ToggleContentLambda(label, description, checked, onClick, onCheckedChange, 0) as (Composer, Int) -> Unit)
    }

    /** [label] over its [value]; tapping the row calls [onClick]. */
    @JvmStatic
    @Composable
    fun LabeledValueRow(label: String, value: String?, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Text(value ?: "—") },
        )
    }

    /**
     * The Telegram link dialog: how to send the code to the bot (BotLinkInstructions), "Открыть
     * Telegram" (ActionButtonContent) and "Закрыть"; both close it through [onDismiss]. Its restart
     * lambda is the first commit's RowContentLambda.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun RowContent(link: TelegramLinkCodeResponse, onDismiss: () -> Unit) {
        val composer = currentComposer.startRestartGroup(1409331842)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(ActionButtonContent(0, link, LocalContext.current, onDismiss)),
            dismissButton = slot(ScreenContentLambda2(onDismiss, 17)),
            title = slot(SemanticsKeys.semanticsKey32),
            text = slot(BotLinkInstructions(link, 0)),
        )
        composer.endRestartGroup()?.updateScope(RowContentLambda(link, onDismiss, 0, 0) as (Composer, Int) -> Unit)
    }

    /**
     * The password (and, to switch 2FA off or replace the recovery codes, the authenticator code)
     * that [mode] needs, in the first commit's TwoLineField; its confirm button (AuthFormSection2)
     * hands both to [onConfirm].
     */
    @JvmStatic
    @Composable
    fun AuthModeContent(mode: AuthMode, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
        val password = remember(mode) { mutableStateOf("") }
        val code = remember(mode) { mutableStateOf("") }
        val needsCode = mode != AuthMode.SETUP
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(AuthFormSection2(onConfirm, needsCode, password, code, 1)),
            dismissButton = slot(ScreenContentLambda2(onDismiss, 18)),
            title = { DialogContent(mode, 8)() },
            text = slot(TwoLineField(needsCode, password, code)),
        )
    }

    /** Theme mode and design style together, as the appearance settings show them. */
    @JvmStatic
    @Composable
    fun ThemeEditor(settings: ThemeSettings, style: DesignStyle, onStyleChange: (DesignStyle) -> Unit) {
        val mode by settings.theme.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ThemePicker.themeModeSelector(mode) { settings.setThemeMode(it) }
            ThemePicker.designStyleSelector(style, mode, onStyleChange)
        }
    }

    /**
     * A swatch of three theme colours: [background] in [shape], [surface] and [accent] as dots
     * inside. Its restart lambda is the first commit's CallScreenLambda.
     */
    @JvmStatic
    @JvmName("EditIcon")
    @Composable
    @NonRestartableComposable
    fun EditIcon(background: Color, surface: Color, accent: Color, shape: RoundedCornerShape, size: Dp, modifier: Modifier) {
        val composer = currentComposer.startRestartGroup(-1870934212)
        Box(modifier.size(size).clip(shape).background(background), contentAlignment = Alignment.Center) {
            Row(horizontalArrangement = Arrangement.spacedBy(size / 10)) {
                Box(Modifier.size(size / 3).clip(CircleShape).background(surface))
                Box(Modifier.size(size / 3).clip(CircleShape).background(accent))
            }
        }
        composer.endRestartGroup()?.updateScope(
            CallScreenLambda(background.value.toLong(), surface.value.toLong(), accent.value.toLong(), shape, size.value, modifier, 0) as (Composer, Int) -> Unit
        )
    }

    /**
     * "О приложении": the first commit's section body (ChatContentLambda kind 2: version, the update
     * found, check / check through Telegram / the site, and the [status] or [message] line).
     */
    @JvmStatic
    @Composable
    fun updateSection(
        update: AppUpdateInfo?,
        status: String?,
        onCheck: () -> Unit,
        onCheckViaTelegram: () -> Unit,
        message: String?,
        onOpenSite: () -> Unit,
    ) = drawIcon(update, status, onCheck, onCheckViaTelegram, message, onOpenSite)

    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun drawIcon(
        update: AppUpdateInfo?,
        status: String?,
        onCheck: () -> Unit,
        onCheckViaTelegram: () -> Unit,
        message: String?,
        onOpenSite: () -> Unit,
    ) {
        // Its restart group is written out, so a recomposition replays the call through ThreeWayRenderLambda kind 2.
        val composer = currentComposer
        composer.startRestartGroup(-1458220931)
        ProfileWidgets.settingsSection("О приложении", Modifier.fillMaxWidth(), false, update?.let { "Доступна " + it.versionName } ?: "Версия 0.19.28") {
            ChatContentLambda(update, onCheck, onCheckViaTelegram, onOpenSite, status, message).invoke(this, currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ThreeWayRenderLambda(update, status, onCheck, onCheckViaTelegram, message, onOpenSite, 0) as (Composer, Int) -> Unit
        )
    }

    /**
     * The own invite card (AuthScreenContent variant 2): the QR of the invite code (LoadBitmapFromUrl),
     * the code, copy and share ([shareText] goes into the invitation); [onRetry] reloads the profile
     * while the server has sent no code.
     */
    @JvmStatic
    @Composable
    fun accountDetailsSection(details: ProfileDetails, shareText: String?, onRetry: () -> Unit) {
        val qr = remember { mutableStateOf<Bitmap?>(null) }
        val qrFailed = remember { mutableStateOf(false) }
        val code = details.inviteCode
        LaunchedEffect(code) { LoadBitmapFromUrl(code, qr, qrFailed).load() }
        ModernSectionCard(Modifier.fillMaxWidth()) {
            AuthScreenContent(code, onRetry, qr, qrFailed, LocalClipboardManager.current, shareText ?: "", LocalContext.current, 2)(this)
        }
    }

    /** The voice timbres to choose from, the current one marked. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun VoiceTimbreSelector(timbre: VoiceTimbre, onSelect: (VoiceTimbre) -> Unit) {
        val composer = currentComposer.startRestartGroup(-1606398069)
        // A recomposition replays the call through DelegatingComposable kind 6.
        Column {
            VoiceTimbre.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(selected = option == timbre, onClick = { onSelect(option) }, role = Role.RadioButton)
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == timbre, onClick = null)
                    Text(option.title, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(DelegatingComposable(timbre, 0, 6, onSelect) as (Composer, Int) -> Unit)
    }

    /** [title] and the chosen ringtone's name; tap to pick, play to preview, reset to the default. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun RingtoneRow(title: String, ringtoneTitle: String?, onPick: () -> Unit, onPreview: () -> Unit, onReset: () -> Unit) {
        val composer = currentComposer.startRestartGroup(-1108530539)
        // A recomposition replays the call through ComposableScreenLambda kind 3.
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.clickable(onClick = onPick),
            supportingContent = { Text(ringtoneTitle ?: "По умолчанию") },
            trailingContent = {
                Row {
                    IconButton(onClick = onPreview) { Icon(Icons.Filled.PlayArrow, contentDescription = "Прослушать") }
                    IconButton(onClick = onReset) { Icon(Icons.Filled.Refresh, contentDescription = "Сбросить") }
                }
            },
        )
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ComposableScreenLambda(title, ringtoneTitle, onPick, onPreview, onReset as Function<*>, 0, 3) as (Composer, Int) -> Unit)
    }

    /**
     * The system ringtone picker: [type] is RingtoneManager.TYPE_RINGTONE (1) or TYPE_NOTIFICATION (2),
     * [current] the sound chosen so far, [title] the picker's title.
     */
    @JvmStatic
    fun ringtonePickerIntent(type: Int, current: Uri?, title: String): Intent =
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, type)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current)
}
