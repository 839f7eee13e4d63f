package app.remote

import app.container.SessionStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Сетевой клиент приложения: Ktor-клиент с kotlinx-serialization.
 *
 * Все вызовы — suspend. Запросы с авторизацией передают токен сессии
 * в заголовке Authorization.
 */
class RemoteApi(private val session: SessionStore) {

    private val json = Json {
        ignoreUnknownKeys = true
    }

    private val client = HttpClient {
        install(ContentNegotiation) { json(json) }
    }.also {
        it.plugin(HttpSend).intercept { request -> execute(request) }
    }

    private val baseUrl = "http://server.example:26212/api"
    private val siteUrl = "https://site.example"

    private fun withAuth(builder: HttpRequestBuilder) {
        builder.header("Authorization", "Bearer ${session.token}")
    }

    /** Единая обработка ответов: 2xx проходит, 4xx/5xx → ShadowNetworkException с телом ошибки. */
    suspend fun check(response: HttpResponse): HttpResponse {
        if (response.status.isSuccess()) return response
        val body = runCatching { response.bodyAsText() }.getOrDefault("")
        val parsed = try {
            json.decodeFromString<ErrorResponse>(body)
        } catch (_: Exception) {
            null
        }
        throw ShadowNetworkException(
            statusCode = response.status.value,
            message = parsed?.message ?: response.status.description,
            errorCode = parsed?.code,
            serverResponse = body
        )
    }

    /* ---------------- Сервер ---------------- */

    /**
     * Проверка адреса сервера: любой 2xx от /server/version считается ок.
     * Авторизация не нужна.
     */
    suspend fun checkServerVersion(baseUrl: String): Boolean {
        return try {
            val url = baseUrl.trimEnd('/').let {
                if (it.startsWith("http://") || it.startsWith("https://")) it else "http://$it"
            }
            val response = client.get("$url/server/version")
            response.status.isSuccess()
        } catch (_: Exception) {
            false
        }
    }

    suspend fun serverVersion(): ServerVersionResponse =
        check(client.get("$baseUrl/server/version")).body()

    suspend fun serverStickers(): List<Sticker> =
        check(client.get("$baseUrl/server/stickers")).body()

    /* ---------------- Авторизация ---------------- */

    suspend fun register(request: RegisterRequest): AuthResponse =
        check(client.post("$baseUrl/auth/register") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()

    suspend fun login(request: LoginRequest): AuthResponse =
        check(client.post("$baseUrl/auth/login") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()

    suspend fun logout(): LogoutResponse =
        check(client.post("$baseUrl/auth/logout") { withAuth(this) }).body()

    suspend fun forgotPassword(username: String): ForgotPasswordResponse =
        check(client.post("$baseUrl/auth/forgot-password") {
            contentType(ContentType.Application.Json)
            setBody(ForgotPasswordRequest(username))
        }).body()

    /* ---------------- Версия приложения ---------------- */

    suspend fun appVersion(): AppVersionResponse =
        check(client.get("$baseUrl/app/version") { withAuth(this) }).body()

    /* ---------------- Группы и контакты ---------------- */

    suspend fun listGroups(): List<GroupBrief> =
        check(client.get("$baseUrl/groups") { withAuth(this) }).body()

    suspend fun createGroup(request: CreateGroupRequest): GroupBrief =
        check(client.post("$baseUrl/groups") {
            withAuth(this)
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()

    suspend fun listContacts(): List<User> =
        check(client.get("$baseUrl/contacts") { withAuth(this) }).body()

    suspend fun searchUser(login: String): SearchUserResponse =
        check(client.get("$baseUrl/users/search") {
            withAuth(this)
            parameter("login", login)
        }).body()

    suspend fun addContact(userId: Long): SuccessResponse =
        check(client.post("$baseUrl/contacts") {
            withAuth(this)
            contentType(ContentType.Application.Json)
            setBody(AddContactRequest(userId))
        }).body()

    /* ---------------- Архив ---------------- */

    suspend fun archiveBootstrap(groupId: Long, token: String): ArchiveBootstrapResponse =
        check(client.get("$baseUrl/archive/$token/$groupId/bootstrap") {
            withAuth(this)
        }).body()

    suspend fun archiveState(groupId: Long, token: String): ArchiveStateResponse =
        check(client.get("$baseUrl/archive/$token/$groupId/state") {
            withAuth(this)
        }).body()

    /* ---------------- Аватары и каналы ---------------- */

    suspend fun userAvatar(userId: Long): AvatarResponse =
        check(client.get("$baseUrl/users/$userId/avatar") { withAuth(this) }).body()

    suspend fun channel(channelId: Long): ChannelResponse =
        check(client.get("$baseUrl/channels/$channelId") { withAuth(this) }).body()

    suspend fun channelAvatar(channelId: Long): AvatarResponse =
        check(client.get("$baseUrl/channels/$channelId/avatar") { withAuth(this) }).body()

    companion object {
        /**
         * Человекочитаемое сообщение по HTTP-статусу ответа сервера для диалога UI.
         */
        @JvmStatic
        fun errorMessage(status: HttpStatusCode): String = when (status) {
            HttpStatusCode.Unauthorized -> "Неверный логин или пароль"
            HttpStatusCode.NotFound -> "Не найдено (сервер ответил 404) — проверьте адрес сервера в настройках сборки"
            HttpStatusCode.Conflict -> "Логин или ник уже занят"
            else -> "Ошибка сервера: ${status.value} ${status.description}"
        }
    }
}
