@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo

/**
 * Stand-in for Compose Android's Bitmap.asImageBitmap(): copies the Android bitmap's pixels into a
 * skia bitmap for the desktop Compose host.
 */
fun Bitmap.asImageBitmap(): ImageBitmap {
    val w = width
    val h = height
    val pixels = IntArray(w * h)
    getPixels(pixels, 0, w, 0, 0, w, h)
    // ARGB ints to the BGRA byte order of skia's N32 on little-endian machines.
    val bytes = ByteArray(w * h * 4)
    for (i in pixels.indices) {
        val p = pixels[i]
        bytes[i * 4] = (p and 0xff).toByte()
        bytes[i * 4 + 1] = (p shr 8 and 0xff).toByte()
        bytes[i * 4 + 2] = (p shr 16 and 0xff).toByte()
        bytes[i * 4 + 3] = (p ushr 24).toByte()
    }
    val bitmap = org.jetbrains.skia.Bitmap()
    bitmap.allocPixels(ImageInfo.makeN32(w, h, ColorAlphaType.UNPREMUL))
    bitmap.installPixels(bytes)
    return bitmap.asComposeImageBitmap()
}
