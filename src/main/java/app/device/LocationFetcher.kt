/*
 * Gets a single device location within a caller-given time budget and returns null, with a logged
 * reason, whenever none can be had. It first checks that location is enabled system-wide, then
 * keeps the GPS, network and passive providers that exist and are enabled. It returns the newest
 * last-known fix from them if it is at most ten minutes old. Otherwise it asks each non-passive
 * provider in turn for one fresh update, splitting the budget evenly, and the first fix received
 * wins.
 */
package app.device

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LocationFetcher {

    private const val LOG_TAG = "LocationFetcher"

    /** Максимальный возраст кэшированной позиции, который мы готовы использовать (10 минут). */
    private const val MAX_CACHED_AGE_MS = 10 * 60 * 1000L

    /** Разовый свежий замер: сначала берём "последнюю известную" позицию, и если её нет — запрашиваем новый замер. */
    @Suppress("MissingPermission")
    suspend fun getCurrentLocation(context: Context, timeoutMs: Long): Location? {
        // A safe cast turns a missing or unexpected service into null instead of throwing.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (lm == null) {
            Log.e(LOG_TAG, "LocationManager недоступен (нет системного сервиса)")
            return null
        }
        // The system-wide switch can only be queried from API 28; older devices are assumed
        // enabled, and a throwing query counts as disabled.
        val enabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching { lm.isLocationEnabled }.getOrDefault(false)
        } else {
            true
        }
        Log.d(LOG_TAG, "Служба геолокации в системе включена: $enabled")
        if (!enabled) {
            // Служба геолокации в системе отключена — бессмысленно делать замер вообще.
            Log.w(LOG_TAG, "Служба геолокации отключена в настройках устройства — замер не запрашиваем")
            return null
        }

        val providers = runCatching { lm.allProviders }.getOrDefault(emptyList())
        Log.d(LOG_TAG, "Провайдеры на устройстве: $providers")
        // The list order sets the order in which providers are tried later; providers that are
        // absent, disabled or throw on the check are dropped.
        val candidates = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER,
        ).filter { it in providers }.filter { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }
        Log.d(LOG_TAG, "Включённые провайдеры: $candidates")

        if (candidates.isEmpty()) {
            // Ни одного включённого провайдера — никакой замер невозможен.
            Log.w(LOG_TAG, "Нет ни одного включённого провайдера геолокации")
            return null
        }

        // 1. Сначала берём самую свежую уже известную позицию с любого подходящего провайдера.
        val cached = candidates
            .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
            .filter { System.currentTimeMillis() - it.time <= MAX_CACHED_AGE_MS }
            .maxByOrNull { it.time }
        // Only fixes no older than 600000 ms count. For example, a 12-minute-old GPS fix is
        // ignored, and a 3-minute-old network fix is returned.
        if (cached != null) {
            Log.d(LOG_TAG, "Использована последняя известная позиция (возраст ${System.currentTimeMillis() - cached.time} мс)")
            return cached
        }

        // 2. Кэш протух/отсутствует — запрашиваем свежий замер у всех провайдеров, кроме PASSIVE.
        val active = candidates.filter { it != LocationManager.PASSIVE_PROVIDER }
        // The passive provider only reuses fixes other requests produce, so a list holding only it
        // cannot yield a fresh fix.
        if (active.isEmpty()) {
            Log.w(LOG_TAG, "Нет активных провайдеров для нового замера (только PASSIVE)")
            return null
        }
        // Integer division: 10000 ms over GPS and network gives 5000 ms each. A budget smaller
        // than the provider count gives 0, which times out at once.
        val perProviderTimeout = timeoutMs / active.size
        for (provider in active) {
            Log.d(LOG_TAG, "Запрашиваю свежий замер у провайдера $provider (таймаут ${perProviderTimeout}мс)")
            // Suspends until the provider calls back, the request throws, or the per-provider
            // timeout fires.
            val result = suspendCancellableCoroutine<Location?> { cont ->
                val handler = Handler(Looper.getMainLooper())
                // The callback and the timeout can both arrive, so this flag lets only the first
                // one resume the coroutine.
                var done = false
                lateinit var listener: LocationListener

                // Завершает ждущую корутину ровно один раз: сюда ведут и колбэк провайдера, и таймаут.
                fun completeOnce(location: Location?) {
                    if (done) return
                    done = true
                    // Drops the pending timeout and unregisters the listener, so nothing fires for
                    // this provider after completion.
                    handler.removeCallbacksAndMessages(null)
                    runCatching { lm.removeUpdates(listener) }
                    if (cont.isActive) cont.resume(location)
                }

                listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        completeOnce(location)
                    }
                }

                // if coroutine cancelled, also remove listener
                cont.invokeOnCancellation { lm.removeUpdates(listener) }

                // Updates are delivered on the main looper, the same thread the timeout handler
                // uses.
                runCatching {
                    lm.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                }.onFailure {
                    Log.e(LOG_TAG, "requestSingleUpdate($provider) выбросил исключение", it)
                    // A failed request completes at once with null so the loop moves on; the
                    // timeout posted below then finds the flag set and does nothing.
                    completeOnce(null)
                }

                // timeout fallback
                handler.postDelayed({ completeOnce(null) }, perProviderTimeout)
            }
            // The first non-null fix ends the search, and the remaining providers are not asked.
            if (result != null) {
                Log.d(LOG_TAG, "Провайдер $provider вернул позицию")
                return result
            }
            Log.w(LOG_TAG, "Провайдер $provider не вернул позицию за отведённое время")
        }
        return null
    }
}
