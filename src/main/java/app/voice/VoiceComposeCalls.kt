/*
 * Thin Kotlin wrappers that turn the plain Long, Int and Float arguments a Java caller can pass
 * into Compose types (a Color from the Long's bits, Dp from a number) and then call the Material
 * or vector-graphics API. None of them holds state, and the two builder helpers return the builder
 * so that Java can chain calls.
 */
@file:JvmName("VoiceComposeCalls")

package app.voice

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Calls the Java composables of app.voice make into API whose JVM names are mangled (Color, Dp
// value-class parameters) or that only has synthetic constructors. Colours are raw Color values.

@Composable
fun text(text: String, color: Long, fontWeight: FontWeight?, style: TextStyle) {
    // The Long is taken as the packed bits of a Color, not as an ARGB Int, so opaque red ARGB
    // 0xFFFF0000 must arrive as 0xFFFF000000000000 (shifted left 32); passing 0xFFFF0000L gives
    // transparent black.
    Text(text, color = Color(color.toULong()), fontWeight = fontWeight, style = style)
}

@Composable
fun circularProgress(sizeDp: Int, color: Long, strokeWidthDp: Int) {
    // Modifier.size sets the width and the height to the same sizeDp.
    CircularProgressIndicator(Modifier.size(sizeDp.dp), color = Color(color.toULong()), strokeWidth = strokeWidthDp.dp)
}

@Composable
fun icon(imageVector: ImageVector, tint: Long) {
    // A null contentDescription leaves the icon unnamed for accessibility services.
    Icon(imageVector, null, tint = Color(tint.toULong()))
}

/**
 * The dp size is how large the icon draws, and the viewport is the path coordinate space, so 24 ×
 * 24 dp over a 24 × 24 viewport maps one path unit to one dp.
 */
fun imageVectorBuilder(name: String, widthDp: Float, heightDp: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, widthDp.dp, heightDp.dp, viewportWidth, viewportHeight)

/**
 * A null fill leaves the path unfilled.
 */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

fun solidBlack(): Brush = SolidColor(Color.Black)
