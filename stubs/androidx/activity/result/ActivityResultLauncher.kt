// Stands in for androidx.activity's activity-result API (an AAR on Google's Maven only): the launcher,
// its callback and the result of an activity. ComponentActivity.registerForActivityResult makes the
// launchers; the contracts are in contract/ActivityResultContracts.kt.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Receives a launcher's parsed result. */
fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

/** Starts the request of the contract it was registered with; the result comes back to the registered callback. */
abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}

/** The result code and data an activity returned. */
class ActivityResult(val resultCode: Int, val data: Intent?)
