package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.settings.DesignStyle
import app.settings.ThemeMode
import app.theme.themeSpec
import app.widgets.EditIcons

/** Pickers of the appearance and "about me" sections of the settings screen. */
object ThemePicker {

    /** Several-line field for the "about me" text. */
    @JvmStatic
    @Composable
    fun textArea(value: String, onValueChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
            label = { Text("О себе") },
            minLines = 3,
            maxLines = 6,
        )
    }

    /** System / light / dark, as a segmented row. */
    @JvmStatic
    @Composable
    fun themeModeSelector(mode: ThemeMode, onSelect: (ThemeMode) -> Unit) {
        Column {
            Text("Тема", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 8.dp))
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                val modes = ThemeMode.entries
                modes.forEachIndexed { index, option ->
                    SegmentedButton(
                        selected = option == mode,
                        onClick = { onSelect(option) },
                        shape = SegmentedButtonDefaults.itemShape(index, modes.size),
                    ) { Text(themeModeTitle(option)) }
                }
            }
        }
    }

    /** The design styles, each with a swatch of its colours in the chosen [mode]. */
    @JvmStatic
    @Composable
    fun designStyleSelector(style: DesignStyle, mode: ThemeMode, onSelect: (DesignStyle) -> Unit) {
        val dark = when (mode) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> MaterialTheme.colorScheme.background.let { (it.red + it.green + it.blue) / 3f < 0.5f }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Стиль оформления", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 4.dp))
            DesignStyle.entries.forEach { option ->
                val colors = themeSpec(option, dark).colorScheme
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(selected = option == style, onClick = { onSelect(option) }, role = Role.RadioButton)
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == style, onClick = null)
                    Text(designStyleTitle(option), modifier = Modifier.padding(start = 8.dp).weight(1f))
                    EditIcons.EditIcon(colors.background, colors.surface, colors.primary, RoundedCornerShape(8.dp), 32.dp, Modifier)
                }
            }
        }
    }

    @JvmStatic
    fun themeModeTitle(mode: ThemeMode): String = when (mode) {
        ThemeMode.SYSTEM -> "Системная"
        ThemeMode.LIGHT -> "Светлая"
        ThemeMode.DARK -> "Тёмная"
    }

    @JvmStatic
    fun designStyleTitle(style: DesignStyle): String = when (style) {
        DesignStyle.KASPER_MODERN -> "Kasper Modern"
        DesignStyle.UNIFIED_INBOX -> "Unified Inbox"
        DesignStyle.PRIVATE_CALM -> "Private Calm"
    }
}
