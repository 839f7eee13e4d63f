/*
 * Renders one of two authentication forms inside a Compose column: a two-step password reset form
 * or a registration form with legal consent checkboxes. The private constructor keeps both forms'
 * inputs in shared loosely typed slots. Each public constructor fixes the variant number and what
 * each slot holds, and invoke casts the slots back according to that number. The text fields write
 * straight into MutableState holders owned by the caller, and the buttons hand those values to the
 * view models, so the caller's state must outlive recomposition. The same holders carry different
 * fields in each form: in the reset form, passwordState holds the code and confirmState the new
 * password, while in the registration form they hold the name and the contact.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.chat.RegistrationError
import app.chat.RequestingState
import app.chat.AuthViewModel2
import app.chat.UsernameViewModel
import app.secure.screen as ConsentCheckbox
import app.model.LegalConsentComplete
import app.model.LegalConsentIncomplete
import app.model.LegalConsentLoading
import app.model.LegalConsentState
import app.model.FilePayload

/**
 * Content of a ModernSectionCard: variant 0 is the password reset form,
 * any other variant is the registration form.
 */
class AuthFormSection private constructor(
    private val variant: Int,
    private val login: Any?,
    private val hint: Any?,
    private val subtitle: Any?,
    private val uiState: Any?,
    private val onSubmit: () -> Unit,
    private val titleState: MutableState<String>,
    private val authState: MutableState<Any?>,
    private val passwordState: MutableState<String>,
    private val confirmState: MutableState<String>,
) {

    /**
     * Password reset form. A null login shows the request-code step, and a non-null login shows
     * the new-password step for that login. Here authState is only compared against
     * RequestingState (the view model's request in flight).
     */
    constructor(
        login: String?,
        hint: String?,
        viewModel: UsernameViewModel,
        subtitle: String?,
        onSubmit: () -> Unit,
        titleState: MutableState<String>,
        authState: MutableState<Any?>,
        passwordState: MutableState<String>,
        confirmState: MutableState<String>,
    ) : this(0, login, hint, subtitle, viewModel, onSubmit, titleState, authState, passwordState, confirmState)

    /**
     * Registration form, variant 1. The arguments are stored in slots named for the reset form:
     * viewModel goes into login, onOpenDocument into hint, consentState into subtitle and
     * authUiState into uiState. Here authState holds the typed password and must contain a String,
     * because invoke casts it to one. consentState must hold a LegalConsentState.
     */
    constructor(
        viewModel: AuthViewModel2,
        onOpenDocument: (FilePayload) -> Unit,
        onSubmit: () -> Unit,
        titleState: MutableState<String>,
        authState: MutableState<Any?>,
        passwordState: MutableState<String>,
        confirmState: MutableState<String>,
        consentState: MutableState<*>,
        authUiState: MutableState<*>,
    ) : this(1, viewModel, onOpenDocument, consentState, authUiState, onSubmit, titleState, authState, passwordState, confirmState)

    /**
     * Because the primary constructor is private and is called only by the two constructors above,
     * every variant number always arrives with the slot types that invoke casts to. The scope
     * parameter is not read in the body.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 selects the reset form, and any other number falls through to registration. The
        // registration constructor passes 1.
        when (variant) {
            0 -> {
            // These casts reverse the reset constructor's wiring. The view model travels in the
            // uiState slot and the login in the login slot.
            val vm = uiState as UsernameViewModel
            val ctxLogin = login as String?
            val hintText = hint as String?
            Text(
                text = "Восстановление пароля",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // A null login is what separates the request-code step from the new-password step, so
            // the caller moves the user forward by supplying a login.
            if (ctxLogin == null) {
                // Запрос кода
                Text(
                    text = "Введите свой логин — если к аккаунту привязан Telegram, туда придёт код для сброса пароля.",
                    modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                // The login typed on the first step lives in titleState, and the request button
                // below sends it.
                OutlinedTextField(
                    value = titleState.value,
                    onValueChange = { titleState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = PasswordResetSlots.loginLabel,
                    singleLine = true,
                )
                // The same hint slot is shown as an error line on both steps, so the caller must
                // clear it when it no longer applies.
                if (hintText != null) {
                    Text(
                        text = hint as String,
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
                // The check on RequestingState compares by reference, not by equality.
                // Whitespace-only input is also refused. For example, a login of "   " leaves the
                // button disabled, and so does any login while a request is in flight.
                val enabled = authState.value !== RequestingState && titleState.value.isNotBlank()
                Button(
                    onClick = { vm.requestCode(titleState.value) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    enabled = enabled,
                    content = PasswordResetSlots.requestCodeContent,
                )
            } else {
                // Ввод нового пароля
                if (subtitle != null) {
                    // The subtitle appears only on the new-password step. On the first step it is
                    // ignored even if it is set.
                    Text(
                        text = subtitle as String,
                        modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // In this form passwordState carries the reset code, not a password, so it is
                // shown without masking.
                OutlinedTextField(
                    value = passwordState.value,
                    onValueChange = { passwordState.value = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = PasswordResetSlots.codeLabel,
                    singleLine = true,
                )
                // confirmState carries the new password, which is masked.
                OutlinedTextField(
                    value = confirmState.value,
                    onValueChange = { confirmState.value = it },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = PasswordResetSlots.newPasswordLabel,
                    supportingText = PasswordResetSlots.newPasswordSupportingText,
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                )
                if (hintText != null) {
                    Text(
                        text = hint as String,
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
                // The code only needs to be non-blank, but the new password needs at least 8
                // characters. For example, code "1234" with new password "abcdefg" (7 characters)
                // stays disabled, while "abcdefgh" enables the button unless a request is running.
                val enabled = authState.value !== RequestingState &&
                    passwordState.value.isNotBlank() && confirmState.value.length >= 8
                // The login passed here is the one given to the constructor, not the value in
                // titleState, so this step does not depend on what was typed earlier.
                Button(
                    onClick = { vm.resetPassword(ctxLogin, passwordState.value, confirmState.value) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    enabled = enabled,
                    content = PasswordResetSlots.resetContent,
                )
                // Resend uses the same constructor login and has no enabled condition of its own.
                TextButton(
                    onClick = { vm.resendCode(ctxLogin) },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    content = PasswordResetSlots.resendContent,
                )
            }
            // A single spinner below either step shows progress, driven by the same reference
            // check as the buttons.
            if (authState.value === RequestingState) {
                CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
            }
            // On both steps the back action is the caller's onSubmit callback.
            TextButton(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                content = PasswordResetSlots.backContent,
            )
        }
            else -> {
            // The login field for registration shares titleState with the reset form's login
            // field.
            OutlinedTextField(
                value = titleState.value,
                onValueChange = { titleState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = RegisterSlots.loginLabel,
                singleLine = true,
            )

            // The cast throws if authState holds anything other than a String. Each edit is
            // written back to authState, where the register action reads it.
            OutlinedTextField(
                value = authState.value as String,
                onValueChange = { authState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = RegisterSlots.passwordLabel,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )

            // passwordState holds the display name in this form. Its length feeds the enabled
            // check below.
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = RegisterSlots.nameLabel,
                supportingText = RegisterSlots.nameSupportingText,
                singleLine = true,
            )

            // confirmState holds the contact field in this form.
            OutlinedTextField(
                value = confirmState.value,
                onValueChange = { confirmState.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = RegisterSlots.contactLabel,
                supportingText = RegisterSlots.contactSupportingText,
                singleLine = true,
            )

            Text(
                text = "Перед регистрацией",
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium,
            )

            // These casts reverse the registration constructor's wiring. The subtitle slot carries
            // the consent state holder and the login slot carries the view model.
            val consentState = subtitle as MutableState<*>
            val viewModel = login as AuthViewModel2

            // The consent block follows the current LegalConsentState. Anything that is not one of
            // its types makes the cast throw.
            when (val documents = consentState.value as LegalConsentState) {
                // While the documents load, only a small spinner and a notice are shown, and no
                // checkboxes appear.
                LegalConsentLoading -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        Text(
                            text = "Загрузка правовых документов…",
                            modifier = Modifier.padding(start = 12.dp),
                        )
                    }
                }
                is LegalConsentIncomplete -> {
                    // On an incomplete load, the message from the state is shown first, followed
                    // by a fixed explanation and a retry action.
                    Text(
                        text = documents.message,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.error,
                    )
                    Text(
                        text = "Пока документы не загрузятся, галочки принятия не появятся. Проверьте, что сервер Kasper запущен и обновлён.",
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Retry uses LinkClickAction with index 0. The consent rows below use indexes
                    // 1 to 4.
                    TextButton(
                        onClick = LinkClickAction(viewModel, 0)::invoke,
                        modifier = Modifier.fillMaxWidth(),
                        content = RegisterSlots.retryContent,
                    )
                }
                is LegalConsentComplete -> {
                    // A Complete state can still carry an error message. It is shown above the
                    // checkboxes.
                    val errorMessage = documents.errorMessage
                    if (errorMessage != null) {
                        Text(
                            text = errorMessage,
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                    // Each document row receives its current accepted flag, a label, its own
                    // LinkClickAction index, the document payload, and onOpenDocument taken back
                    // from the hint slot.
                    ConsentCheckbox(
                        documents.termsAccepted,
                        "Я принимаю Пользовательское соглашение",
                        LinkClickAction(viewModel, 1)::invoke,
                        documents.termsDocument,
                        hint as (FilePayload) -> Unit,
                    )
                    ConsentCheckbox(
                        documents.privacyAccepted,
                        "Я ознакомлен(а) с Политикой конфиденциальности",
                        LinkClickAction(viewModel, 2)::invoke,
                        documents.privacyDocument,
                        hint as (FilePayload) -> Unit,
                    )
                    ConsentCheckbox(
                        documents.personalDataAccepted,
                        "Я даю отдельное согласие на обработку персональных данных",
                        LinkClickAction(viewModel, 3)::invoke,
                        documents.personalDataDocument,
                        hint as (FilePayload) -> Unit,
                    )
                    // The age row passes only a flag, a label and an action. It has no document
                    // and no open callback.
                    ConsentCheckbox(
                        documents.ageConfirmed,
                        "Мне исполнилось 18 лет",
                        LinkClickAction(viewModel, 4)::invoke,
                    )
                }
            }

            // authUiState arrives through the uiState slot.
            val authUiState = uiState as MutableState<*>
            if (authUiState.value is RegistrationError) {
                // The value is read again and cast here because Kotlin cannot smart-cast an
                // interface property such as MutableState.value after the is check.
                val error = authUiState.value as RegistrationError
                Text(
                    text = error.message,
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }

            // All four consents must be given before registering.
            val enabled = authUiState.value !is AuthViewModel2.State.Loading &&
                passwordState.value.length > 1 &&
                (consentState.value as? LegalConsentComplete)?.let {
                    // When the consent state is not Complete, the safe cast gives null and the
                    // whole expression is null, so comparing with true yields false. For example,
                    // a two-letter name such as "Ан" with all four flags set enables registration,
                    // but a one-letter name or a Loading state does not.
                    it.termsAccepted && it.privacyAccepted && it.personalDataAccepted && it.ageConfirmed
                } == true
            // The password is read from authState at click time, so the value is the latest one
            // typed (AuthActions mode 2).
            Button(
                onClick = AuthActions(viewModel, titleState, authState, passwordState, confirmState)::invoke,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = enabled,
                content = RegisterSlots.registerContent,
            )
            // As in the reset form, back is delegated to onSubmit.
            TextButton(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                content = RegisterSlots.backContent,
            )
        }
        }
    }
}
