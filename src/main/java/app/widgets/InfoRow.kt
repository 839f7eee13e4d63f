package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One "label: value" line of an info card (the contact's status, login, gender, app version). */
object InfoRow {
    @JvmStatic
    @Composable
    fun render(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text("$label: ", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
        }
    }
}
