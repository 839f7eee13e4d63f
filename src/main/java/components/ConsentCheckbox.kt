package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.FilePayload
import app.ui2.MessageSelectSemantics
import app.ui2.SheetContentLambda

/**
 * One consent row of the registration form: a checkbox and its [text]; tapping the row toggles it.
 * A row with a [document] also offers to open it with [onOpenDocument].
 */
@Composable
fun ConsentCheckbox(
    checked: Boolean,
    text: String,
    onToggle: () -> Unit,
    document: FilePayload? = null,
    onOpenDocument: ((FilePayload) -> Unit)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    val description = MessageSelectSemantics(text, checked, document, onOpenDocument) as SemanticsPropertyReceiver.() -> Unit
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = { onToggle() }).semantics(properties = description)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SheetContentLambda(checked, onToggle, 0).invoke(currentComposer, 0)
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        if (document != null && onOpenDocument != null) {
            TextButton(onClick = { onOpenDocument(document) }) { Text("Открыть") }
        }
    }
}
