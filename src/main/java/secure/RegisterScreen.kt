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
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel2
import app.chat.RegistrationReady
import app.model.FilePayload
import app.ui.components.ModernSectionCard
import app.ui2.AuthFormSection
import app.ui2.ActionButtonContent
import app.ui2.BotLinkInstructions
import app.ui2.CheckStateCoroutine
import app.ui2.RefreshCoroutine
import app.ui2.ResetStateAction
import app.ui2.SemanticsKeysB
import kotlinx.coroutines.CoroutineScope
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
    // Saved with the route's entry, so they are still filled in after reading a document.
    val login = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf<Any?>("") }
    val nickname = rememberSaveable { mutableStateOf("") }
    val telegram = rememberSaveable { mutableStateOf("") }
    val telegramDialog = rememberSaveable { mutableStateOf(true) }
    // The documents load once for the view model (RefreshCoroutine skips a second start), so the ticks stay.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, RefreshCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Registration ends in ActiveState (ResetStateAction kind 3); then [onRegistered] runs.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(authState.value, CheckStateCoroutine(viewModel, onRegistered, authState, null) as suspend CoroutineScope.() -> Unit)
    val finish = ResetStateAction(viewModel, telegramDialog, 3)
    val ready = authState.value as? RegistrationReady
    LaunchedEffect(ready) {
        if (ready != null && ready.telegramLink == null) finish()
    }
    Column(Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton(onClick = onLogin) { slot(SemanticsKeysB.semanticsKeyB09) }
        ModernSectionCard(Modifier.fillMaxWidth()) {
            AuthFormSection(viewModel, onOpenDocument, onLogin, login, password, nickname, telegram, consentState, authState)(this)
        }
    }
    // The Telegram name given at sign-up: the bot link that makes password recovery work.
    val link = ready?.telegramLink
    if (link != null && telegramDialog.value) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { finish() },
            confirmButton = { slot(ActionButtonContent(1, link, context, finish)) },
            dismissButton = { TextButton(onClick = { finish() }) { rowSlot(SemanticsKeysB.semanticsKeyB15) } },
            title = { slot(SemanticsKeysB.semanticsKeyB08) },
            text = { slot(BotLinkInstructions(link, 1)) },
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
