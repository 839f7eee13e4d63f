@file:JvmMultifileClass
@file:JvmName("GroupContent")

package app.group

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.CancelProfileDeletionContinuation
import app.chat.CodeRequested
import app.chat.ErrorWithCodeStatus
import app.chat.UsernameViewModel
import app.ui.components.ModernSectionCard
import app.ui.settings.ComposeContentLambda
import app.ui2.ActionPanelRunner
import app.ui2.AuthFormSection
import kotlinx.coroutines.flow.StateFlow

/**
 * The password reset screen (route "forgot_password"): the reset form of [AuthFormSection], first
 * the login to send the code to, then the code and the new password; once the password is set, the
 * "Пароль изменён" card whose button leads to [onLogin]. [onBack] leaves the screen.
 */
@Composable
@NonRestartableComposable
fun e(viewModel: UsernameViewModel, onBack: () -> Unit, onLogin: () -> Unit) {
    // Its restart group is written out, so a recomposition replays the call through ActionPanelRunner.
    val composer = currentComposer
    composer.startRestartGroup(1902433786)
    @Suppress("UNCHECKED_CAST")
    val resetState = collectedState(viewModel.state as StateFlow<Any?>)
    val login = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val current = resetState.value
    // The code step is open once a code was sent for a login, also when a later step failed.
    val codeLogin = when (current) {
        is CodeRequested -> current.username
        is ErrorWithCodeStatus -> if (current.codeAlreadyRequested) current.username else null
        else -> null
    }
    val error = (current as? ErrorWithCodeStatus)?.message
    val subtitle = (current as? CodeRequested)?.message
    Column(Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        ModernSectionCard(Modifier.fillMaxWidth()) {
            if (current === CancelProfileDeletionContinuation) {
                ComposeContentLambda(onLogin, 4).invoke(this, currentComposer, 0)
            } else {
                @Suppress("UNCHECKED_CAST")
                AuthFormSection(codeLogin, error, viewModel, subtitle, onBack, login, resetState as MutableState<Any?>, code, newPassword)(this)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ActionPanelRunner(viewModel, onBack, onLogin, 0, 0) as (Composer, Int) -> Unit)
}

/** A MutableState that follows [flow]; the card pieces take their state as MutableState. */
@Composable
private fun <T> collectedState(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
