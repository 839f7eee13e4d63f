@file:JvmMultifileClass
@file:JvmName("Screens")

package secure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel2
import app.chat.RegistrationReady
import app.model.FilePayload
import app.ui.components.ModernSectionCard
import app.ui2.AuthFormSection
import app.ui2.OpenTelegramAction
import app.ui2.SemanticsKeysB
import kotlinx.coroutines.flow.StateFlow

/**
 * The registration screen (route "register"): the registration form of [AuthFormSection] with the
 * legal documents and consent ticks. [onRegistered] runs once the account is created (after the
 * Telegram binding offer when the server sent a link code), [onLogin] goes back to the login
 * screen, and [onOpenDocument] shows a verified legal document.
 */
@Composable
fun AuthScreen(
    viewModel: AuthViewModel2,
    onRegistered: () -> Unit,
    onLogin: () -> Unit,
    onOpenDocument: (FilePayload) -> Unit,
) {
    val authState = collectedState(viewModel.timerState)
    @Suppress("UNCHECKED_CAST")
    val consentState = collectedState(viewModel.flagsState) as MutableState<Any?>
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf<Any?>("") }
    val nickname = remember { mutableStateOf("") }
    val telegram = remember { mutableStateOf("") }
    LaunchedEffect(viewModel) { viewModel.loadLegalDocuments() }
    val ready = authState.value as? RegistrationReady
    LaunchedEffect(ready) {
        if (ready != null && ready.telegramLink == null) onRegistered()
    }
    Column(Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton(onClick = onLogin) { slot(SemanticsKeysB.semanticsKeyB09) }
        ModernSectionCard(Modifier.fillMaxWidth()) {
            AuthFormSection(viewModel, onOpenDocument, onLogin, login, password, nickname, telegram, consentState, authState)(this)
        }
    }
    val link = ready?.telegramLink
    if (link != null) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = onRegistered,
            confirmButton = {
                Button(onClick = { OpenTelegramAction(0, link, context, onRegistered).invoke() }) { rowSlot(SemanticsKeysB.semanticsKeyB14) }
            },
            dismissButton = { TextButton(onClick = onRegistered) { rowSlot(SemanticsKeysB.semanticsKeyB15) } },
            title = { slot(SemanticsKeysB.semanticsKeyB08) },
        )
    }
}

/** Draws a shared label lambda of app/ui2 (a Java Function2 of Composer and flags). */
@Composable
private fun slot(label: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (label as Function2<Any?, Int, Any?>).invoke(currentComposer, 0)
}

/** Draws a shared button label lambda of app/ui2 (a Java Function3 of RowScope, Composer and flags). */
@Composable
private fun RowScope.rowSlot(label: Function3<*, *, *, *>) {
    // A ComposableLambda is every FunctionN at once; Kotlin's checked cast to Function3 takes it for arity 2.
    @Suppress("UNCHECKED_CAST")
    if (label is ComposableLambda) label.invoke(this, currentComposer, 0)
    else (label as Function3<Any?, Any?, Int, Any?>).invoke(this, currentComposer, 0)
}

/** A MutableState that follows [flow]; the card pieces take their state as MutableState. */
@Composable
private fun <T> collectedState(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
