package app.remote

import app.container.SessionStore

// This excerpt holds the update, delete and download calls of the remote API
// client: it builds each request, sends it through the executor and reads the
// reply. The members used here, declared in other parts of the class:
//   suspend fun checkResponse(response: ApiResponse): ApiResponse
class RemoteApi(
    val client: ApiClient,
    val session: SessionStore,
    val context: CallContext,
    val baseUrl: String,
    val apiKey: String
) {
    /**
     * A null nickname is passed unchanged into the request body.
     */
    suspend fun updateNickname(nickname: String?): ProfileResponse {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/profile/nickname")
                bearer()
                setJsonBody(SetNicknameRequest(nickname))
                method = HttpMethod.Put
            },
            context = context
        ).execute()
        // The body is read only after checkResponse returns, so a reply it rejects never reaches
        // deserialization.
        val checked = checkResponse(response)
        return checked.body()
    }

    /**
     * The channel and user ids are placed directly in the path, so this removes one admin from one
     * channel.
     */
    suspend fun deleteChannelAdmin(channelId: Long, adminUserId: Long) {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/channels/$channelId/admins/$adminUserId")
                bearer()
                method = HttpMethod.Delete
            },
            context = context
        ).execute()
        checkResponse(response)
    }

    /**
     * Either field may be null. Both are always sent together in one request body.
     */
    suspend fun updateProfileDetails(age: Int?, gender: String?): ProfileResponse {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/profile/details")
                bearer()
                setJsonBody(SetProfileDetailsRequest(age = age, gender = gender))
                method = HttpMethod.Put
            },
            context = context
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    suspend fun deleteGroupAdmin(groupId: Long, adminUserId: Long) {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/groups/$groupId/admins/$adminUserId")
                bearer()
                method = HttpMethod.Delete
            },
            context = context
        ).execute()
        checkResponse(response)
    }

    suspend fun updateIdentityKey(identityKey: String) {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/profile/identity-key")
                bearer()
                setJsonBody(UpdateIdentityKeyRequest(identityKey))
                method = HttpMethod.Put
            },
            context = context
        ).execute()
        checkResponse(response)
    }

    suspend fun disableTwoFactor(currentPassword: String, code: String) {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/profile/2fa/disable")
                bearer()
                setJsonBody(TwoFactorProtectedActionRequest(currentPassword = currentPassword, code = code))
                method = HttpMethod.Post
            },
            context = context
        ).execute()
        checkResponse(response)
    }

    suspend fun downloadApp(): ByteArray {
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/app/download")
                bearer()
                method = HttpMethod.Get
            },
            context = context
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    suspend fun downloadMedia(url: String): ByteArray {
        val response = RequestExecutor(
            requestBuilder = {
                url("$apiKey$url")
                method = HttpMethod.Get
            },
            context = context
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    @Throws(RemoteApiException::class)
    suspend fun fetchLegalDocument(kind: String): ByteArray {
        // This request sends no bearer token and asks for HTML through the Accept header.
        val response = RequestExecutor(
            requestBuilder = {
                url("$baseUrl/legal/document/$kind")
                header(HttpHeaders.Accept, "text/html")
                method = HttpMethod.Get
            },
            context = context
        ).execute()
        val checked = checkResponse(response)
        // The body is decoded as UTF-8 and encoded back, so the returned bytes are always UTF-8
        // and the size check measures exactly what the caller receives.
        val html = checked.bodyAsText(Charsets.UTF_8)
        val bytes = html.toByteArray(Charsets.UTF_8)
        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes, counted on the re-encoded UTF-8 bytes
        // rather than on characters. Both an empty document and one over the limit throw.
        if (bytes.isEmpty() || bytes.size > 2 * 1024 * 1024) {
            throw RemoteApiException("Правовой документ пуст или слишком большой", null)
        }
        return bytes
    }
}
