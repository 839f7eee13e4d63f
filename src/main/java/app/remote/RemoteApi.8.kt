package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.Base64

// This file shows part of the class RemoteApi. This part holds the requests that reset a password,
// upload or remove avatars, change a channel's visibility, and delete channels, contacts and statuses.
// The member used here, declared in another part, is:
// suspend fun checkResponse(response: HttpResponse): HttpResponse
class RemoteApi(
    private val session: SessionStore,
    private val client: HttpClient,
    private val baseUrl: String,
    private val apiKey: String?
) {

    /** Resetta la password (no sessione). */
    suspend fun resetPassword(username: String, code: String, newPassword: String) {
        // Sends no bearer token: the request carries only username, code and new password, so it
        // can run without a session.
        val response: HttpResponse = client.post {
            url("$baseUrl/auth/reset-password")
            contentType(ContentType.Application.Json)
            setBody(ResetPasswordRequest(username, code, newPassword))
        }
        checkResponse(response)
    }

    /** Upload/overwrite dell'avatar profilo. Ritorna il profilo aggiornato. */
    suspend fun uploadProfileAvatar(bytes: ByteArray, mimeType: String): ProfileResponse {
        // Uses POST, unlike the PUT used for channel and group avatars.
        val response: HttpResponse = client.post {
            url("$baseUrl/profile/avatar")
            // session.token is read on every call, so each request uses the token current at that
            // moment.
            bearerAuth(session.token)
            contentType(ContentType.Application.Json)
            // The image travels as standard Base64 text inside JSON, about a third larger than the
            // raw bytes: 3000 bytes become 4000 characters.
            setBody(
                SetAvatarRequest(
                    Base64.getEncoder().encodeToString(bytes),
                    mimeType
                )
            )
        }
        // The ProfileResponse is decoded from the response that checkResponse returns, so it is
        // read only after that check.
        return checkResponse(response).body<ProfileResponse>()
    }

    /** Rimuove l'avatar del profilo. Ritorna il profilo aggiornato. */
    suspend fun deleteProfileAvatar(): ProfileResponse {
        val response: HttpResponse = client.delete {
            url("$baseUrl/profile/avatar")
            bearerAuth(session.token)
        }
        return checkResponse(response).body<ProfileResponse>()
    }

    /** Upload/overwrite avatar canale. */
    suspend fun uploadChannelAvatar(channelId: Long, bytes: ByteArray, mimeType: String): ChannelResponse {
        val response: HttpResponse = client.put {
            url("$baseUrl/channels/$channelId/avatar")
            bearerAuth(session.token)
            contentType(ContentType.Application.Json)
            // Same Base64 JSON body as the profile avatar. Only the route and verb differ.
            setBody(
                SetAvatarRequest(
                    Base64.getEncoder().encodeToString(bytes),
                    mimeType
                )
            )
        }
        return checkResponse(response).body<ChannelResponse>()
    }

    /** Cancella un canale. */
    suspend fun deleteChannel(channelId: Long) {
        val response: HttpResponse = client.delete {
            url("$baseUrl/channels/$channelId")
            bearerAuth(session.token)
        }
        // Returns nothing. The call completes only after checkResponse has handled the response.
        checkResponse(response)
    }

    /** Cambia la visibilità pubblica/privata di un canale. */
    suspend fun setChannelVisibility(channelId: Long, isPublic: Boolean): ChannelResponse {
        val response: HttpResponse = client.put {
            url("$baseUrl/channels/$channelId/visibility")
            bearerAuth(session.token)
            contentType(ContentType.Application.Json)
            // The body carries only the new flag. The updated channel comes back in the response.
            setBody(SetChannelVisibilityRequest(isPublic))
        }
        return checkResponse(response).body<ChannelResponse>()
    }

    /** Elimina un contatto. */
    suspend fun deleteContact(contactId: Long) {
        val response: HttpResponse = client.delete {
            url("$baseUrl/contacts/$contactId")
            bearerAuth(session.token)
        }
        checkResponse(response)
    }

    /** Upload/overwrite avatar gruppo. */
    suspend fun uploadGroupAvatar(groupId: Long, bytes: ByteArray, mimeType: String): GroupResponse {
        val response: HttpResponse = client.put {
            url("$baseUrl/groups/$groupId/avatar")
            bearerAuth(session.token)
            contentType(ContentType.Application.Json)
            setBody(
                SetAvatarRequest(
                    Base64.getEncoder().encodeToString(bytes),
                    mimeType
                )
            )
        }
        return checkResponse(response).body<GroupResponse>()
    }

    /** Elimina uno status. */
    suspend fun deleteStatus(statusId: Long) {
        val response: HttpResponse = client.delete {
            url("$baseUrl/statuses/$statusId")
            bearerAuth(session.token)
        }
        checkResponse(response)
    }
}
