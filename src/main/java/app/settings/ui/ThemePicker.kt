/*
 * Draws the settings pickers as segmented rows and radio rows. Each one reports a tap through its
 * callback and leaves the stored value to the caller, so nothing changes on screen until the
 * caller passes the new value back. Titles come from themeModeTitle and designStyleTitle. Each
 * style row draws styleSwatch, which picks the light or dark palette from the brightness of the
 * theme now shown. The restartable pickers wrap their body in a restart group and register a
 * DelegatingComposable to replay them on recomposition.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.ui2.DelegatingComposable

/** Pickers of the appearance and "about me" sections of the settings screen. */
object ThemePicker {

    /** The gender, one of the keys a contact's profile names ("male", "female", "other"); a second tap clears it. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun textArea(value: String, onValueChange: (String) -> Unit) {
        val composer = currentComposer.startRestartGroup(1083245722)
        // A recomposition replays the call through DelegatingComposable kind 8.
        Column {
            Text("Пол", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 8.dp))
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                // The keys are what onValueChange receives; the labels are only shown.
                val genders = listOf("male" to "Мужской", "female" to "Женский", "other" to "Другой")
                // Tapping the selected option sends an empty string, and any other option sends
                // its key. With value "male", Мужской gives "" and Женский gives "female".
                genders.forEachIndexed { index, (key, label) ->
                    SegmentedButton(
                        selected = key == value,
                        onClick = { onValueChange(if (key == value) "" else key) },
                        shape = SegmentedButtonDefaults.itemShape(index, genders.size),
                    ) { Text(label) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(DelegatingComposable(value, 0, 8, onValueChange) as (Composer, Int) -> Unit)
    }

    /** System / light / dark, as a segmented row. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun themeModeSelector(mode: ThemeMode, onSelect: (ThemeMode) -> Unit) {
        val composer = currentComposer.startRestartGroup(-519306371)
        // A recomposition replays the call through DelegatingComposable kind 5.
        Column {
            Text("Тема", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 8.dp))
            // itemShape(index, modes.size) rounds the outer end of the first and last segment, so
            // the row reads as one control.
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                // Entries come in declaration order, SYSTEM, LIGHT, DARK, which is also the order
                // of the segments.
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
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(DelegatingComposable(mode, 0, 5, onSelect) as (Composer, Int) -> Unit)
    }

    /** The design styles, each with a swatch of its colours in the chosen [mode] (the theme shown). */
    @JvmStatic
    @Composable
    fun designStyleSelector(style: DesignStyle, mode: ThemeMode, onSelect: (DesignStyle) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Стиль оформления", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 4.dp))
            // There is one row per style, and the whole row is selectable with the radio role. The
            // RadioButton gets a null onClick, so a tap is handled once, by the row.
            DesignStyle.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(selected = option == style, onClick = { onSelect(option) }, role = Role.RadioButton)
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == style, onClick = null)
                    Text(designStyleTitle(option), modifier = Modifier.padding(start = 8.dp).weight(1f))
                    styleSwatch(option, Modifier)
                }
            }
        }
    }

    /**
     * The swatch of [style]'s colours, dark or light as the theme now shown. It recomposes through
     * DelegatingComposable kind 7.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun styleSwatch(style: DesignStyle, modifier: Modifier) {
        val composer = currentComposer.startRestartGroup(-2097532845)
        // The theme counts as dark when the background's mean channel is under 0.5. A background
        // of 0.1, 0.1, 0.13 averages 0.11 and is dark; white averages 1 and is light.
        val dark = MaterialTheme.colorScheme.background.let { (it.red + it.green + it.blue) / 3f < 0.5f }
        // The swatch gets this palette's background, surface and primary, an 8-dp rounded shape
        // and 32 dp.
        val colors = themeSpec(style, dark).colorScheme
        EditIcons.EditIcon(colors.background, colors.surface, colors.primary, RoundedCornerShape(8.dp), 32.dp, modifier)
        composer.endRestartGroup()?.updateScope(DelegatingComposable(style, 0, 7, modifier) as (Composer, Int) -> Unit)
    }

    /**
     * The when has no else branch, so a new ThemeMode entry stops compiling until it gets a label.
     */
    @JvmStatic
    fun themeModeTitle(mode: ThemeMode): String = when (mode) {
        ThemeMode.SYSTEM -> "Системная"
        ThemeMode.LIGHT -> "Светлая"
        ThemeMode.DARK -> "Тёмная"
    }

    /**
     * As with themeModeTitle, each DesignStyle needs a branch here; these names are shown
     * untranslated.
     */
    @JvmStatic
    fun designStyleTitle(style: DesignStyle): String = when (style) {
        DesignStyle.KASPER_MODERN -> "Kasper Modern"
        DesignStyle.UNIFIED_INBOX -> "Unified Inbox"
        DesignStyle.PRIVATE_CALM -> "Private Calm"
    }
}
