@file:JvmName("Ui2Calls")

package app.ui2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.style.TextAlign

// Calls the Java files of app.ui2 make that Java cannot write: mangled names (value-class getters
// such as ColorScheme.getPrimary-0d7_KjU) and default arguments. A colour travels as its raw long.

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** TextAlign from its raw int (R8 boxed it as `new TextAlign(3)` = Center). */
fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
