package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * REST endpoints of the backend, authorized with the session's bearer token.
 */
class RemoteApi(
    val session: SessionStore,
    val apiClient: J6.r_2,
    val httpClient: HttpClient,
    val baseUrl: String,
    val apiKey: String,
) {

    suspend fun removeChannelSubscriber(channelId: Long, userId: Long) {
        val response = httpClient.delete("$baseUrl/channels/$channelId/subscribers/$userId") {
            // The access token is read from the session store each time a request is built, so
            // every call uses whatever token the store holds at that moment.
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        ensureSuccess(response)
    }

    suspend fun verifyTwoFactorLogin(token: String, code: String): AuthResponse {
        // No Authorization header is sent; the pending login is identified only by the token in
        // the request body.
        val response = httpClient.post("$baseUrl/auth/login/2fa") {
            contentType(ContentType.Application.Json)
            setBody(TwoFactorLoginRequest(token, code))
        }
        // The status goes through ensureSuccess before the body is decoded into AuthResponse.
        return ensureSuccess(response).body()
    }

    suspend fun removeGroupMember(groupId: Long, userId: Long) {
        val response = httpClient.delete("$baseUrl/groups/$groupId/members/$userId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        ensureSuccess(response)
    }

    suspend fun confirmTwoFactor(secret: String, code: String): RecoveryCodesResponse {
        val response = httpClient.post("$baseUrl/profile/2fa/confirm") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(TwoFactorConfirmRequest(secret, code))
        }
        return ensureSuccess(response).body()
    }

    suspend fun updateChannel(channelId: Long, name: String, description: String): ChannelResponse {
        val response = httpClient.request("$baseUrl/channels/$channelId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(UpdateChannelRequest(name, description))
            method = G5.u_2.d
        }
        return ensureSuccess(response).body()
    }

    suspend fun createArchiveSession(targetId: Long, kind: String, title: String): ArchiveSessionResponse {
        val response = httpClient.post("$baseUrl/archive/session") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            // ArchiveSessionRequest takes targetId last, unlike this method's parameter order, so
            // the arguments are reordered here.
            setBody(ArchiveSessionRequest(kind, title, targetId))
        }
        return ensureSuccess(response).body()
    }

    suspend fun updateGroup(groupId: Long, name: String): GroupResponse {
        val response = httpClient.request("$baseUrl/groups/$groupId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(UpdateGroupRequest(name))
            method = G5.u_2.d
        }
        return ensureSuccess(response).body()
    }

    suspend fun createCallSession(): CallSessionResponse {
        // The POST carries no body; only the bearer token goes with it.
        val response = httpClient.post("$baseUrl/calls/session") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        return ensureSuccess(response).body()
    }
}
