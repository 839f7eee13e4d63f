package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

// Suspending calls that fetch profile, contact, channel, group and login data
// from the server and decode the responses.
class RemoteApi(
    val session: SessionStore,
    val client: Json,
    val context: HttpClient,
    val baseUrl: String,
    val label: String,
) {
    /**
     * No Authorization header is sent here. The credentials and identity key travel in the JSON
     * body instead.
     */
    suspend fun login(
        username: String,
        password: String,
        identityKeyPublic: String
    ): LoginResult {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/auth/login")
        request.contentType(ContentType.Application.Json)
        request.setBody(LoginRequest(username, password, identityKeyPublic, 122))
        request.method = HttpMethod.Post
        val response = checkResponse(HttpStatement(request, context).execute())
        // The body is read once as text so it can be both checked for a key and decoded into
        // either response type. A response body can only be consumed once.
        val payload = response.bodyAsText(Charsets.UTF_8)
        // jsonObject throws if the reply is a JSON array or primitive rather than an object.
        val json = client.parseToJsonElement(payload).jsonObject
        // A challenge token in the reply means a second factor is still required.
        return if ("challengeToken" in json) {
            LoginResult.TwoFactorRequired(
                client.decodeFromString(TwoFactorLoginRequiredResponse.serializer(), payload)
            )
        } else {
            LoginResult.Authenticated(
                client.decodeFromString(AuthResponse.serializer(), payload)
            )
        }
    }

    suspend fun getTwoFactorStatus(): TwoFactorStatusResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/profile/2fa/status")
        // The token is read from the session each time a request is built, so a token replaced
        // between calls is used by the next call.
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<TwoFactorStatusResponse>()
    }

    suspend fun getUser(id: Long): ContactResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/users/$id")
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<ContactResponse>()
    }

    /**
     * Unlike the other reads, this request carries no bearer token.
     */
    suspend fun getTelegramInfo(): TelegramInfoResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/telegram/info")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<TelegramInfoResponse>()
    }

    suspend fun getChannels(): List<ChannelResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/channels")
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        // An empty JSON array decodes to an empty list, not an error.
        return response.body<List<ChannelResponse>>()
    }

    suspend fun getContacts(): List<ContactResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/contacts")
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<List<ContactResponse>>()
    }

    suspend fun getGroups(): List<GroupResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/groups")
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<List<GroupResponse>>()
    }

    /**
     * The invite code goes in a JSON body. The reply is decoded as the joined channel.
     */
    suspend fun joinChannel(inviteCode: String): ChannelResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/channels/join")
        request.header("Authorization", "Bearer ${session.accessToken}")
        request.contentType(ContentType.Application.Json)
        request.setBody(JoinChannelRequest(inviteCode))
        request.method = HttpMethod.Post
        val response = checkResponse(HttpStatement(request, context).execute())
        return response.body<ChannelResponse>()
    }

    companion object
}
