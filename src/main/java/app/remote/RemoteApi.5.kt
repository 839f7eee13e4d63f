package app.remote

import app.util.TokenStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.Locale

/**
 * Every call throws RemoteApiException when the status is not a success.
 */
class RemoteApi(
    val session: TokenStore,
    val json: J6.r_2,
    val client: HttpClient,
    val baseUrl: String,
    val apiKey: String
) {

    suspend fun setupTwoFactor(password: String): TwoFactorSetupResponse {
        return client
            .post("$baseUrl/profile/2fa/setup") {
                // The token is read from session on every call, so each request uses whatever
                // value is stored at that moment.
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(TwoFactorSetupRequest(password))
            }
            .requireSuccess()
            .body<TwoFactorSetupResponse>()
    }

    suspend fun regenerateRecoveryCodes(password: String, code: String): RecoveryCodesResponse {
        return client
            .post("$baseUrl/profile/2fa/recovery-codes/regenerate") {
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(RecoveryCodesRequest(password = password, code = code))
            }
            .requireSuccess()
            .body<RecoveryCodesResponse>()
    }

    suspend fun register(
        username: String,
        password: String,
        displayName: String,
        identityKeyPublic: String,
        phoneNumber: String?,
        legalAcceptance: LegalAcceptanceRequest
    ): AuthResponse {
        // The locale is read once so that the Accept-Language header and the clientLocale field in
        // the body always agree.
        val locale = Locale.getDefault().toLanguageTag()
        // No Authorization header is sent here, unlike the profile, push, group and channel calls.
        return client.post("$baseUrl/auth/register") {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, locale)
            header(HttpHeaders.UserAgent, "Example-Android/0.19.28 (122)")
            setBody(
                RegisterRequest(
                    username = username,
                    password = password,
                    displayName = displayName,
                    identityKeyPublic = identityKeyPublic,
                    phoneNumber = phoneNumber,
                    legalAcceptance = legalAcceptance,
                    clientLocale = locale
                )
            )
        }.requireSuccess().body<AuthResponse>()
    }

    suspend fun cancelProfileDeletion(): ProfileResponse {
        return client
            .post("$baseUrl/profile/delete/cancel") {
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
            }
            .requireSuccess()
            .body<ProfileResponse>()
    }

    /**
     * Returns nothing on success; a non-2xx status still throws through requireSuccess.
     */
    suspend fun registerPushToken(fcmToken: String) {
        client
            .post("$baseUrl/push/token") {
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(PushTokenRequest(fcmToken))
            }
            .requireSuccess()
    }

    suspend fun archiveGroup(groupId: Long, uploadId: String): GroupResponse {
        return client
            .post("$baseUrl/groups/$groupId/archive/commit") {
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(ArchiveGroupRequest(uploadId))
            }
            .requireSuccess()
            .body<GroupResponse>()
    }

    suspend fun regenerateChannelInvite(channelId: Long): ChannelResponse {
        return client
            .post("$baseUrl/channels/$channelId/invite/regenerate") {
                header(HttpHeaders.Authorization, "Bearer ${session.accessToken}")
            }
            .requireSuccess()
            .body<ChannelResponse>()
    }

    // Returns the response on success; otherwise throws with the server's error message if it can be read.
    suspend fun HttpResponse.requireSuccess(): HttpResponse {
        if (status.isSuccess()) return this
        // A failed parse of the error body is swallowed here so that the non-2xx status still ends
        // in a RemoteApiException rather than a decoding error.
        val serverError = runCatching { body<ErrorResponse>() }.getOrNull()
        // When the error body can't be read, the message falls back to one derived from the HTTP
        // status and the exception carries a null code.
        throw RemoteApiException(serverError?.displayMessage ?: errorMessage(status), serverError?.code)
    }

}
