/*
 * Talks to a file relay over HTTPS through a Ktor client whose responses are decoded as JSON,
 * ignoring unknown keys. An upload checks the session with validateRequest, calls prepareUpload
 * with one grant per recipient capability, then uploadBytes sends the raw bytes by PUT.
 * confirmUpload posts a lease id, and download returns the blob body together with the lease id
 * read from a response header. Every call passes through parseError, which returns a successful
 * response and turns any other status into RemoteApiException.
 */
package app.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class FileRelayClient {
    /**
     * The HttpSend interceptor passes each request to execute unchanged.
     */
    private val httpClient = HttpClient { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }.apply {
        plugin(HttpSend).intercept { request -> execute(request) }
    }

    suspend fun prepareUpload(session: FileRelayUploadSessionResponse): RelayPrepareResponse {
        validateRequest(session)
        val response = httpClient.post(buildUrl(session.baseUrl, "/v1/blobs/prepare")) {
            header(HttpHeaders.Authorization, "Bearer ${session.uploadToken}")
            contentType(ContentType.Application.Json)
            setBody(RelayPrepareRequest(session.recipients.map { RelayGrant(it.capability) }))
        }.parseError()
        return response.body()
    }

    suspend fun uploadBytes(
        session: FileRelayUploadSessionResponse,
        uploadPath: String,
        bytes: ByteArray?
    ): RelayUploadResponse {
        validateRequest(session)
        // The path must equal exactly the session blob path, so any other path, even one with a
        // trailing slash, is rejected before a request is sent.
        require(uploadPath == "/v1/blobs/${session.blobId}") { "File relay вернул неожиданный uploadPath" }
        val response = httpClient.put(buildUrl(session.baseUrl, uploadPath)) {
            header(HttpHeaders.Authorization, "Bearer ${session.uploadToken}")
            contentType(ContentType.Application.OctetStream)
            setBody(bytes)
        }.parseError()
        return response.body()
    }

    suspend fun confirmUpload(baseUrl: String, blobId: String, uploadToken: String, leaseId: String): RelayConfirmResponse {
        require(baseUrl.startsWith("https://", ignoreCase = true)) { "Небезопасный relay URL" }
        require(blobId.matches(blobIdPattern)) { "Некорректный blobId relay" }
        val response = httpClient.post(buildUrl(baseUrl, "/v1/blobs/$blobId/confirm")) {
            // These two calls send the token in X-Relay-Capability, while the upload calls send a
            // Bearer Authorization header.
            header("X-Relay-Capability", uploadToken)
            contentType(ContentType.Application.Json)
            setBody(RelayConfirmRequest(leaseId))
        }.parseError()
        return response.body()
    }

    suspend fun download(baseUrl: String, blobId: String, capability: String): RelayDownload {
        require(baseUrl.startsWith("https://", ignoreCase = true)) { "Небезопасный relay URL" }
        require(blobId.matches(blobIdPattern)) { "Некорректный blobId relay" }
        val response = httpClient.get(buildUrl(baseUrl, "/v1/blobs/$blobId")) {
            header("X-Relay-Capability", capability)
        }.parseError()
        // A successful status without this header still fails.
        val leaseId = response.headers["X-Relay-Lease"]
            ?: throw RemoteApiException("File relay не вернул lease для подтверждения")
        return RelayDownload(leaseId, response.body())
    }

    suspend fun HttpResponse.parseError(): HttpResponse {
        if (status.isSuccess()) return this
        // Tries to decode an ErrorResponse body, and if that fails falls back to the status, for
        // example "404 Not Found".
        val message = runCatching { body<ErrorResponse>().displayMessage }.getOrNull()
            ?: "Ошибка file relay: ${status.value} ${status.description}"
        throw RemoteApiException(message)
    }

    private companion object {
        /**
         * A blobId has 16 to 128 characters from letters, digits, underscore and hyphen, and a
         * capability has exactly 43 from the same set.
         */
        val blobIdPattern = Regex("^[A-Za-z0-9_-]{16,128}$")
        val capabilityPattern = Regex("^[A-Za-z0-9_-]{43}$")

        fun validateRequest(session: FileRelayUploadSessionResponse) {
            require(session.baseUrl.startsWith("https://", ignoreCase = true)) { "Небезопасный relay URL" }
            require(session.blobId.matches(blobIdPattern)) { "Некорректный blobId relay" }
            require(session.uploadToken.isNotBlank()) { "Сервер не вернул upload token" }
            // expiresAt is compared with epoch milliseconds, and a session whose expiresAt equals
            // the current time counts as expired.
            require(session.expiresAt > System.currentTimeMillis()) { "Upload-сессия relay уже истекла" }
            val recipients = session.recipients
            require(recipients.isNotEmpty()) { "Сервер не вернул получателей файла" }
            // Duplicates are found by comparing the count of distinct userIds with the list size,
            // so two entries for user 5 fail here.
            require(recipients.map { it.userId }.distinct().size == recipients.size) { "Сервер вернул повторяющихся получателей файла" }
            recipients.forEach { recipient ->
                require(recipient.userId > 0L && recipient.capability.matches(capabilityPattern)) { "Сервер вернул некорректную capability" }
            }
        }

        /**
         * Joins with exactly one slash, so "base/" and "/v1/blobs/prepare" give
         * "base/v1/blobs/prepare".
         */
        private fun buildUrl(baseUrl: String, path: String): String =
            "${baseUrl.trimEnd('/')}/${path.trimStart('/')}"
    }
}
