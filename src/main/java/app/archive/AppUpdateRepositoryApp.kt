/*
 * Checks for a newer app build and downloads its APK through RemoteApi, trying the site before the
 * server. checkForUpdate asks the site for its version: when that gives nothing, checkServer
 * decides, otherwise resolveSiteUpdate does, and the result is published in holder. Failed version
 * requests are caught and logged rather than thrown, so a check ends in null instead of an
 * exception.
 */
package app.archive

import android.util.Log
import app.archive2.AppUpdateInfo
import app.remote.RemoteApi
import app.remote.SiteVersionResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app part of AppUpdateRepository (the update check and the APK download); the original file
 * merges it with ZXing, media3 and Room internals and stays out of the build.
 */
class AppUpdateRepository(@JvmField val first: RemoteApi) {

    /**
     * Set only by checkForUpdate; null means no check has run yet or no update was found. Calling
     * checkServer or resolveSiteUpdate directly leaves it unchanged.
     */
    @JvmField val holder: MutableStateFlow<AppUpdateInfo?> = MutableStateFlow(null)

    suspend fun checkForUpdate(): AppUpdateInfo? {
        val siteResult = runCatching { first.fetchSiteVersion() }
        val error = siteResult.exceptionOrNull()
        if (error != null) {
            Log.d(
                TAG,
                "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f: \u0441\u0430\u0439\u0442 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b, \u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u0435\u0440\u0432\u0435\u0440 ("
                        + error.message + ")"
            )
        }
        val siteVersion = siteResult.getOrNull()
        // The server is asked only when the site result is null, as after a failed call; a site
        // answer of 122 or below makes resolveSiteUpdate return null without any fallback.
        val info = if (siteVersion == null) {
            checkServer()
        } else {
            resolveSiteUpdate(siteVersion)
        }
        holder.value = info
        return info
    }

    suspend fun downloadApk(): ByteArray {
        val api = first
        var result = runCatching { api.downloadFromSite("/downloads/example-update.apk") }
        if (result.exceptionOrNull() != null) {
            // The full APK is tried only after the first site path throws; if both throw, the
            // logged error is the second failure.
            result = runCatching { api.downloadFromSite("/downloads/example-full.apk") }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d(
                TAG,
                "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u0441 \u0441\u0430\u0439\u0442\u0430 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c, \u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u0435\u0440\u0432\u0435\u0440 ("
                        + error.message + ")"
            )
        }
        // The server download runs outside runCatching, so its failure reaches the caller as an
        // exception.
        return result.getOrNull() ?: api.downloadFromServer()
    }

    suspend fun checkServer(): AppUpdateInfo? {
        val result = runCatching { first.fetchServerVersion() }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d(
                TAG,
                "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f: \u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u0438\u043b\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0435 \u043e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u043d\u043e ("
                        + error.message + ")"
            )
        }
        var info: AppUpdateInfo? = null
        val serverVersion = result.getOrNull()
        if (serverVersion != null) {
            val versionCode = serverVersion.versionCode
            // Only version codes above 122 count as an update
            if (versionCode > 122) {
                info = AppUpdateInfo(versionCode, serverVersion.versionName, serverVersion.notes ?: "")
            }
        }
        return info
    }

    suspend fun resolveSiteUpdate(siteVersion: SiteVersionResponse): AppUpdateInfo? {
        if (siteVersion.versionCode <= 122) {
            return null
        }
        // A failure here is swallowed without a log and just leaves the changelog empty; e.g. site
        // version 130 with server version 129 gives AppUpdateInfo(130, the site's versionName,
        // "").
        val result = runCatching { first.fetchServerVersion() }
        val serverVersion = result.getOrNull()
        // The changelog is only taken from the server when it describes the same version
        val changelog = if (serverVersion != null && serverVersion.versionCode == siteVersion.versionCode) {
            serverVersion.notes ?: ""
        } else {
            ""
        }
        return AppUpdateInfo(siteVersion.versionCode, siteVersion.versionName, changelog)
    }

    companion object {
        private const val TAG = "AppUpdateRepository"
    }
}
