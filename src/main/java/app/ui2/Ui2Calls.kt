@file:JvmName("Ui2Calls")

package app.ui2

import androidx.lifecycle.viewModelScope
import app.archive2.saveAvatar
import kotlinx.coroutines.launch
import app.chat.deleteAccountCoroutine2
import app.chat.loginRetryCoroutine
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

// Calls the Java files of app.ui2 make that Java cannot write: mangled names (value-class getters
// such as ColorScheme.getPrimary-0d7_KjU) and default arguments. A colour travels as its raw long.

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** TextAlign from its raw int (R8 boxed it as `new TextAlign(3)` = Center). */
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

// --- second half of app.ui2 (h15): R8-merged PaddingKt/SizeKt/BackgroundKt statics, mangled material3 calls.
// A bit set in [defaults] leaves that argument at its default, as the minified calls pass it.

fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()

fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

/** Color.copy(alpha = [alpha]). */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun black(): Long = Color.Black.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (defaults and 2 == 0) vertical.dp else 0.dp,
    )

fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 == 0) start.dp else 0.dp,
        top = if (defaults and 2 == 0) top.dp else 0.dp,
        end = if (defaults and 4 == 0) end.dp else 0.dp,
        bottom = if (defaults and 8 == 0) bottom.dp else 0.dp,
    )

fun paddingValuesHV(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
    PaddingValues(
        horizontal = if (defaults and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (defaults and 2 == 0) vertical.dp else 0.dp,
    )

/** PaddingValues(top = [top], bottom = [bottom]); start and end stay 0. */
fun paddingValuesTopBottom(top: Float, bottom: Float): PaddingValues = PaddingValues(top = top.dp, bottom = bottom.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

@Composable
fun statusBars(): WindowInsets = WindowInsets.statusBars

@Composable
fun navigationBars(): WindowInsets = WindowInsets.navigationBars

@Composable
fun ime(): WindowInsets = WindowInsets.ime

/** material3 Icon (ImageVector); bit 2 of [defaults] = modifier, bit 3 = tint. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, changed: Int, defaults: Int) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
        tint = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
    )
}

/** material3 Icon (Painter). */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, changed: Int, defaults: Int) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
        tint = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
    )
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with defaults bits 0..4. */
@Composable
fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, changed: Int, defaults: Int) {
    CircularProgressIndicator(
        modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
        color = if (defaults and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
        strokeWidth = if (defaults and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor = if (defaults and 8 == 0) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap = if (defaults and 16 == 0) (if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt)
        else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    )
}

/** HorizontalDivider(modifier, thickness, color) with defaults bits 0..2. */
@Composable
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, changed: Int, defaults: Int) {
    HorizontalDivider(
        modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
        thickness = if (defaults and 2 == 0) thickness.dp else DividerDefaults.Thickness,
        color = if (defaults and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
    )
}

/** Modifier.clickable(enabled, onClickLabel, role, onClick); bits 0..2 of [defaults] = enabled, label, role. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 == 0) enabled else true,
        onClickLabel = if (defaults and 2 == 0) onClickLabel else null,
        role = if (defaults and 4 == 0) role as Role? else null,
        onClick = onClick,
    )

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); bits 0..6 of [defaults]. */
@Composable
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: @Composable () -> Unit, changed: Int, defaults: Int,
) {
    val surfaceColor = if (defaults and 4 == 0) Color(color.toULong()) else MaterialTheme.colorScheme.surface
    Surface(
        modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
        shape = if (defaults and 2 == 0 && shape != null) shape else RectangleShape,
        color = surfaceColor,
        contentColor = if (defaults and 8 == 0) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
        tonalElevation = if (defaults and 16 == 0) tonalElevation.dp else 0.dp,
        shadowElevation = if (defaults and 32 == 0) shadowElevation.dp else 0.dp,
        border = if (defaults and 64 == 0) border else null,
        content = content,
    )
}

fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}

