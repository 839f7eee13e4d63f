/*
 * Renders one of four Compose screen sections from a single class that holds seven untyped slots
 * plus a variant number, and invoke picks the branch by that number. Each branch casts the slots
 * back to the types it needs. The two secondary constructors fill the slots in a fixed order for
 * status publishing and sign-in, while channel creation and the invite code use the primary
 * constructor directly, so the caller must put each value in the slot its branch reads. Screen
 * state lives in MutableState objects the caller owns: the composables read them to draw and write
 * them from input callbacks, which drives recomposition. Sign-in hands its submit and reset clicks
 * to AuthActions and ResetStateAction.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.ModernSectionCard
import app.ui.components.formatInviteCode
import app.chat.AuthViewModel2
import app.chat.RegistrationError
import app.chat.TwoFactorRequired
import app.chat.AuthViewModel as ChannelViewModel
import app.chat.SelectionViewModel as StatusViewModel
import app.model.Contact

/**
 * Content of one screen section, chosen by [variant]: channel creation (0), sign-in (1),
 * invite code (2) or status publishing (any other value).
 */
class AuthScreenContent(
    private val owner: Any?,
    private val action: Any?,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val firstExtra: Any?,
    private val secondExtra: Any?,
    private val lastExtra: Any?,
    private val variant: Int,
) {
    /**
     * Status publishing: the launcher goes to owner, the view model to action, contacts to
     * primaryState, audience to secondaryState, error to firstExtra, draftText to secondExtra and
     * draftImage to lastExtra. The else branch of invoke reads them back from those same slots,
     * and variant 3 reaches that branch because only 0, 1 and 2 have their own cases.
     */
    constructor(
        contacts: MutableState<*>,
        vm: StatusViewModel,
        audience: MutableState<*>,
        error: MutableState<*>,
        draftText: MutableState<*>,
        draftImage: MutableState<*>,
        launcher: ManagedActivityResultLauncher<String, *>,
    ) : this(launcher, vm, contacts, audience, error, draftText, draftImage, 3)

    /**
     * Sign-in: onSecondaryLink is the second parameter but is stored in lastExtra, and the four
     * states fill primaryState through secondExtra. AuthCard reads each value from these exact
     * slots, so reordering either side breaks the casts.
     */
    constructor(
        vm: AuthViewModel2,
        onPrimaryLink: () -> Unit,
        onSecondaryLink: () -> Unit,
        authState: MutableState<*>,
        mobileNo: MutableState<*>,
        loginPassword: MutableState<*>,
        twoFactorCode: MutableState<*>,
    ) : this(vm, onPrimaryLink, authState, mobileNo, loginPassword, twoFactorCode, onSecondaryLink, 1)

    /**
     * Draws the sign-in card in one of two modes. Credentials mode shows the login and password
     * fields plus two navigation links. Code mode applies when the auth state is TwoFactorRequired
     * and shows the code field plus two reset buttons.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AuthCard(column: ColumnScope) {
        // These casts mirror the slot order of the sign-in constructor. A value of the wrong class
        // throws ClassCastException during composition. The generic casts such as
        // MutableState<String> are unchecked at runtime, so a wrong element type only fails later,
        // when the value is used as a String.
        val vm = owner as AuthViewModel2
        val onPrimaryLink = action as () -> Unit
        val onSecondaryLink = lastExtra as () -> Unit
        val authState = primaryState as MutableState<Any?>
        val mobileNo = secondaryState as MutableState<String>
        val loginPassword = firstExtra as MutableState<String>
        val twoFactorCode = secondExtra as MutableState<String>
        // The state is read once here, and twoFactor is non-null exactly when it is
        // TwoFactorRequired. Every later mode check in this card keys off that single value.
        val current = authState.value
        val twoFactor = current as? TwoFactorRequired
        Text(
            if (twoFactor == null) "Вход в аккаунт" else "Подтверждение входа",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        // Both fields write every keystroke straight into the caller's states, and AuthActions
        // later reads them from there.
        if (twoFactor == null) {
            OutlinedTextField(
                value = mobileNo.value,
                onValueChange = { mobileNo.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                label = AuthCardSlots.loginLabel,
                singleLine = true
            )
            OutlinedTextField(
                value = loginPassword.value,
                onValueChange = { loginPassword.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                label = AuthCardSlots.passwordLabel,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true
            )
        } else {
            // The expiry count is the number held in the current state. The text only changes when
            // the view model publishes a new TwoFactorRequired value.
            Text(
                "Введите 6-значный код из приложения-аутентификатора или один резервный код. Проверка действует ${twoFactor.expiresInSeconds} секунд.",
                modifier = Modifier.padding(top = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            OutlinedTextField(
                value = twoFactorCode.value,
                onValueChange = { twoFactorCode.value = it },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                label = AuthCardSlots.codeLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                singleLine = true
            )
        }
        // A registration-style error from the view model is shown under the fields using the
        // message it carries.
        if (authState.value is RegistrationError) {
            val error = authState.value as RegistrationError
            Text(
                error.message,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.error
            )
        }
        // The second error line comes from the two-factor state itself, for example after a
        // rejected code. When error is null, nothing is drawn.
        twoFactor?.error?.let {
            Text(it, modifier = Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
        }
        // For example, in Loading the button is disabled. In code mode with submitting false and a
        // code of "   ", isBlank disables it, while "123456" enables it. In credentials mode,
        // empty login or password fields do not disable the button.
        val canSubmitLogin = authState.value !is AuthViewModel2.State.Loading &&
                (twoFactor == null || !twoFactor.submitting) &&
                (twoFactor == null || !twoFactorCode.value.isBlank())
        // The click uses the twoFactor captured in this composition, so the button always sends
        // the request that matches the fields on screen (AuthActions mode 1: log in, or check the code).
        Button(
            onClick = AuthActions(twoFactor, vm, mobileNo, loginPassword, twoFactorCode, 1)::invoke,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            enabled = canSubmitLogin
        ) {
            Text(if (twoFactor == null) "Вход в аккаунт" else "Подтвердить вход")
        }
        // The spinner shows for the general Loading state or while a code is being checked.
        // Centering it needs Modifier.align from ColumnScope, which is why AuthCard takes the
        // column scope as a parameter.
        if (authState.value is AuthViewModel2.State.Loading || twoFactor != null && twoFactor.submitting) {
            CircularProgressIndicator(
                modifier = with(column) { Modifier.align(Alignment.CenterHorizontally) }.padding(top = 16.dp)
            )
        }
        // The two navigation links are offered only before the code step. In code mode their place
        // is taken by the reset buttons.
        if (twoFactor == null) {
            TextButton(
                onClick = onPrimaryLink,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                content = AuthCardSlots.primaryLinkText
            )
            TextButton(
                onClick = onSecondaryLink,
                modifier = Modifier.fillMaxWidth(),
                content = AuthCardSlots.secondaryLinkText
            )
        } else {
            // A rejected code is cleared, so the next one is not typed after it.
            LaunchedEffect(twoFactor.failedAttempts) { if (twoFactor.error != null) twoFactorCode.value = "" }
            // Both buttons get the same view model and code field and differ only in the mode
            // number passed to ResetStateAction, 0 or 1.
            TextButton(
                onClick = ResetStateAction(vm, twoFactorCode, 0)::invoke,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                content = AuthCardSlots.twoFactorPrimaryText
            )
            TextButton(
                onClick = ResetStateAction(vm, twoFactorCode, 1)::invoke,
                modifier = Modifier.fillMaxWidth(),
                content = AuthCardSlots.twoFactorSecondaryText
            )
        }
    }

    /**
     * Dispatches on variant and casts the slots for that branch. scope must be a ColumnScope for
     * variant 1 and PaddingValues for the else branch, and the other branches ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // Channel creation uses the primary constructor's slot order directly: launcher,
                // view model, pick error, photo, name, description, save error.
                val launcher = owner as ManagedActivityResultLauncher<String, *>
                val vm = action as ChannelViewModel
                val pickError = primaryState as MutableState<String?>
                val photo = secondaryState as MutableState<Pair<ByteArray, *>?>
                val name = firstExtra as MutableState<String>
                val description = secondExtra as MutableState<String>
                val saveError = lastExtra as MutableState<String?>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier
                                .size(72.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape)
                                .clickable {
                                    pickError.value = null
                                    launcher.launch("image/*")
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            val bytes = photo.value?.first
                            if (bytes != null) {
                                // The decode is keyed on size and content hash, so a new array
                                // with the same bytes reuses the decoded bitmap and any change in
                                // content decodes again. decodeByteArray returns null for data it
                                // cannot decode, and the emoji placeholder is shown then.
                                val bitmap: Bitmap? = remember(bytes.size, bytes.contentHashCode()) {
                                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                }
                                if (bitmap != null) {
                                    Image(
                                        bitmap.asImageBitmap(),
                                        "Фото канала",
                                        Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Text("📢", style = MaterialTheme.typography.titleLarge)
                                }
                            } else {
                                Text("📢", style = MaterialTheme.typography.titleLarge)
                            }
                        }
                        // The caption says "Изменить" once a photo is set and "Фото" before. It
                        // launches the same picker with the same error reset as the avatar.
                        Text(
                            if (photo.value != null) "Изменить" else "Фото",
                            modifier = Modifier.padding(top = 4.dp).clickable {
                                pickError.value = null
                                launcher.launch("image/*")
                            },
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall
                        )
                        if (photo.value != null) {
                            // The remove button appears only while a photo is set. It clears the
                            // photo by writing null to the view model's photoState.
                            TextButton(onClick = { vm.photoState.value = null }, content = ChannelCardSlots.removePhotoLabel)
                        }
                    }
                    // weight(1f) gives the name and description fields all the row width left
                    // after the avatar column.
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        OutlinedTextField(
                            value = name.value,
                            onValueChange = { name.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = ChannelCardSlots.nameLabel,
                            singleLine = true
                        )
                        OutlinedTextField(
                            value = description.value,
                            onValueChange = { description.value = it },
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            label = ChannelCardSlots.descriptionLabel
                        )
                    }
                }
                // Only one error line is shown, and a pick error wins over a save error. For
                // example, with pickError set and saveError set, only the pick error appears until
                // a new pick clears it.
                val errorText = pickError.value ?: saveError.value
                if (errorText != null) {
                    Text(
                        errorText,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The branch ends with this section heading.
                Text(
                    "Тип канала",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            // The sign-in card needs the column scope for aligning its spinner. Any other scope
            // type fails this cast.
            1 -> AuthCard(scope as ColumnScope)

            2 -> {
                // Invite slots: a nullable code, a retry callback, the QR bitmap state, a QR
                // failure flag, the clipboard, the share text and a Context.
                val code = owner as String?
                val onRetry = action as () -> Unit
                val qrBitmap = primaryState as MutableState<Bitmap?>
                val qrFailed = secondaryState as MutableState<Boolean>
                val clipboard = firstExtra as ClipboardManager
                val shareText = secondExtra as String
                val context = lastExtra as Context
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Мой QR-код и код приглашения", style = MaterialTheme.typography.titleMedium)
                    Text(
                        "Покажите QR-код камере собеседника или отправьте ему код — он сможет добавить вас в контакты без логина и ника.",
                        modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // A null or blank code means nothing can be shown or copied, so only the
                    // reload prompt appears. Otherwise the QR area has three states, checked in
                    // order: bitmap ready, building failed, or still building.
                    if (!code.isNullOrBlank()) {
                        if (qrBitmap.value != null) {
                            // The `!!` reads the same state value that was just checked as
                            // non-null in this composition.
                            Image(
                                qrBitmap.value!!.asImageBitmap(),
                                "QR-код приглашения",
                                Modifier.size(200.dp).clip(RoundedCornerShape(12.dp))
                            )
                        } else if (qrFailed.value) {
                            // On failure, the formatted code below is still shown, so the contact
                            // can be added by typing it. The retry button reuses onRetry.
                            Text(
                                "Не удалось построить QR — можно добавить по коду ниже",
                                color = MaterialTheme.colorScheme.error,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                            OutlinedButton(
                                onClick = onRetry,
                                modifier = Modifier.padding(top = 8.dp),
                                content = InviteCardSlots.retryQrLabel
                            )
                        } else {
                            Text(
                                "Готовим QR…",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // formatInviteCode is used only for display. The copy and share buttons
                        // pass the raw code.
                        Text(
                            formatInviteCode(code),
                            modifier = Modifier.padding(top = 16.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Row(modifier = Modifier.padding(top = 12.dp)) {
                            // Copying puts the unformatted code on the clipboard as plain
                            // annotated text.
                            OutlinedButton(
                                onClick = { clipboard.setText(AnnotatedString(code)) },
                                content = InviteCardSlots.copyLabel
                            )
                            // Sharing hands the context, raw code and share text to
                            // shareInviteCode.
                            OutlinedButton(
                                onClick = { shareInviteCode(context, code, shareText) },
                                modifier = Modifier.padding(start = 8.dp),
                                content = InviteCardSlots.shareLabel
                            )
                        }
                    } else {
                        Text(
                            "Код приглашения ещё не получен с сервера",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        OutlinedButton(
                            onClick = onRetry,
                            modifier = Modifier.padding(top = 8.dp),
                            content = InviteCardSlots.reloadCodeLabel
                        )
                    }
                }
            }

            else -> {
                // The status branch expects PaddingValues as its scope. The outer padding is
                // applied before imePadding, so the column clears both the given insets and the
                // keyboard, then adds its own 12 dp sides.
                val padding = scope as PaddingValues
                val launcher = owner as ManagedActivityResultLauncher<String, *>
                val vm = action as StatusViewModel
                val contacts = primaryState as MutableState<List<*>>
                val audience = secondaryState as MutableState<Set<*>>
                val error = firstExtra as MutableState<String?>
                val draftText = secondExtra as MutableState<*>
                val draftImage = lastExtra as MutableState<Pair<ByteArray, *>?>
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .imePadding()
                        .padding(horizontal = 12.dp)
                ) {
                    // The error slot is read once per composition. A null value draws no error
                    // line.
                    val errorText = error.value
                    if (errorText != null) {
                        Text(
                            errorText,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The text and image draft editing is delegated to StatusDraftEditor, which
                    // gets the launcher and view model as well.
                    ModernSectionCard(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                        StatusDraftEditor(draftText, draftImage, launcher, vm)
                    }
                    val image = draftImage.value
                    if (image != null) {
                        val bytes = image.first
                        // The key here is the ByteArray itself, and arrays compare by identity. A
                        // new array with identical bytes therefore decodes again, unlike the
                        // channel avatar, which keys on a content hash.
                        val bitmap: Bitmap? = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                        // Bytes that cannot be decoded give a null bitmap, and then no preview is
                        // shown at all.
                        if (bitmap != null) {
                            Image(
                                bitmap.asImageBitmap(),
                                null,
                                Modifier
                                    .fillMaxWidth()
                                    .height(180.dp)
                                    .padding(vertical = 12.dp)
                                    .clip(RoundedCornerShape(12.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // An empty selection means every contact will see the status, and the header
                    // says so. For example, with three ids selected it reads "выбрано 3".
                    Text(
                        if (audience.value.isEmpty()) "Кто увидит: все контакты (никого не выбрано)"
                        else "Кто увидит: выбрано ${audience.value.size}",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        "Статус исчезнет через 24 часа. Если никого не выбрать — его увидят все, кто есть у вас в контактах.",
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                        // Select all builds the set of user ids from the contacts list, and
                        // mapNotNull drops any entry that is not a Contact. Both buttons write to
                        // the view model's selectedIdsMutable, not to the audience slot, which
                        // this header reads.
                        TextButton(onClick = { vm.selectedIdsMutable.value = contacts.value.mapNotNull { (it as? Contact)?.userId }.toSet() }, content = StatusCardSlots.selectAllLabel)
                        TextButton(onClick = { vm.selectedIdsMutable.value = emptySet() }, content = StatusCardSlots.clearLabel)
                    }
                    // With no contacts, a hint replaces the list. The select and clear buttons
                    // above are still drawn.
                    if (contacts.value.isEmpty()) {
                        Text(
                            "Нет контактов — статус опубликовать некому. Сначала добавьте собеседников.",
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        // The list fills the remaining height of the column and spaces items 8 dp
                        // apart. audienceContactItems adds one entry per contact from the same
                        // contacts, view model and audience states.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            audienceContactItems(contacts, vm, audience)
                        }
                    }
                }
            }
        }
    }
}
