// Stands in for androidx.activity's result contracts (an AAR on Google's Maven only); see
// ActivityResultLauncher.kt.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest

/** How an input becomes the Intent that is launched, and how the returned code and data become the output. */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** An output known without launching anything (a permission already granted), or null. */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}

/**
 * The contracts the app registers. A permission request is an Intent with
 * [RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS], which ComponentActivity turns into
 * Activity.requestPermissions.
 */
class ActivityResultContracts private constructor() {

    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }

    /** The photo picker: the chosen image's Uri, null when cancelled. */
    class PickVisualMedia : ActivityResultContract<androidx.activity.result.PickVisualMediaRequest, android.net.Uri?>() {
        override fun createIntent(context: Context, input: androidx.activity.result.PickVisualMediaRequest): Intent =
            Intent(android.provider.MediaStore.ACTION_PICK_IMAGES).setType("image/*")

        override fun parseResult(resultCode: Int, intent: Intent?): android.net.Uri? = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    /** Picks a document of the given MIME type: its Uri, null when cancelled. */
    class GetContent : ActivityResultContract<String, android.net.Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?): android.net.Uri? = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            RequestMultiplePermissions.createIntent(arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            val grants = intent?.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
            return resultCode == Activity.RESULT_OK && grants?.firstOrNull() == PackageManager.PERMISSION_GRANTED
        }

        override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null
    }

    /** The system photo picker for up to [maxItems] images: the picked Uris. */
    class PickMultipleVisualMedia(private val maxItems: Int) : ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {
        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
            Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*").putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = intent.uris(resultCode)
    }

    /** The system "save as" dialog for a new document named by the input; the created document's Uri, or null. */
    open class CreateDocument(private val mimeType: String) : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    /** The system "open" dialog for a document of one of the input MIME types; the document's Uri, or null. */
    open class OpenDocument : ActivityResultContract<Array<String>, Uri?>() {
        override fun createIntent(context: Context, input: Array<String>): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*")

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(context: Context, input: Array<String>): Intent = createIntent(input)

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            val permissions = intent?.getStringArrayExtra(EXTRA_PERMISSIONS)
            val grants = intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
            if (resultCode != Activity.RESULT_OK || permissions == null || grants == null) return emptyMap()
            return permissions.zip(grants.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
        }

        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

            internal fun createIntent(input: Array<String>): Intent =
                Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)
        }
    }
}

/** The Uris a picker returned: its clip data, else its data; none unless RESULT_OK. */
private fun Intent?.uris(resultCode: Int): List<Uri> {
    if (resultCode != Activity.RESULT_OK || this == null) return emptyList()
    val clip = clipData ?: return listOfNotNull(data)
    return List(clip.itemCount) { clip.getItemAt(it).uri }
}
