package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.Text

/*
 * The label and button-text slots of the sign-in card (AuthScreenContent), the registration form and
 * the password reset form (AuthFormSection), typed as the Kotlin slots those cards take. Each one
 * draws a shared label lambda of this package (ScreenContent3, ActionButtonContent2, SemanticsKeysB,
 * ChatScreenLambdas), where the texts stand.
 */

/** Draws a Java label lambda (a Function2 of Composer and flags). */
@Composable
private fun label(lambda: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (lambda as Function2<Any?, Int, Any?>).invoke(currentComposer, 0)
}

/** Draws a Java button-text lambda (a Function3 of RowScope, Composer and flags). */
@Composable
private fun RowScope.buttonText(lambda: Function3<*, *, *, *>) {
    // A ComposableLambda is every FunctionN at once; Kotlin's checked cast to Function3 takes it for arity 2.
    @Suppress("UNCHECKED_CAST")
    if (lambda is ComposableLambda) lambda.invoke(this, currentComposer, 0)
    else (lambda as Function3<Any?, Any?, Int, Any?>).invoke(this, currentComposer, 0)
}

/** Slots of the sign-in card (its own label singletons, PreviewComposables). */
object AuthCardSlots {
    val loginLabel: @Composable () -> Unit = { label(PreviewComposables.lambda1) }
    val passwordLabel: @Composable () -> Unit = { label(PreviewComposables.lambda2) }
    val codeLabel: @Composable () -> Unit = { label(PreviewComposables.lambda3) }
    val primaryLinkText: @Composable RowScope.() -> Unit = { buttonText(PreviewComposables.lambda4) }
    val secondaryLinkText: @Composable RowScope.() -> Unit = { buttonText(PreviewComposables.lambda5) }
    val twoFactorPrimaryText: @Composable RowScope.() -> Unit = { buttonText(PreviewComposables.lambda6) }
    val twoFactorSecondaryText: @Composable RowScope.() -> Unit = { buttonText(PreviewComposables.lambda7) }
}

/** Slots of the registration form. */
object RegisterSlots {
    val loginLabel: @Composable () -> Unit = { label(SemanticsKeysB.semanticsKeyB05) }
    val passwordLabel: @Composable () -> Unit = { label(SemanticsKeysB.semanticsKeyB06) }
    val nameLabel: @Composable () -> Unit = { label(SemanticsKeysB.semanticsKeyB07) }
    val nameSupportingText: @Composable () -> Unit = { label(SemanticsKeysB.semanticsKeyB16) }
    val contactLabel: @Composable () -> Unit = { label(SettingsScreens.screenTelegramOptional) }
    val contactSupportingText: @Composable () -> Unit = { label(SemanticsKeysB.semanticsKeyB10) }
    val retryContent: @Composable RowScope.() -> Unit = { buttonText(SemanticsKeysB.semanticsKeyB11) }
    val registerContent: @Composable RowScope.() -> Unit = { buttonText(SemanticsKeysB.semanticsKeyB12) }
    val backContent: @Composable RowScope.() -> Unit = { buttonText(SemanticsKeysB.semanticsKeyB13) }
}

/** Slots of the password reset form. */
object PasswordResetSlots {
    val loginLabel: @Composable () -> Unit = { label(ChatScreenLambdas.loginDialogLambda) }
    val requestCodeContent: @Composable RowScope.() -> Unit = { buttonText(ChatScreenLambdas.buttonVariant8Lambda) }
    val codeLabel: @Composable () -> Unit = { label(ChatScreenLambdas.telegramCodeDialogLambda) }
    val newPasswordLabel: @Composable () -> Unit = { label(ChatScreenLambdas.newPasswordDialogLambda) }
    val newPasswordSupportingText: @Composable () -> Unit = { label(ChatScreenLambdas.passwordLengthHintLambda) }
    val resetContent: @Composable RowScope.() -> Unit = { buttonText(ChatScreenLambdas.buttonVariant9Lambda) }
    val resendContent: @Composable RowScope.() -> Unit = { buttonText(ChatScreenLambdas.buttonVariant10Lambda) }
    val backContent: @Composable RowScope.() -> Unit = { buttonText(ChatScreenLambdas.buttonVariant11Lambda) }
}

/** Slots of the channel creation card. */
object ChannelCardSlots {
    val nameLabel: @Composable () -> Unit = { Text("Название канала") }
    val descriptionLabel: @Composable () -> Unit = { Text("Описание") }
    val removePhotoLabel: @Composable RowScope.() -> Unit = { Text("Убрать фото") }
}

/** Slots of the invite code card. */
object InviteCardSlots {
    val retryQrLabel: @Composable RowScope.() -> Unit = { Text("Повторить") }
    val copyLabel: @Composable RowScope.() -> Unit = { Text("Копировать") }
    val shareLabel: @Composable RowScope.() -> Unit = { Text("Поделиться") }
    val reloadCodeLabel: @Composable RowScope.() -> Unit = { Text("Загрузить код") }
}

/** Slots of the status audience buttons ("Все", "Сбросить"). */
object StatusCardSlots {
    val selectAllLabel: @Composable RowScope.() -> Unit = { SemanticsKeysD.semanticsKeyD04(this, currentComposer, 0) }
    val clearLabel: @Composable RowScope.() -> Unit = { SemanticsKeysD.semanticsKeyD05(this, currentComposer, 0) }
}
