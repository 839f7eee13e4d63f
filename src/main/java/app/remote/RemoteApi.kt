/*
 * Wraps one Ktor HttpClient that calls the backend's REST routes and turns JSON replies into typed
 * response objects. Routes are built on baseUrl, and a few on siteUrl. Authorized calls read the
 * access token from session.tokens at the moment each request is built. Almost every call sends
 * its response through checkResponse or requireSuccess. Both pass a 2xx response through unchanged
 * and throw RemoteApiException otherwise, using the server's ErrorResponse text when one can be
 * decoded and errorMessage(status) when it can't. Requests are built in several equivalent styles
 * (get/post helpers, prepareGet, client.request, HttpStatement), and they differ only in syntax.
 */
package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.util.reflect.typeInfo
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import app.archive2.Base64Encoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import remote.RemoteClient

/**
 * Сетевой клиент приложения: Ktor-клиент с kotlinx-serialization.
 *
 * Все вызовы — suspend. Запросы с авторизацией передают токен сессии
 * в заголовке Authorization.
 */
class RemoteApi(val session: SessionStore) {

    /**
     * With ignoreUnknownKeys, replies that carry fields the data classes don't declare still
     * decode instead of failing. checkResponse and login use this instance directly.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * The client config comes from ApiClientConfigBlock, which receives this instance. The
     * HttpSend interceptor hands each outgoing request to execute and returns that call unchanged,
     * so it sits on the path of every request sent through client.
     */
    val client = HttpClient(ApiClientConfigBlock(this, 0) as HttpClientConfig<*>.() -> Unit).also {
        it.plugin(HttpSend).intercept { request -> execute(request) }
    }

    /**
     * Both getters are recomputed on every access from RemoteClient, so each request is built from
     * whatever URL those calls return at that moment.
     */
    val baseUrl get() = RemoteClient.apiUrl("http://server.example:26212/api")
    val siteUrl get() = RemoteClient.siteUrl("https://site.example")

    /**
     * The token is read from the session each time a builder is configured, so a token refreshed
     * in SessionStore applies to the next request without rebuilding the client.
     */
    private fun withAuth(builder: HttpRequestBuilder) {
        builder.header("Authorization", "Bearer ${session.tokens.accessToken}")
    }

    /**
     * Being reified lets setBody capture T's type info for serialization; non-inline callers would
     * have to pass typeInfo explicitly, as the HttpRequestBuilder.apply calls further down do.
     */
    private inline fun <reified T> HttpRequestBuilder.setJsonBody(body: T) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    /** Единая обработка ответов: 2xx проходит, 4xx/5xx → RemoteApiException с текстом ошибки. */
    suspend fun checkResponse(response: HttpResponse): HttpResponse {
        // A success status returns the very same response, so callers chain .body() on the result
        // of this call.
        if (response.status.isSuccess()) return response
        // If reading the body itself fails, an empty string is used, which makes the decode below
        // fail and fall back to the status-based message.
        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        // Any body that is not a valid ErrorResponse gives null here, whether it is HTML, plain
        // text or empty. Example: a 404 with an HTML page gives parsed == null, so the message
        // comes from errorMessage(NotFound) and code is null.
        val parsed = try {
            json.decodeFromString<ErrorResponse>(body)
        } catch (_: Exception) {
            null
        }
        // The server's displayMessage wins whenever an ErrorResponse was decoded; the code is
        // passed through only in that case.
        throw RemoteApiException(
            parsed?.displayMessage ?: errorMessage(response.status),
            parsed?.code
        )
    }

    /* ---------------- Сервер ---------------- */

