package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpHeaders
import java.util.Locale

// Suspend GET calls to the backend. Each response goes through checkResponse before its body is decoded.
class RemoteApi(
    private val baseUrl: String,
    private val siteUrl: String,
    private val client: HttpClient,
    private val session: SessionStore,
) {
    /**
     * Sends only Accept-Language and no Authorization header, so this call does not depend on
     * session tokens.
     */
    suspend fun getLegalDocuments(): CurrentLegalDocumentsResponse {
        // Read on every call, so a change of device locale applies to the next request; the tag is
        // BCP 47, for example "en-US".
        val language = Locale.getDefault().toLanguageTag()
        val response = client.prepareGet("$baseUrl/legal/current") {
            header(HttpHeaders.AcceptLanguage, language)
        }.execute()
        // execute() without a block reads the whole body into memory, so body() can still decode
        // it after the statement has finished.
        return checkResponse(response).body()
    }

    suspend fun getFeatures(): FeaturesResponse {
        val response = client.prepareGet("$baseUrl/features") {
            // The token is read from the session at call time, so whatever token is stored then is
            // the one sent.
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    suspend fun getGroup(groupId: Long): GroupResponse {
        val response = client.prepareGet("$baseUrl/groups/$groupId") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    suspend fun getGroupAvatar(groupId: Long): AvatarResponse {
        val response = client.prepareGet("$baseUrl/groups/$groupId/avatar") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    suspend fun getMyStatuses(): List<MyStatusResponse> {
        val response = client.prepareGet("$baseUrl/statuses/mine") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    suspend fun getProfile(): ProfileResponse {
        val response = client.prepareGet("$baseUrl/profile/me") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    // Served from the public site, so no Authorization header is sent.
    suspend fun getSiteVersion(): SiteVersionResponse {
        val response = client.prepareGet("$siteUrl/downloads/version.json").execute()
        return checkResponse(response).body()
    }

    suspend fun getStatusFeed(): List<StatusFeedItemResponse> {
        val response = client.prepareGet("$baseUrl/statuses") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

}
