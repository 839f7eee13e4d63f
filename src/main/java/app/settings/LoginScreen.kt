@file:JvmMultifileClass
@file:JvmName("SettingsContent")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.AuthViewModel2
import app.ui.components.ModernSectionCard
import app.ui2.AuthScreenContent
import app.ui2.CheckStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The login screen (route "login"): the sign-in card of [AuthScreenContent] (login and password,
 * then the two-factor code when the server asks for one). [onLoggedIn] runs once the session is
 * applied; [onRegister] and [onForgotPassword] are the card's two links.
 */
@Composable
fun Content(
    viewModel: AuthViewModel2,
    onLoggedIn: () -> Unit,
    onRegister: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    val authState = collectedState(viewModel.timerState)
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // Once signed in (ActiveState) the state is put back and [onLoggedIn] runs.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(authState.value, CheckStateCoroutine(viewModel, onLoggedIn, authState, null) as suspend CoroutineScope.() -> Unit)
    Column(
        Modifier.fillMaxSize().imePadding().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        ModernSectionCard(Modifier.fillMaxWidth()) {
            // The first link is "Забыли пароль?", the second "Нет аккаунта? Зарегистрироваться".
            AuthScreenContent(viewModel, onForgotPassword, onRegister, authState, login, password, code)(this)
        }
    }
}

/** A MutableState that follows [flow]; the card pieces take their state as MutableState. */
@Composable
private fun <T> collectedState(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}
