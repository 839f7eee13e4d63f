package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.ui2.DelegatingComposable

/** One "label: value" line of an info card (the contact's status, login, gender, app version). */
object InfoRow {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun render(label: String, value: String) {
        val composer = currentComposer.startRestartGroup(1556416633)
        // A recomposition replays the call through DelegatingComposable kind 4.
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text("$label: ", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(DelegatingComposable(label, 0, 4, value) as (Composer, Int) -> Unit)
    }
}
