package com.journeyapps.barcodescanner

/**
 * Stand-in for zxing-android-embedded's ScanOptions (an AAR, not on the class path): the request of
 * a QR scan, i.e. the accepted barcode formats and the extras handed to the scanner screen.
 */
class ScanOptions {
    private val moreExtras: MutableMap<String, Any> = HashMap(10)
    private var desiredBarcodeFormats: Collection<String>? = null

    fun getMoreExtras(): MutableMap<String, Any> = moreExtras

    fun setDesiredBarcodeFormats(formats: Collection<String>?): ScanOptions {
        desiredBarcodeFormats = formats
        return this
    }
}

/** Stand-in for zxing-android-embedded's ScanIntentResult: the raw text of a scanned code, null when cancelled. */
class ScanIntentResult(val contents: String?)
