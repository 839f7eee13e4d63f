package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import device.ImageData
import java.io.ByteArrayOutputStream

/** Turns a shared picture of any format the device can decode into a JPEG for sending. */
object ImageCodec {
    /** The picture re-encoded as JPEG (quality 90), or null when the bytes are no decodable picture. */
    @JvmStatic
    fun decodeImage(bytes: ByteArray): ImageData? {
        val bitmap = runCatching { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }.getOrNull() ?: return null
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null
        return ImageData(out.toByteArray(), "image/jpeg")
    }
}