/** x and y of a boxed Offset (pointer positions travel boxed through Java). */
fun offsetX(offset: Any): Float = (offset as Offset).x

fun offsetY(offset: Any): Float = (offset as Offset).y

/** material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); bits 1..6 of [defaults]. */
@Composable
fun topAppBar(
    title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?, colors: TopAppBarColors?, changed: Int, defaults: Int,
) {
    TopAppBar(
        title = title,
        modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
        navigationIcon = if (defaults and 4 == 0 && navigationIcon != null) navigationIcon else ({}),
        actions = if (defaults and 8 == 0 && actions != null) actions else ({}),
        colors = if (defaults and 64 == 0 && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
    )
}

/** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor); bits 0..1 of [defaults]. */
@Composable
fun topAppBarColors(containerColor: Long, scrolledContainerColor: Long, defaults: Int): TopAppBarColors {
    val base = TopAppBarDefaults.topAppBarColors()
    return TopAppBarDefaults.topAppBarColors(
        containerColor = if (defaults and 1 == 0) Color(containerColor.toULong()) else base.containerColor,
        scrolledContainerColor = if (defaults and 2 == 0) Color(scrolledContainerColor.toULong()) else base.scrolledContainerColor,
    )
}

/** Clickable material3 Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content); bits 1..9 of [defaults]. */
@Composable
fun surface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit, changed: Int, changed1: Int, defaults: Int,
) {
    val surfaceColor = if (defaults and 16 == 0) Color(color.toULong()) else MaterialTheme.colorScheme.surface
    Surface(
        onClick = onClick,
        modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
        enabled = if (defaults and 4 == 0) enabled else true,
        shape = if (defaults and 8 == 0 && shape != null) shape else RectangleShape,
        color = surfaceColor,
        contentColor = if (defaults and 32 == 0) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
        tonalElevation = if (defaults and 64 == 0) tonalElevation.dp else 0.dp,
        shadowElevation = if (defaults and 128 == 0) shadowElevation.dp else 0.dp,
        border = if (defaults and 256 == 0) border else null,
        interactionSource = if (defaults and 512 == 0) interactionSource else null,
        content = content,
    )
}

/** material3 FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content); bits 1..6 of [defaults]. */
@Composable
fun floatingActionButton(
    onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
    elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: @Composable () -> Unit,
    changed: Int, defaults: Int,
) {
    val container = if (defaults and 8 == 0) Color(containerColor.toULong()) else FloatingActionButtonDefaults.containerColor
    FloatingActionButton(
        onClick = onClick,
        modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
        shape = if (defaults and 4 == 0 && shape != null) shape else FloatingActionButtonDefaults.shape,
        containerColor = container,
        contentColor = if (defaults and 16 == 0) Color(contentColor.toULong()) else contentColorFor(container),
        elevation = if (defaults and 32 == 0 && elevation != null) elevation else FloatingActionButtonDefaults.elevation(),
        interactionSource = if (defaults and 64 == 0) interactionSource else null,
        content = content,
    )
}

/** material3 DropdownMenu(expanded, onDismissRequest, modifier, ..., content): only the first three and the content are passed on. */
@Composable
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit,
    changed: Int, defaults: Int,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
        content = content,
    )
}

/** material3 SegmentedButton in a single-choice row, with the given shape and label; the rest default. */
@Composable
fun segmentedButton(
    scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape,
    label: @Composable () -> Unit, changed: Int,
) {
    with(scope) {
        SegmentedButton(selected = selected, onClick = onClick, shape = shape, label = label)
    }
}

/** Modifier.combinedClickable(onLongClick, onClick), as the avatar ring of a member row uses it. */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** FontStyle from its raw int (0 = Normal, 1 = Italic), boxed as the Text call takes it. */
fun fontStyle(value: Int): FontStyle? = if (value == 1) FontStyle.Italic else FontStyle.Normal

