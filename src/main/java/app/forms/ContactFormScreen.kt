/*
 * Builds a contact form from ContactFormState: four single-line outlined fields in a padded
 * column, then a cancel button. Each field shows the value from the state and passes every edit to
 * its own change callback. The keyboard shows a Done key that calls the matching done callback.
 * The form keeps no text of its own, so what a field shows changes only when the caller updates
 * the state passed in.
 */
@file:JvmName("ContactFormScreen")

package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.viewmodel.ContactFormState

/**
 * The contact form: phone, name, e-mail and note, each with its change callback and its "done"
 * (keyboard action) callback, and a cancel button. Redrawn by CallButtonsWrapper.
 */
@Composable
fun ContactForm(
    state: ContactFormState,
    onPhoneChanged: (String) -> Unit,
    onPhoneDone: () -> Unit,
    onNameChanged: (String) -> Unit,
    onNameDone: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onEmailDone: () -> Unit,
    onNoteChanged: (String) -> Unit,
    onNoteDone: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FormField(state.phone, "Телефон", onPhoneChanged, onPhoneDone)
        FormField(state.name, "Имя", onNameChanged, onNameDone)
        FormField(state.email, "E-mail", onEmailChanged, onEmailDone)
        FormField(state.note, "Заметка", onNoteChanged, onNoteDone)
        // The button only calls onCancel; whether the entered values are kept or cleared is up to
        // the caller.
        TextButton(onClick = onCancel) { Text("Отмена") }
    }
}

@Composable
private fun FormField(value: String, label: String, onChange: (String) -> Unit, onDone: () -> Unit) {
    // singleLine keeps Enter from adding a newline. With ImeAction.Done, that key calls onDone
    // instead.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
