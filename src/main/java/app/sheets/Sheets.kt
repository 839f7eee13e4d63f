package app.sheets

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.model.Contact
import app.ui2.ActionDialog
import app.ui2.ChannelHeader
import app.widgets.Widgets

/** The contact rows of the pickers. */
object Sheets {
    /**
     * A contact to pick as a new group's member: the 40-dp avatar (ChannelHeader kind 1), the name and
     * a checkbox showing [selected]; a tap calls [onToggle]. It recomposes through ActionDialog mode 0.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun ContactSheet(contact: Contact, selected: Boolean, onToggle: () -> Unit) {
        val composer = currentComposer.startRestartGroup(-1395880452)
        pickRow(contact, selected, onToggle, 1)
        composer.endRestartGroup()?.updateScope(ActionDialog(contact, selected, onToggle, 0, 0) as (Composer, Int) -> Unit)
    }

    /** One row of [ContactSheet] and Widgets.ContactDialog: its avatar is ChannelHeader kind [avatarKind]. */
    @JvmStatic
    @Composable
    fun pickRow(contact: Contact, selected: Boolean, onToggle: () -> Unit, avatarKind: Int) {
        Widgets.ListRow(
            contact.displayName(),
            subtitle = "@" + contact.username,
            leading = { ChannelHeader(contact, avatarKind).invoke(currentComposer, 0) },
            onClick = onToggle,
        ) { Checkbox(checked = selected, onCheckedChange = { onToggle() }) }
    }
}