/** ButtonDefaults.outlinedButtonColors(contentColor = [contentColor]): the destructive outlined button. */
@Composable
fun buttonContentColors(contentColor: Long): ButtonColors =
    ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong()))

/** The raw long of a boxed Color (R8 read its value field directly). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** material3 Badge(modifier, containerColor, contentColor, content); bits 0..2 of [defaults]. */
@Composable
fun badge(modifier: Modifier?, containerColor: Long, contentColor: Long, content: (@Composable RowScope.() -> Unit)?, changed: Int, defaults: Int) {
    val container = if (defaults and 2 == 0) Color(containerColor.toULong()) else BadgeDefaults.containerColor
    Badge(
        modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
        containerColor = container,
        contentColor = if (defaults and 4 == 0) Color(contentColor.toULong()) else contentColorFor(container),
        content = content,
    )
}

/** PaddingValues(start, top, end, bottom). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** KeyboardOptions(keyboardType = KeyboardType.Number). */
fun numberKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** Starts the chat search for [query] in the view model's scope (ContactSearchCallback); pageLoader is a top-level suspend fun. */
fun launchChatSearch(viewModel: app.chat.ChatViewModel2, query: String): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { app.chat.pageLoader(viewModel, query) }

/** A history fetcher as the suspend block its view model's refresh takes. */
fun fetchBlock(fetcher: app.chat.DialogHistoryFetcher): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fetcher.fetch() }

/** A history fetcher as the suspend block its view model's refresh takes. */
fun fetchBlock(fetcher: app.chat.ChatHistoryFetcher): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fetcher.fetch() }

/** Starts the account deletion of the settings screen in its view model's scope. */
fun launchDeleteAccount(viewModel: app.chat.SettingsViewModel): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { viewModel.deleteAccountCoroutine2() }

/** Clears the assistant chat in its view model's scope (the clear dialog's confirm, ActionRunner kind 6). */
fun launchRefreshDataJob(viewModel: app.chat.ChatViewModel3): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { app.chat.RefreshDataJob(viewModel) }

fun gray(): Long = Color.Gray.value.toLong()

/**
 * Forwards the share sheet's messages to one target (a Contact, GroupSummary or ChannelSummary) in the view model's
 * scope; the send job leaves the chat to open, or the error, in errorState.
 */
fun forwardTo(viewModel: app.chat.ChatViewModel, target: Any) {
    if (viewModel.sendingState.value) return
    viewModel.viewModelScope.launch {
        when (target) {
            is app.model.Contact -> app.chat.sendAfterDelayCoroutine(viewModel, target)
            is app.model.GroupSummary -> app.chat.sendStatusCoroutine(viewModel, target)
            else -> app.chat.subscribeSendCoroutine(viewModel, target as app.model.ChannelSummary)
        }
    }
}

/** AuthActions: the sign-in request of the login form, in the view model's scope. */
fun launchLogin(viewModel: app.chat.AuthViewModel2, username: String, password: String): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { app.chat.InviteResolver(viewModel, username, password).resolve() }

/** AuthActions: checks the two-factor code of the pending sign-in. */
fun launchVerifyCode(viewModel: app.chat.AuthViewModel2, verification: app.chat.TwoFactorRequired, code: String): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { viewModel.loginRetryCoroutine(verification, code) }

/** AuthActions: the registration with the accepted legal documents. */
fun launchRegister(
    viewModel: app.chat.AuthViewModel2, username: String, password: String, nickname: String, inviteCode: String?,
    consent: app.model.LegalConsentComplete,
): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { app.chat.DocumentSyncer(viewModel, username, password, nickname, inviteCode, consent).sync() }

fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue(text)

/** Color.Unspecified as its raw long (the Text colour left to the style). */
fun unspecified(): Long = Color.Unspecified.value.toLong()

