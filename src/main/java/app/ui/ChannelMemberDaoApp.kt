package app.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.chat.AccountViewModel
import app.chat.ChatViewModel2
import app.chat.ImageSendJob
import app.chat.DashboardViewModel
import app.chat.SelectionViewModel
import app.chat.UpdateAccountCoroutine
import app.model.FilePayload
import app.ui.settings.EmojiListContent
import app.ui.settings.TimestampEmitAction
import app.wallpaper.ChatMode
import app.wallpaper.ChatOptions
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

/**
 * The app part of the merged callback ChannelMemberDao.java (left out of the build: its other kinds
 * are lambdas nothing here builds, over classes that exist nowhere). Kind 0, the register screen's
 * "open document": keeps the document in [secondary] and opens route verified_legal_document.
 * Kind 2, the wallpaper colors grid: one swatch per color of [WALLPAPER_COLORS], the current one
 * ringed ([primary] = the chat's ChatOptions); a tap hands the color (a Color) to [secondary].
 * Kind 9, the emoji picker's sticker: the emoji drawn on a 512 px square becomes a PNG that the
 * chat ([primary], a ChatViewModel2) sends as an image (ImageSendJob); the notice [secondary] clears.
 * Kind 13, the status composer's photo pick: the picked image's bytes and MIME type ([primary] =
 * Context) become the SelectionViewModel's ([secondary]) photo. Kind 14, the "Кто посмотрел" list:
 * one EmojiListContent row per viewer in the state [secondary], named through the AccountViewModel [primary].
 * Kind 16 (the original's default), saving a picture: whether its name is taken in Pictures/Kasper/.
 */
class ChannelMemberDao(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : (Any?) -> Any? {
    constructor(secondary: MutableState<*>, primary: AccountViewModel) : this(14, primary, secondary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val document = arg as FilePayload
                val documentState = secondary as MutableState<Any?>
                // The state is set before navigating, so it already holds the document when the
                // route changes.
                documentState.value = document
                (primary as NavController).navigate("verified_legal_document")
            }
            11 -> {
                // The add-contact dialog's confirm: adds the contact by login, #nick or invite code
                // (an error goes to the view model's pendingState) and closes the dialog.
                val viewModel = primary as DashboardViewModel
                viewModel.viewModelScope.launch { UpdateAccountCoroutine(viewModel, arg as String)() }
                // The dialog closes right after the launch, without waiting for the result.
                (secondary as MutableState<Any?>).value = false
            }
            2 -> {
                val grid = arg as LazyGridScope
                val options = primary as ChatOptions
                val onSelect = secondary as (Any?) -> Any?
                grid.items(WALLPAPER_COLORS.size) { index ->
                    val color = WALLPAPER_COLORS[index]
                    val selected = options.mode == ChatMode.COLOR && options.color == color.toInt()
                    Box(
                        Modifier.padding(4.dp).size(40.dp)
                            .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, CircleShape) else Modifier)
                            .padding(3.dp)
                            .background(Color(color), CircleShape)
                            .clickable(onClick = TimestampEmitAction(Color(color).value.toLong(), onSelect) as () -> Unit),
                    )
                }
            }
            9 -> {
                val emoji = arg as String
                (secondary as MutableState<Any?>).value = null
                val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 512 * 0.72f; textAlign = Paint.Align.CENTER }
                val bounds = Rect().also { paint.getTextBounds(emoji, 0, emoji.length, it) }
                // The baseline goes down by the glyph's vertical centre, so the glyph is centred.
                Canvas(bitmap).drawText(emoji, 256f, 256f - bounds.exactCenterY(), paint)
                val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                bitmap.recycle()
                val viewModel = primary as ChatViewModel2
                viewModel.viewModelScope.launch { ImageSendJob(viewModel, png).send() }
            }
            13 -> {
                val uri = arg as Uri? ?: return Unit
                val context = primary as Context
                // An unreadable pick leaves no bytes and changes nothing; without a MIME type the bytes count as JPEG.
                val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() ?: return Unit
                (secondary as SelectionViewModel).pendingImageMutable.value = bytes to (context.contentResolver.getType(uri) ?: "image/jpeg")
            }
            14 -> {
                val entries = (secondary as MutableState<*>).value as List<*>
                val rows = EmojiListContent(entries, primary as AccountViewModel, 4)
                (arg as LazyListScope).items(entries.size) { index -> rows.invoke(this, index, currentComposer, 0) }
            }
            16 -> {
                // Whether a picture named [arg] is already in the app's pictures folder ([primary] =
                // ContentResolver, [secondary] = the media store's images Uri): same name, same folder.
                val query = (primary as ContentResolver).query(
                    secondary as Uri, arrayOf("_id"), "_display_name=? AND relative_path=?",
                    arrayOf(arg as String, Environment.DIRECTORY_PICTURES + "/Kasper/"), null,
                )
                // A null cursor counts as no match; any row means the name is taken.
                return query?.use { it.moveToFirst() } ?: false
            }
        }
        return Unit
    }

    companion object {
        /** The wallpaper colors offered (ARGB). */
        @JvmField
        val WALLPAPER_COLORS: List<Long> = listOf(
            0xFFE3F2FD, 0xFFE8F5E9, 0xFFFFF3E0, 0xFFFCE4EC, 0xFFEDE7F6, 0xFFE0F7FA,
            0xFFFFFDE7, 0xFFECEFF1, 0xFF263238, 0xFF1B2631, 0xFF2E1A47, 0xFF1F3A2E,
        )
    }
}
