/*
 * Looks up the device location with a 15-second timeout. When a location is found, it builds an
 * outgoing location message holding a geo: URI and launches the send in the view model's scope.
 * Otherwise it sets a status message that depends on whether location services are on. The service
 * state is read before the lookup, and locationText is set to false once the lookup returns,
 * whatever its outcome.
 */
package app.ui2

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.viewModelScope
import app.device.LocationFetcher
import kotlinx.coroutines.launch

/** Fetches the current location and sends it to the chat as a geo: URI. */
class LocationFetchJob(
    private val context: Context,
    private val viewModel: app.chat.ChatViewModel2,
    private val locationText: androidx.compose.runtime.MutableState<Boolean>,
    private val statusText: androidx.compose.runtime.MutableState<String?>,
    private val enabledFlag: androidx.compose.runtime.MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The function-type entry point ignores the scope and delegates to the no-argument operator.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // A missing LocationManager, or an exception from the check, counts as services being off.
        val gpsEnabled = locationManager != null && runCatching {
            LocationManagerCompat.isLocationEnabled(locationManager)
        }.getOrDefault(false)
        // 15000L is the timeout in milliseconds (15 seconds); null means no location was obtained.
        val loc = LocationFetcher.getCurrentLocation(context, 15000L)
        locationText.value = false
        if (loc != null) {
            // For example, latitude 55.75 and longitude 37.62 give geo:55.75,37.62.
            val uri = "geo:${loc.latitude},${loc.longitude}"
            // The current reply target is read here, so the message carries its id and plaintext
            // when a reply is pending, and nulls otherwise.
            val replyTo = viewModel.replyTo.value
            val clientId = java.util.UUID.randomUUID().toString()
            val message = app.model.ChatMessage(clientId, viewModel.chatUserId, true, "location", uri, null, null, null, null, null, null, 0L, System.currentTimeMillis(), "server", false, true, null, replyTo?.id, replyTo?.plaintext, null, false, false, null, null, null)
            // The send runs in viewModelScope rather than in this job, and the return skips the
            // status-message branch.
            viewModel.viewModelScope.launch { app.chat.sendLocation(viewModel, clientId, message) }
            return
        }
        // No location: tell whether the location service is switched off or the lookup failed.
        statusText.value = if (!gpsEnabled) {
            "Служба геолокации отключена в настройках устройства — нажмите, чтобы включить"
        } else {
            "Не удалось определить местоположение — попробуйте выйти на открытое место и повторить"
        }
        // enabledFlag is raised only in the services-off case, together with the settings message
        // above.
        if (!gpsEnabled) {
            enabledFlag.value = true
        }
    }
}
