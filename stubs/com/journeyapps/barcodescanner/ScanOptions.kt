package com.journeyapps.barcodescanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Stand-in for zxing-android-embedded's ScanOptions (an AAR, not on the class path): the request of
 * a QR scan, i.e. the accepted barcode formats and the extras handed to the scanner screen (a device's
 * camera: under Robolectric no screen answers the Intent).
 */
class ScanOptions {
    private val moreExtras: MutableMap<String, Any> = HashMap(10)
    private var desiredBarcodeFormats: Collection<String>? = null

    fun getMoreExtras(): MutableMap<String, Any> = moreExtras

    /** The scanner screen's Intent: the formats and the extras as zxing's SCAN action reads them. */
    fun createScanIntent(context: Context): Intent = Intent("com.google.zxing.client.android.SCAN").apply {
        desiredBarcodeFormats?.let { putExtra("SCAN_FORMATS", it.joinToString(",")) }
        for ((key, value) in moreExtras) if (value is Boolean) putExtra(key, value) else putExtra(key, value.toString())
    }

    fun setDesiredBarcodeFormats(formats: Collection<String>?): ScanOptions {
        desiredBarcodeFormats = formats
        return this
    }
}

/** Stand-in for zxing-android-embedded's ScanIntentResult: the raw text of a scanned code, null when cancelled. */
class ScanIntentResult(val contents: String?)

/** Stand-in for zxing-android-embedded's ScanContract: launches the scanner screen; the scanned text comes back in SCAN_RESULT. */
class ScanContract : ActivityResultContract<ScanOptions, ScanIntentResult>() {
    override fun createIntent(context: Context, input: ScanOptions): Intent = input.createScanIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): ScanIntentResult =
        ScanIntentResult(if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("SCAN_RESULT") else null)
}