/** CallScreenKt: counts the seconds of a connected call into [seconds]; any other state leaves it at 0. */
fun pollStateTask(callState: androidx.compose.runtime.State<*>, seconds: androidx.compose.runtime.MutableLongState): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    if (callState.value == app.call2.CallState.Active) {
        while (true) {
            kotlinx.coroutines.delay(1000L)
            seconds.longValue += 1
        }
    } else {
        seconds.longValue = 0L
    }
}

/** material3 ModalBottomSheet(onDismissRequest, content); the other arguments at their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit, changed: Int) {
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismissRequest, content = content)
}

/** The back arrow of a top bar. */
@Composable
fun BackButton(onBack: () -> Unit) = BackButton(onBack, true)

/** The back arrow, off unless [enabled] (the forward sheet's, CommentsHeaderLambda kind 1, while a send runs). */
@Composable
fun BackButton(onClick: () -> Unit, enabled: Boolean) {
    androidx.compose.material3.IconButton(onClick = onClick, enabled = enabled) {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }
}

/** ProfileSettingsContent: the own avatar's loader, the cached picture file of the loaded profile. */
fun avatarLoader(state: app.chat.LoadedState): suspend () -> Any? = { state.avatarUrl }

/** ProfileSettingsContent: the settings view model's bound actions, by the id R8 gave their merged reference (15, 18, 19). */
fun settingsReference(viewModel: app.chat.SettingsViewModel, id: Int): kotlin.reflect.KFunction0<Unit> = when (id) {
    15 -> viewModel::deleteAvatar
    18 -> viewModel::checkForUpdates
    else -> viewModel::checkUpdateViaTelegram
}

/** The "send" arrow. */
fun sendIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Send

/** Image of an android [bitmap] scaled by [contentScale], other arguments at their defaults. */
@Composable
fun image(bitmap: android.graphics.Bitmap, contentDescription: String?, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale) {
    androidx.compose.foundation.Image(bitmap.asImageBitmap(), contentDescription, modifier, contentScale = contentScale)
}

/** A view model's avatar load [load] (a suspend (id, avatar version) reference) bound to one [id] and [version], as the loader ChatRef.Avatar takes. */
@Suppress("UNCHECKED_CAST")
fun boundLoader(load: Function3<*, *, *, *>, id: Long, version: Long?): suspend () -> Any? = {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
        (load as Function3<Any?, Any?, Any?, Any?>).invoke(id, version, cont)
    }
}

/** A row of a contact selection list: a checkbox and [name]; a tap on the row or the box calls [onToggle]. */
@Composable
fun checkableRow(name: String, checked: Boolean, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onToggle() }, verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(name)
    }
}

/** A captured user id as the Ref.LongRef SetTimestampAction reads when it runs. */
fun longRef(value: Long): kotlin.jvm.internal.Ref.LongRef = kotlin.jvm.internal.Ref.LongRef().apply { element = value }

/**
 * A section body (AuthScreenContent) as the card content (a plain Function3) a Java screen body
 * wraps in its own composable lambda.
 */
fun cardContent(section: AuthScreenContent): Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    val body: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { section(this) }
    return object : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
        }
    }
}

/** ChannelScreenContent mode 3: the contact's avatar, by the version the fetched contact ([contact]) carries. */
fun peerAvatar(viewModel: app.chat.AccountSettingsViewModel, contact: androidx.compose.runtime.State<*>): suspend () -> ByteArray? = {
    viewModel.session.history.saveAvatar(viewModel.userId, (contact.value as app.remote.ContactResponse?)?.avatarVersion)
}

/** [n] with the Russian form of its noun: 1 участник, 3 участника, 5 участников (21, 22, 25 likewise). */
fun countOf(n: Int, one: String, few: String, many: String): String {
    val tens = n % 100
    val form = if (tens in 11..14) many else when (n % 10) { 1 -> one; in 2..4 -> few; else -> many }
    return "$n $form"
}