    /**
     * Проверка адреса сервера (корня, как его хранит настройка; с "/api" или без): любой 2xx от
     * /api/server/version считается ок. Авторизация не нужна.
     */
    suspend fun checkServerVersion(baseUrl: String): Boolean {
        // Unlike the other calls, this never throws: network errors, malformed URLs and non-2xx
        // statuses all come back as false. No Authorization header is sent.
        return try {
            val url = baseUrl.trimEnd('/').removeSuffix("/api").let {
                if (it.startsWith("http://") || it.startsWith("https://")) it else "http://$it"
            }
            // This uses the baseUrl argument instead of the baseUrl property, so an address can be
            // checked before it is saved.
            val response = client.get("$url/api/server/version")
            response.status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    suspend fun serverVersion(): ServerVersionResponse =
        checkResponse(client.get("$baseUrl/server/version")).body()

    suspend fun serverStickers(): List<Sticker> =
        checkResponse(client.get("$baseUrl/server/stickers")).body()

    /* ---------------- Авторизация ---------------- */

    suspend fun logout(): LogoutResponse =
        checkResponse(client.post("$baseUrl/auth/logout") { withAuth(this) }).body()

    /**
     * Sends only the username, with no Authorization header, because the caller has no session at
     * this point. The reply type is ForgotPasswordResponse.
     */
    suspend fun sendCode(username: String): ForgotPasswordResponse =
        checkResponse(client.post("$baseUrl/auth/forgot-password") {
            contentType(ContentType.Application.Json)
            setBody(ForgotPasswordRequest(username))
        }).body()

    /* ---------------- Версия приложения ---------------- */

    suspend fun fetchServerVersion(): AppVersionResponse =
        checkResponse(client.get("$baseUrl/app/version") { withAuth(this) }).body()

    /* ---------------- Группы и контакты ---------------- */

    suspend fun listGroups(): List<GroupResponse> =
        checkResponse(client.get("$baseUrl/groups") { withAuth(this) }).body()

    suspend fun listContacts(): List<ContactResponse> =
        checkResponse(client.get("$baseUrl/contacts") { withAuth(this) }).body()

    suspend fun searchUser(login: String): SearchUserResponse =
        checkResponse(client.get("$baseUrl/users/search") {
            withAuth(this)
            // Ktor URL-encodes the value as the login query parameter, so logins with spaces or
            // symbols reach the server intact.
            parameter("login", login)
        }).body()

    /* ---------------- Архив ---------------- */

    suspend fun archiveBootstrap(groupId: Long, token: String): ArchiveBootstrapResponse =
        checkResponse(client.get("$baseUrl/archive/$token/$groupId/bootstrap") {
            withAuth(this)
        }).body()

    /**
     * As in archiveBootstrap, the token goes into the path ahead of groupId, the reverse of the
     * parameter order.
     */
    suspend fun archiveState(groupId: Long, token: String): ArchiveStateResponse =
        checkResponse(client.get("$baseUrl/archive/$token/$groupId/state") {
            withAuth(this)
        }).body()

    /* ---------------- Аватары и каналы ---------------- */

    suspend fun getUserAvatar(userId: Long): AvatarResponse =
        checkResponse(client.get("$baseUrl/users/$userId/avatar") { withAuth(this) }).body()

    suspend fun channel(channelId: Long): ChannelResponse =
        checkResponse(client.get("$baseUrl/channels/$channelId") { withAuth(this) }).body()

    suspend fun channelAvatar(channelId: Long): AvatarResponse =
        checkResponse(client.get("$baseUrl/channels/$channelId/avatar") { withAuth(this) }).body()

    // Suspend GET calls to the backend. Each response goes through checkResponse before its body is decoded.
    suspend fun getLegalDocuments(): CurrentLegalDocumentsResponse {
        // The default locale's BCP 47 tag, such as "en-US", goes in Accept-Language so the server
        // can pick the document language; this route carries no Authorization header.
        val language = Locale.getDefault().toLanguageTag()
        val response = client.prepareGet("$baseUrl/legal/current") {
            header(HttpHeaders.AcceptLanguage, language)
        }.execute()
        return checkResponse(response).body()
    }

    suspend fun getFeatures(): FeaturesResponse {
        val response = client.prepareGet("$baseUrl/features") {
            // This and the following prepareGet calls set the bearer header by hand instead of
            // through withAuth; the header that results is the same.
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

    // Re-reads the profile after a change; same endpoint as getProfile.
    suspend fun refreshProfile(): ProfileResponse = getProfile()

    // Served from the public site, so no Authorization header is sent.
    suspend fun fetchSiteVersion(): SiteVersionResponse {
        val response = client.prepareGet("$siteUrl/downloads/version.json").execute()
        return checkResponse(response).body()
    }

    suspend fun getStatusFeed(): List<StatusFeedItemResponse> {
        val response = client.prepareGet("$baseUrl/statuses") {
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }.execute()
        return checkResponse(response).body()
    }

    // Suspending calls that fetch profile, contact, channel, group and login data
    // from the server and decode the responses.
    suspend fun login(
        username: String,
        password: String,
        identityKeyPublic: String
    ): AuthOutcome {
        // Login is built as a raw HttpRequestBuilder and executed through HttpStatement. Like the
        // other unauthenticated routes, it carries no Authorization header.
        val request = HttpRequestBuilder()
        request.url("$baseUrl/auth/login")
        request.contentType(ContentType.Application.Json)
        // The fourth LoginRequest field is a fixed literal that goes out with every login.
        request.setBody(LoginRequest(username, password, identityKeyPublic, 122))
        request.method = HttpMethod.Post
        // Failed logins throw here before any parsing. A 401 without a decodable ErrorResponse,
        // for example, surfaces with the errorMessage(Unauthorized) text.
        val response = checkResponse(HttpStatement(request, client).execute())
        // The body is read once as UTF-8 text, so the same payload can be inspected as a JSON tree
        // and then decoded into one of two types.
        val payload = response.bodyAsText(Charsets.UTF_8)
        // This local name shadows the json property, so the decodes below have to write this.json
        // to reach the Json instance.
        val json = json.parseToJsonElement(payload).jsonObject
        // A challenge token in the reply means a second factor is still required.
        return if ("challengeToken" in json) {
            TwoFactorRequired(
                this.json.decodeFromString(TwoFactorLoginRequiredResponse.Companion.serializer(), payload) as TwoFactorLoginRequiredResponse
            )
        } else {
            Authenticated(
                this.json.decodeFromString(AuthResponse.Companion.serializer(), payload) as AuthResponse
            )
        }
    }

    suspend fun getTwoFactorStatus(): TwoFactorStatusResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/profile/2fa/status")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<TwoFactorStatusResponse>()
    }

    suspend fun getContact(id: Long): ContactResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/users/$id")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<ContactResponse>()
    }

    /**
     * Sends no Authorization header, unlike the neighbouring profile routes.
     */
    suspend fun getTelegramInfo(): TelegramInfoResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/telegram/info")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<TelegramInfoResponse>()
    }

    suspend fun getChannels(): List<ChannelResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/channels")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<List<ChannelResponse>>()
    }

