@file:JvmName("SettingsCalls")

package app.ui.settings

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

// Calls the Java files of app.ui.settings make that Java cannot write: mangled names (value-class
// getters such as ColorScheme.getPrimary-0d7_KjU, Dp parameters) and default arguments. A colour
// travels as its raw long, a Dp as its float.

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()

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

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.clickable(enabled, onClickLabel, role, onClick); bits 0..2 of [defaults] = enabled, label, role. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 == 0) enabled else true,
        onClickLabel = if (defaults and 2 == 0) onClickLabel else null,
        role = if (defaults and 4 == 0) role as Role? else null,
        onClick = onClick,
    )

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** Image(bitmap, contentDescription, modifier) with the other arguments at their defaults. */
@Composable
fun image(bitmap: Bitmap, contentDescription: String?, modifier: Modifier) {
    Image(bitmap.asImageBitmap(), contentDescription, modifier)
}

/** CircularProgressIndicator with every argument at its default. */
@Composable
fun circularProgress() {
    CircularProgressIndicator()
}

/** FloatingActionButton(onClick, shape, containerColor, contentColor, content); modifier, elevation and interaction source default. */
@Composable
fun floatingActionButton(onClick: () -> Unit, shape: Shape, containerColor: Long, contentColor: Long, content: @Composable () -> Unit) {
    FloatingActionButton(
        onClick = onClick,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        content = content,
    )
}

/** DropdownMenu(expanded, onDismissRequest, content) with the other arguments at their defaults. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
}

/** infiniteRepeatable(tween(durationMillis), repeatMode): [repeatMode] 2 = Reverse, as R8 stores the enum (ordinal + 1). */
fun infiniteTween(durationMillis: Int, repeatMode: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(tween(durationMillis), if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)

/** The graphicsLayer block of the animated emoji: uniform scale and a tilt, both read from the animation states. */
fun scaleRotation(scale: State<Float>, rotation: State<Float>): (GraphicsLayerScope) -> Unit = {
    it.scaleX = scale.value
    it.scaleY = scale.value
    it.rotationZ = rotation.value
}

/** TabRow(selectedTabIndex, tabs) with the other arguments at their defaults. */
@Composable
fun tabRow(selectedTabIndex: Int, tabs: @Composable () -> Unit) {
    TabRow(selectedTabIndex = selectedTabIndex, tabs = tabs)
}

/** LazyVerticalGrid(columns, modifier, content) with the other arguments at their defaults. */
@Composable
fun lazyVerticalGrid(columns: GridCells, modifier: Modifier, content: LazyGridScope.() -> Unit) {
    LazyVerticalGrid(columns = columns, modifier = modifier, content = content)
}

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** ButtonDefaults.outlinedButtonColors(contentColor = [contentColor]): the danger button drawn in the error colour. */
@Composable
fun buttonContentColors(contentColor: Long): ButtonColors =
    ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong()))

fun paddingValuesHV(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
    PaddingValues(
        horizontal = if (defaults and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (defaults and 2 == 0) vertical.dp else 0.dp,
    )

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** LazyVerticalGrid(columns, modifier, contentPadding, content) with the other arguments at their defaults. */
@Composable
fun lazyVerticalGridPadded(columns: GridCells, modifier: Modifier, contentPadding: PaddingValues, content: LazyGridScope.() -> Unit) {
    LazyVerticalGrid(columns = columns, modifier = modifier, contentPadding = contentPadding, content = content)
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

/** CircularProgressIndicator(modifier) with the other arguments at their defaults. */
@Composable
fun circularProgressModifier(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

/** The clickable role of a section header. */
fun buttonRole(): Any = Role.Button

fun arrowUpIcon(): ImageVector = Icons.Filled.KeyboardArrowUp

fun arrowDownIcon(): ImageVector = Icons.Filled.KeyboardArrowDown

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

/** The body of a collapsible section: expands vertically with a fade in, shrinks with a spring and fades out. */
@Composable
fun expandableSection(scope: ColumnScope, visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    with(scope) {
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically(animationSpec = spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))) + fadeOut(),
            content = content,
        )
    }
}

/** A packed colour value as the boxed Color that a Function1 expecting a Color receives. */
fun boxColor(value: Long): Any = Color(value.toULong())

/** The confirm label of the invite-code dialog (subscribe to a channel by its code). */
@JvmField
val subscribeLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Подписаться") }
