package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Each call reads the access token from the session store while the request is built, so a token
 * replaced in the store is used from the next call on.
 */
class RemoteApiImpl(
    private val session: SessionStore,
    private val client: HttpClient,
    private val apiBaseUrl: String,
    private val apiKey: String
) {
    suspend fun markSeen(statusId: Long) {
        val response = client.request("$apiBaseUrl/statuses/$statusId/seen") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
        }
        // This endpoint returns nothing to decode, so the response is only checked.
        checkResponse(response)
    }

    suspend fun prepareArchiveMembership(
        groupId: Long,
        targetUserId: Long,
        keyEpoch: Long,
        archiveGen: Long,
        wrappedGroupArchiveKey: String
    ): ArchiveMembershipPrepareResponse {
        val response = client.request("$apiBaseUrl/groups/$groupId/archive/prepare") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            // The request constructor takes its arguments by position, so keep this order in step
            // with its parameters.
            setBody(ArchiveMembershipPrepareRequest(targetUserId, keyEpoch, archiveGen, wrappedGroupArchiveKey))
        }
        // The body is decoded from whatever checkResponse returns.
        return checkResponse(response).body()
    }

    suspend fun postChannelAdmins(channelId: Long, userId: Long): ChannelResponse {
        val response = client.request("$apiBaseUrl/channels/$channelId/admins") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            setBody(PromoteChannelAdminRequest(userId))
        }
        return checkResponse(response).body()
    }

    suspend fun subscribeToChannel(id: Long, username: String): ChannelResponse {
        val response = client.request("$apiBaseUrl/channels/$id/subscribers") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            // The username goes in the JSON body, not the path, so it needs no URL encoding.
            // Numeric ids in paths need none either.
            setBody(AddChannelSubscriberRequest(username))
        }
        return checkResponse(response).body()
    }

    suspend fun postGroupAdmins(groupId: Long, userId: Long): GroupResponse {
        val response = client.request("$apiBaseUrl/groups/$groupId/admins") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            setBody(PromoteGroupAdminRequest(userId))
        }
        return checkResponse(response).body()
    }

    suspend fun addContact(username: String): ContactResponse {
        val response = client.request("$apiBaseUrl/contacts") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            setBody(AddContactRequest(username))
        }
        return checkResponse(response).body()
    }

    /**
     * Sends no bearer header. The refresh token in the JSON body is the only credential, so this
     * call does not depend on a stored access token.
     */
    suspend fun refreshAuth(refreshToken: String): AuthResponse {
        val response = client.request("$apiBaseUrl/auth/refresh") {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(RefreshTokenRequest(refreshToken))
        }
        return checkResponse(response).body()
    }

    suspend fun updateGroupMembers(groupId: Long, userId: Long): GroupResponse {
        val response = client.request("$apiBaseUrl/groups/$groupId/members") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.getAccessToken()}")
            contentType(ContentType.Application.Json)
            setBody(AddGroupMemberRequest(userId))
        }
        return checkResponse(response).body()
    }

}