    suspend fun getContacts(): List<ContactResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/contacts")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<List<ContactResponse>>()
    }

    suspend fun getGroups(): List<GroupResponse> {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/groups")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.method = HttpMethod.Get
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<List<GroupResponse>>()
    }

    /**
     * POSTs the invite code as JSON and returns the joined channel as decoded from the reply.
     */
    suspend fun joinChannel(inviteCode: String): ChannelResponse {
        val request = HttpRequestBuilder()
        request.url("$baseUrl/channels/join")
        request.header("Authorization", "Bearer ${session.tokens.accessToken}")
        request.contentType(ContentType.Application.Json)
        request.setBody(JoinChannelRequest(inviteCode))
        request.method = HttpMethod.Post
        val response = checkResponse(HttpStatement(request, client).execute())
        return response.body<ChannelResponse>()
    }
    /**
     * The POST has no body, and the response body is discarded; the only visible outcome is the
     * exception checkResponse throws on a non-2xx status.
     */
    suspend fun markSeen(statusId: Long) {
        val response = client.request("$baseUrl/statuses/$statusId/seen") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
        }
        checkResponse(response)
    }

    suspend fun prepareArchiveMembership(
        groupId: Long,
        targetUserId: Long,
        keyEpoch: Long,
        archiveGen: Long,
        wrappedGroupArchiveKey: String
    ): ArchiveMembershipPrepareResponse {
        // Sends the wrapped archive key string together with the key epoch and archive generation,
        // as given by the caller, for targetUserId in groupId.
        val response = client.request("$baseUrl/groups/$groupId/archive/prepare") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(ArchiveMembershipPrepareRequest(targetUserId, keyEpoch, archiveGen, wrappedGroupArchiveKey))
        }
        return checkResponse(response).body()
    }

    suspend fun postChannelAdmins(channelId: Long, userId: Long): ChannelResponse {
        val response = client.request("$baseUrl/channels/$channelId/admins") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(PromoteChannelAdminRequest(userId))
        }
        return checkResponse(response).body()
    }

    suspend fun subscribeToChannel(id: Long, username: String): ChannelResponse {
        val response = client.request("$baseUrl/channels/$id/subscribers") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(AddChannelSubscriberRequest(username))
        }
        return checkResponse(response).body()
    }

    suspend fun postGroupAdmins(groupId: Long, userId: Long): GroupResponse {
        val response = client.request("$baseUrl/groups/$groupId/admins") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(PromoteGroupAdminRequest(userId))
        }
        return checkResponse(response).body()
    }

    suspend fun addContact(username: String): ContactResponse {
        val response = client.request("$baseUrl/contacts") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(AddContactRequest(username))
        }
        return checkResponse(response).body()
    }

    /**
     * Sends no Authorization header; the refresh token in the JSON body is the only credential. A
     * non-2xx reply, such as a rejected refresh token, throws RemoteApiException.
     */
    suspend fun refreshAccessToken(refreshToken: String): AuthResponse {
        val response = client.request("$baseUrl/auth/refresh") {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(RefreshTokenRequest(refreshToken))
        }
        return checkResponse(response).body()
    }

    suspend fun updateGroupMembers(groupId: Long, userId: Long): GroupResponse {
        val response = client.request("$baseUrl/groups/$groupId/members") {
            method = HttpMethod.Post
            header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(AddGroupMemberRequest(userId))
        }
        return checkResponse(response).body()
    }


    /**
     * This group chains requireSuccess instead of wrapping the call in checkResponse; both throw
     * RemoteApiException on a non-2xx status.
     */
    suspend fun requestTwoFactorSetup(password: String): TwoFactorSetupResponse {
        return client
            .post("$baseUrl/profile/2fa/setup") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(TwoFactorPasswordRequest(password))
            }
            .requireSuccess()
            .body<TwoFactorSetupResponse>()
    }

    suspend fun regenerateRecoveryCodes(password: String, code: String): RecoveryCodesResponse {
        return client
            .post("$baseUrl/profile/2fa/recovery-codes/regenerate") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(TwoFactorProtectedActionRequest(password, code))
            }
            .requireSuccess()
            .body<RecoveryCodesResponse>()
    }

    suspend fun register(
        username: String,
        password: String,
        nickname: String,
        identity_public_key: String,
        inviteCode: String?,
        legal: LegalAcceptanceRequest
    ): AuthResponse {
        // The same language tag goes both into Accept-Language and into RegisterRequest's last
        // field, so the header and the body always agree.
        val locale = Locale.getDefault().toLanguageTag()
        return client.post("$baseUrl/auth/register") {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.AcceptLanguage, locale)
            // The User-Agent is a fixed literal here and is sent only by register.
            header(HttpHeaders.UserAgent, "Example-Android/0.19.28 (122)")
            setBody(
                RegisterRequest(
                    username,
                    password,
                    nickname,
                    identity_public_key,
                    inviteCode,
                    legal,
                    locale
                )
            )
        }.requireSuccess().body<AuthResponse>()
    }

    suspend fun cancelProfileDeletion(): ProfileResponse {
        return client
            .post("$baseUrl/profile/delete/cancel") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            }
            .requireSuccess()
            .body<ProfileResponse>()
    }

    /**
     * Returns nothing. The response is checked for success and then dropped.
     */
    suspend fun registerPushToken(fcmToken: String) {
        client
            .post("$baseUrl/push/token") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(RegisterPushTokenRequest(fcmToken))
            }
            .requireSuccess()
    }

    /**
     * Commits an archive membership upload identified by uploadId and returns the group as the
     * server reports it after the commit.
     */
    suspend fun archiveList(groupId: Long, uploadId: String): GroupResponse {
        return client
            .post("$baseUrl/groups/$groupId/archive/commit") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
                contentType(ContentType.Application.Json)
                setBody(ArchiveMembershipCommitRequest(uploadId))
            }
            .requireSuccess()
            .body<GroupResponse>()
    }

    suspend fun regenerateChannelInvite(channelId: Long): ChannelResponse {
        return client
            .post("$baseUrl/channels/$channelId/invite/regenerate") {
                header(HttpHeaders.Authorization, "Bearer ${session.tokens.accessToken}")
            }
            .requireSuccess()
            .body<ChannelResponse>()
    }

    // Returns the response on success; otherwise throws with the server's error message if it can be read.
    suspend fun HttpResponse.requireSuccess(): HttpResponse {
        // Declared inside RemoteApi as a member extension, so it can only be called on responses
        // from within this class.
        if (status.isSuccess()) return this
        // Unlike checkResponse, this decodes the error through the client's own body conversion
        // rather than through the json property. Any failure, including a non-JSON body, yields
        // null.
        val serverError = runCatching { body<ErrorResponse>() }.getOrNull()
        // Example: a 409 whose body isn't an ErrorResponse throws with errorMessage(Conflict) and
        // a null code.
        throw RemoteApiException(serverError?.displayMessage ?: errorMessage(status), serverError?.code)
    }

    /**
     * REST endpoints of the backend, authorized with the session's bearer token.
     */

    suspend fun unsubscribeFromChannel(channelId: Long, userId: Long) {
        // DELETE with the subscriber's user id in the path; no body is sent, and only a failing
        // status has an effect.
        val response = client.delete("$baseUrl/channels/$channelId/subscribers/$userId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        checkResponse(response)
    }

    /**
     * Sends the token and code as JSON and no Authorization header. The result is a full
     * AuthResponse, the same type login returns when no second factor is needed.
     */
    suspend fun loginWithTwoFactor(token: String, code: String): AuthResponse {
        val response = client.post("$baseUrl/auth/login/2fa") {
            contentType(ContentType.Application.Json)
            setBody(TwoFactorLoginRequest(token, code))
        }
        return checkResponse(response).body()
    }

    suspend fun removeGroupMember(groupId: Long, userId: Long) {
        val response = client.delete("$baseUrl/groups/$groupId/members/$userId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        checkResponse(response)
    }

    suspend fun confirmTwoFactor(secret: String, code: String): RecoveryCodesResponse {
        val response = client.post("$baseUrl/profile/2fa/confirm") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(TwoFactorConfirmRequest(secret, code))
        }
        return checkResponse(response).body()
    }

    suspend fun updateChannel(channelId: Long, name: String, description: String?): ChannelResponse {
        val response = client.request("$baseUrl/channels/$channelId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(RenameChannelRequest(name, description))
            method = HttpMethod.Put
        }
        return checkResponse(response).body()
    }

    suspend fun createArchiveSession(targetId: Long, kind: String, title: String): ArchiveSessionResponse {
        val response = client.post("$baseUrl/archive/session") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            // ArchiveSessionRequest takes kind, title and targetId in that order, which differs
            // from this method's parameter order; the arguments are matched by position.
            setBody(ArchiveSessionRequest(kind, title, targetId))
        }
        return checkResponse(response).body()
    }

    suspend fun updateGroup(groupId: Long, name: String): GroupResponse {
        val response = client.request("$baseUrl/groups/$groupId") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
            contentType(ContentType.Application.Json)
            setBody(RenameGroupRequest(name))
            method = HttpMethod.Put
        }
        return checkResponse(response).body()
    }

    /**
     * POST with no body; the call session data comes back decoded as CallSessionResponse.
     */
    suspend fun fetchCallSession(): CallSessionResponse {
        val response = client.post("$baseUrl/calls/session") {
            header("Authorization", "Bearer " + session.tokens.accessToken)
        }
        return checkResponse(response).body()
    }
    /**
     * Error reports can go out without a session: the Authorization header is added only when an
     * access token exists.
     */
    suspend fun sendClientErrorReport(request: ClientErrorReportRequest?): Unit {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/client-errors")
            session.tokens.accessToken?.let { header("Authorization", "Bearer $it") }
            contentType(ContentType.Application.Json)
            // The explicit typeInfo tells the serializer the declared type, because request is
            // nullable and can't be inferred from the value.
            setBody(request, typeInfo<ClientErrorReportRequest>())
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
    }

    suspend fun createChannel(name: String, description: String?, isPublic: Boolean): ChannelResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/channels")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(CreateChannelRequest(name, description, isPublic), typeInfo<CreateChannelRequest>())
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<ChannelResponse>(typeInfo<ChannelResponse>())
    }

    /**
     * Despite the name, this sends a PUT with a default-constructed ClientVersionRequest and
     * returns nothing; only a failed status has an effect, by throwing.
     */
    suspend fun getClientVersion(): Unit {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/profile/client-version")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(ClientVersionRequest(), typeInfo<ClientVersionRequest>())
            method = HttpMethod.Put
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
    }

    suspend fun createUploadSession(targetType: String, targetId: Long, sizeBytes: Long): FileRelayUploadSessionResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/files/upload-session")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            // CreateFileRelayUploadSessionRequest receives targetId before targetType, the reverse
            // of this method's parameters; sizeBytes is passed as given.
            setBody(CreateFileRelayUploadSessionRequest(targetId, targetType, sizeBytes), typeInfo<CreateFileRelayUploadSessionRequest>())
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<FileRelayUploadSessionResponse>(typeInfo<FileRelayUploadSessionResponse>())
    }

    /**
     * Profile deletion is requested with POST rather than DELETE, and it returns the profile;
     * cancelProfileDeletion posts to the matching cancel route.
     */
    suspend fun deleteProfile(): ProfileResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/profile/delete")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<ProfileResponse>(typeInfo<ProfileResponse>())
    }

    /**
     * memberUserIds goes out as given, so an empty list creates the request with no initial
     * members.
     */
    suspend fun createGroup(name: String, memberUserIds: List<Long>): GroupResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/groups")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(CreateGroupRequest(name, memberUserIds), typeInfo<CreateGroupRequest>())
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<GroupResponse>(typeInfo<GroupResponse>())
    }

    suspend fun requestTelegramLinkCode(): TelegramLinkCodeResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/auth/telegram/link-code")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<TelegramLinkCodeResponse>(typeInfo<TelegramLinkCodeResponse>())
    }

    /**
     * The contentType parameter is a String field of CreateStatusRequest; the HTTP Content-Type is
     * still set separately through contentType(ContentType.Application.Json).
     */
    suspend fun createStatus(contentType: String, recipients: List<StatusRecipientDto>): StatusResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("$baseUrl/statuses")
            header("Authorization", "Bearer ${session.tokens.accessToken}")
            contentType(ContentType.Application.Json)
            setBody(CreateStatusRequest(contentType, recipients), typeInfo<CreateStatusRequest>())
            method = HttpMethod.Post
        }
        val response = HttpStatement(httpRequest, client).execute()
        val checked = checkResponse(response)
        return checked.body<StatusResponse>(typeInfo<StatusResponse>())
    }

    /** Resetta la password (no sessione). */
    suspend fun resetPassword(username: String, code: String, newPassword: String) {
        // Unauthenticated call: the username, the emailed or sent code and the new password travel
        // in one JSON body. The result is Unit, and failures throw.
        val response: HttpResponse = client.post {
            url("$baseUrl/auth/reset-password")
            contentType(ContentType.Application.Json)
            setBody(ResetPasswordRequest(username, code, newPassword))
        }
        checkResponse(response)
    }

    // An avatar travels as Base64 text, encoded off the caller's thread.
    private suspend fun base64(bytes: ByteArray): String =
        withContext(Dispatchers.Default, Base64Encoder(bytes, null) as suspend CoroutineScope.() -> String)

    /** Upload/overwrite dell'avatar profilo. Ritorna il profilo aggiornato. */
    suspend fun uploadProfileAvatar(bytes: ByteArray, mimeType: String): ProfileResponse {
        // base64 suspends while the bytes are encoded on Dispatchers.Default, and it runs while
        // the request body is being built, so large images are encoded before the POST is sent.
        val response: HttpResponse = client.post {
            url("$baseUrl/profile/avatar")
            // bearerAuth sets the same Authorization header as withAuth, with a missing token
            // turned into an empty string by orEmpty.
            bearerAuth(session.tokens.accessToken.orEmpty())
            contentType(ContentType.Application.Json)
            setBody(
                SetAvatarRequest(
                    base64(bytes),
                    mimeType
                )
            )
        }
        return checkResponse(response).body<ProfileResponse>()
    }

    /** Rimuove l'avatar del profilo. Ritorna il profilo aggiornato. */
    suspend fun deleteProfileAvatar(): ProfileResponse {
        val response: HttpResponse = client.delete {
            url("$baseUrl/profile/avatar")
            bearerAuth(session.tokens.accessToken.orEmpty())
        }
        return checkResponse(response).body<ProfileResponse>()
    }

    /** Upload/overwrite avatar canale. */
    suspend fun uploadChannelAvatar(channelId: Long, bytes: ByteArray, mimeType: String): ChannelResponse {
        // The channel and group avatar uploads use PUT, while the profile avatar upload uses POST;
        // all three send the same SetAvatarRequest shape.
        val response: HttpResponse = client.put {
            url("$baseUrl/channels/$channelId/avatar")
            bearerAuth(session.tokens.accessToken.orEmpty())
            contentType(ContentType.Application.Json)
            setBody(
                SetAvatarRequest(
                    base64(bytes),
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
            bearerAuth(session.tokens.accessToken.orEmpty())
        }
        checkResponse(response)
    }

    /** Cambia la visibilità pubblica/privata di un canale. */
    suspend fun setChannelVisibility(channelId: Long, isPublic: Boolean): ChannelResponse {
        val response: HttpResponse = client.put {
            url("$baseUrl/channels/$channelId/visibility")
            bearerAuth(session.tokens.accessToken.orEmpty())
            contentType(ContentType.Application.Json)
            setBody(SetChannelVisibilityRequest(isPublic))
        }
        return checkResponse(response).body<ChannelResponse>()
    }

    /** Elimina un contatto. */
    suspend fun deleteContact(contactId: Long) {
        val response: HttpResponse = client.delete {
            url("$baseUrl/contacts/$contactId")
            bearerAuth(session.tokens.accessToken.orEmpty())
        }
        checkResponse(response)
    }

    /** Upload/overwrite avatar gruppo. */
    suspend fun uploadGroupAvatar(groupId: Long, bytes: ByteArray, mimeType: String): GroupResponse {
        val response: HttpResponse = client.put {
            url("$baseUrl/groups/$groupId/avatar")
            bearerAuth(session.tokens.accessToken.orEmpty())
            contentType(ContentType.Application.Json)
            setBody(
                SetAvatarRequest(
                    base64(bytes),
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
            bearerAuth(session.tokens.accessToken.orEmpty())
        }
        checkResponse(response)
    }
    /**
     * A null nickname is serialized as given inside SetNicknameRequest, and the updated profile is
     * returned.
     */
    suspend fun updateNickname(nickname: String?): ProfileResponse {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/profile/nickname")
                withAuth(this)
                // setJsonBody sets the JSON content type and hands the body to setBody with its
                // reified type, so no explicit typeInfo is needed here.
                setJsonBody(SetNicknameRequest(nickname))
                method = HttpMethod.Put
            },
            client
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    /**
     * DELETE with no body; like the other delete calls, it returns nothing and only throws on a
     * failing status.
     */
    suspend fun deleteChannelAdmin(channelId: Long, adminUserId: Long) {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/channels/$channelId/admins/$adminUserId")
                withAuth(this)
                method = HttpMethod.Delete
            },
            client
        ).execute()
        checkResponse(response)
    }

    suspend fun updateProfileDetails(age: Int?, gender: String?): ProfileResponse {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/profile/details")
                withAuth(this)
                setJsonBody(SetProfileDetailsRequest(age, gender))
                method = HttpMethod.Put
            },
            client
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    suspend fun deleteGroupAdmin(groupId: Long, adminUserId: Long) {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/groups/$groupId/admins/$adminUserId")
                withAuth(this)
                method = HttpMethod.Delete
            },
            client
        ).execute()
        checkResponse(response)
    }

    suspend fun uploadIdentityKey(identityKey: String) {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/profile/identity-key")
                withAuth(this)
                setJsonBody(UpdateIdentityKeyRequest(identityKey))
                method = HttpMethod.Put
            },
            client
        ).execute()
        checkResponse(response)
    }

    /**
     * Requires both the current password and a second-factor code in the JSON body and returns
     * nothing on success.
     */
    suspend fun disableTwoFactor(currentPassword: String, code: String) {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/profile/2fa/disable")
                withAuth(this)
                setJsonBody(TwoFactorProtectedActionRequest(currentPassword, code))
                method = HttpMethod.Post
            },
            client
        ).execute()
        checkResponse(response)
    }

    /**
     * The whole response body is loaded into memory as a ByteArray, so the memory used grows with
     * the size of the download.
     */
    suspend fun downloadFromServer(): ByteArray {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/app/download")
                withAuth(this)
                method = HttpMethod.Get
            },
            client
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    suspend fun downloadFromSite(url: String): ByteArray {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                // The argument is appended directly to siteUrl with no separator added, so it must
                // bring its own leading slash, for example "/downloads/file.bin".
                url("$siteUrl$url")
                method = HttpMethod.Get
            },
            client
        ).execute()
        val checked = checkResponse(response)
        return checked.body()
    }

    /**
     * Media URLs are resolved against siteUrl exactly like other site downloads, and no
     * Authorization header is sent.
     */
    suspend fun downloadMedia(url: String): ByteArray = downloadFromSite(url)

    @Throws(RemoteApiException::class)
    suspend fun downloadLegalDocument(kind: String): ByteArray {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/legal/document/$kind")
                header(HttpHeaders.Accept, "text/html")
                method = HttpMethod.Get
            },
            client
        ).execute()
        val checked = checkResponse(response)
        // The reply is decoded as UTF-8 text and then encoded back to bytes, so the size below is
        // measured on the UTF-8 bytes.
        val html = checked.bodyAsText(Charsets.UTF_8)
        val bytes = html.toByteArray(Charsets.UTF_8)
        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A 3 MB document or an empty body throws,
        // while a 2,097,152-byte document still passes.
        if (bytes.isEmpty() || bytes.size > 2 * 1024 * 1024) {
            throw RemoteApiException("Правовой документ пуст или слишком большой", null)
        }
        return bytes
    }
    companion object {
        /**
         * Человекочитаемое сообщение по HTTP-статусу ответа сервера для диалога UI.
         */
        @JvmStatic
        fun errorMessage(status: HttpStatusCode): String = when (status) {
            // 401, 404 and 409 get fixed texts. Any other status falls to the else branch, where a
            // 500 becomes the generic text followed by "500 Internal Server Error".
            HttpStatusCode.Unauthorized -> "Неверный логин или пароль"
            HttpStatusCode.NotFound -> "Не найдено (сервер ответил 404) — проверьте адрес сервера в настройках сборки"
            HttpStatusCode.Conflict -> "Логин или ник уже занят"
            else -> "Ошибка сервера: ${status.value} ${status.description}"
        }
    }
}
