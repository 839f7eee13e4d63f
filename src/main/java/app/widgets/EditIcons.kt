package app.widgets

import android.content.Intent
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.archive2.AppUpdateInfo
import app.archive2.ProfileDetails
import app.remote.TelegramLinkCodeResponse
import app.settings.DesignStyle
import app.settings.ThemeSettings
import app.settings.VoiceTimbre
import app.settings.ui.ThemePicker
import app.ui2.AuthMode

/** Settings rows and small settings dialogs that R8 had merged into one holder. */
object EditIcons {

    /** A row with [label], [description] and a switch showing [checked]; the row's tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun ToggleContent(label: String, description: String?, checked: Boolean, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = description?.let { { Text(it) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
        )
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

    /** The code for linking Telegram, the bot to send it to and how long it is valid. */
    @JvmStatic
    @Composable
    fun RowContent(link: TelegramLinkCodeResponse, onOpenBot: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Код привязки", style = MaterialTheme.typography.labelMedium)
            Text(link.code, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(
                "Отправьте этот код боту @${link.botUsername}. Код действует ${link.expiresInMinutes} мин.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            OutlinedButton(onClick = onOpenBot) { Text("Открыть бота") }
        }
    }

    /**
     * The password (and, to switch 2FA off or replace the recovery codes, the authenticator code)
     * that [mode] needs; "Продолжить" hands both to [onConfirm].
     */
    @JvmStatic
    @Composable
    fun AuthModeContent(mode: AuthMode, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
        var password by remember(mode) { mutableStateOf("") }
        var code by remember(mode) { mutableStateOf("") }
        val needsCode = mode != AuthMode.SETUP
        AlertDialog(
            onDismissRequest = onDismiss,
            title = {
                Text(
                    when (mode) {
                        AuthMode.SETUP -> "Настроить 2FA"
                        AuthMode.DISABLE -> "Отключить 2FA"
                        AuthMode.REGENERATE -> "Заменить резервные коды"
                    }
                )
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it },
                        label = { Text("Текущий пароль") },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    )
                    if (needsCode) {
                        OutlinedTextField(
                            value = code,
                            onValueChange = { code = it.trim() },
                            label = { Text("Код из приложения или резервный код") },
                            singleLine = true,
                        )
                    }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { onConfirm(password, code) },
                    enabled = password.isNotEmpty() && (!needsCode || code.isNotEmpty()),
                ) { Text("Продолжить") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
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

    /** A swatch of three theme colours: [background] in [shape], [surface] and [accent] as dots inside. */
    @JvmStatic
    @JvmName("EditIcon")
    @Composable
    fun EditIcon(background: Color, surface: Color, accent: Color, shape: RoundedCornerShape, size: Dp, modifier: Modifier) {
        Box(modifier.size(size).clip(shape).background(background), contentAlignment = Alignment.Center) {
            Row(horizontalArrangement = Arrangement.spacedBy(size / 10)) {
                Box(Modifier.size(size / 3).clip(CircleShape).background(surface))
                Box(Modifier.size(size / 3).clip(CircleShape).background(accent))
            }
        }
    }

    /** The app's update state: the version found, the status line, and check/install buttons. */
    @JvmStatic
    @Composable
    fun updateSection(
        update: AppUpdateInfo?,
        status: String?,
        onCheck: () -> Unit,
        onCheckViaTelegram: () -> Unit,
        message: String?,
        onInstall: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Обновления", style = MaterialTheme.typography.titleMedium)
            if (update != null) {
                Text("Доступна версия ${update.versionName}", fontWeight = FontWeight.SemiBold)
                if (update.notes.isNotBlank()) {
                    Text(update.notes, style = MaterialTheme.typography.bodySmall)
                }
            }
            val line = status ?: message
            if (line != null) {
                Text(line, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (status != null && message != null && message != status) {
                Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCheck) { Text("Проверить") }
                OutlinedButton(onClick = onCheckViaTelegram) { Text("Через Telegram") }
            }
            if (update != null) {
                Button(onClick = onInstall, modifier = Modifier.fillMaxWidth()) { Text("Установить") }
            }
        }
    }

    @JvmStatic
    @Composable
    fun drawIcon(
        update: AppUpdateInfo?,
        status: String?,
        onCheck: () -> Unit,
        onCheckViaTelegram: () -> Unit,
        message: String?,
        onInstall: () -> Unit,
    ) = updateSection(update, status, onCheck, onCheckViaTelegram, message, onInstall)

    /** Login, nickname, id and invite code of the account, with [status] and a refresh button. */
    @JvmStatic
    @Composable
    fun accountDetailsSection(details: ProfileDetails, status: String?, onRefresh: () -> Unit) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Аккаунт", style = MaterialTheme.typography.titleMedium)
            DetailLine("Логин", details.username)
            DetailLine("Ник", details.nickname)
            DetailLine("ID", details.userId.toString())
            DetailLine("Код приглашения", details.inviteCode)
            if (status != null) {
                Text(status, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            TextButton(onClick = onRefresh) { Text("Обновить") }
        }
    }

    @Composable
    private fun DetailLine(label: String, value: String?) {
        if (value.isNullOrEmpty()) return
        Row {
            Text("$label: ", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
        }
    }

    /** The voice timbres to choose from, the current one marked. */
    @JvmStatic
    @Composable
    fun VoiceTimbreSelector(timbre: VoiceTimbre, onSelect: (VoiceTimbre) -> Unit) {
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
    }

    /** [title] and the chosen ringtone's name; tap to pick, play to preview, reset to the default. */
    @JvmStatic
    @Composable
    fun RingtoneRow(title: String, ringtoneTitle: String?, onPick: () -> Unit, onPreview: () -> Unit, onReset: () -> Unit) {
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
    }

    /** One editable line of text. */
    @JvmStatic
    @Composable
    fun textRow(text: String, onTextChange: (String) -> Unit) {
        OutlinedTextField(value = text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth(), singleLine = true)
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
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current)
}
