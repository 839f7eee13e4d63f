@file:JvmName("ColorCalls")

package app.theme

import androidx.compose.ui.graphics.Color

// Java cannot call Color's mangled members (equals-impl0, toString-impl, box-impl): these hold the
// calls that ExtraColors and ThemePresets make. A colour travels through Java as its raw long.

/** Read by ExtraColors.hashCode before hashing, as R8 left a class-initialisation read there. */
const val hashSeed: Int = 0

fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun colorToString(value: Long): String = Color(value.toULong()).toString()

/** The boxed Color, as the avatar palette list holds it. */
fun boxColor(value: Long): Any = Color(value.toULong())
