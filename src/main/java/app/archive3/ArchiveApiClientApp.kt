/*
 * Keeps the device's X25519 identity key pair in SharedPreferences and talks to the archive server
 * over HTTPS. Which of the two an instance does depends on what the constructor put in delegate.
 * Each request method checks that the base URL is https, builds a targets/{id}/{version} path, and
 * adds a bearer token. It then executes the request with the client, passes the response through
 * parseErrorResponse and decodes a typed body. The identity methods are synchronized on the
 * instance, so reading, generating and resetting the pair do not interleave.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.archive3
import android.content.SharedPreferences
import com.google.crypto.tink.subtle.X25519
import identity.IdentityKeyPair
import java.util.Base64
import kotlin.reflect.typeOf
import app.remote.ArchiveHistoryPageResponse
import app.remote.ArchiveKeyWrapResponse
import app.remote.ArchiveKeyWrapUpsertRequest
import app.remote.ArchivePublishItemRequest
import app.remote.ArchivePublishItemResponse
import app.remote.ErrorResponse
import app.remote.RemoteApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlinx.serialization.json.Json

class ArchiveApiClient {
    /**
     * Holds the SharedPreferences for the identity methods or the HttpClient for the request
     * methods; each method casts it to the type it needs.
     */
    @JvmField
    var delegate: Any? = null

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Kind 28 builds the HTTP client. Its JSON decoding ignores unknown keys, so extra server
     * fields don't fail a response, and an HttpSend interceptor executes each request unchanged.
     */
    constructor(kind: Int) {
        when (kind) {
            28 -> {
                val client = HttpClient { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
                val plugin = client.plugin(HttpSend)
                plugin.intercept { request -> execute(request) }
                delegate = client
            }
            else -> delegate = HashSet<Any?>()
        }
    }

    constructor()

    companion object {
        // Being @Volatile, a write to this slot is seen by other threads without locking.
        @Volatile
        @JvmField
        var instance: ArchiveApiClient? = null

        @JvmStatic
        fun joinUrl(base: String, path: String): String {
            return base.trimEnd('/') + "/" + path.trimStart('/')
        }

        @JvmStatic
        fun requireHttpsUrl(url: String) {
            if (!url.startsWith("https://", true)) {
                throw IllegalArgumentException("\u041d\u0435\u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u044b\u0439 archive URL")
            }
        }
    }

    @Synchronized
    fun getOrCreateIdentityKeys(): IdentityKeyPair {
        val privateEncoded = (delegate as SharedPreferences).getString("identity_private_key", null)
        val publicEncoded = (delegate as SharedPreferences).getString("identity_public_key", null)
        // Both entries must exist; if either is missing, a new pair is generated and overwrites
        // both.
        if (privateEncoded != null && publicEncoded != null) {
            val storedPrivateKey = Base64.getDecoder().decode(privateEncoded)
            val storedPublicKey = Base64.getDecoder().decode(publicEncoded)
            return IdentityKeyPair(storedPrivateKey, storedPublicKey)
        }
        val privateKey = X25519.generatePrivateKey()
        val publicKey = X25519.publicFromPrivate(privateKey)
        val edit: SharedPreferences.Editor = (delegate as SharedPreferences).edit()
        val encodedPrivate = Base64.getEncoder().encodeToString(privateKey)
        val editor = edit
        editor.putString("identity_private_key", encodedPrivate)
        editor.putString("identity_public_key", Base64.getEncoder().encodeToString(publicKey))
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // returned pair is already what the next read sees.
        editor.apply()
        return IdentityKeyPair(privateKey, publicKey)
    }

    /**
     * Sends a GET for one page of a target's items. For example, targetId "t", version 2, limit 50
     * and cursor "c" give /v1/targets/t/2/items?limit=50&cursor=c; a null or blank cursor leaves
     * the cursor parameter off.
     */
    suspend fun fetchArchiveHistoryPage(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        cursor: String?,
        limit: Int
    ): ArchiveHistoryPageResponse {
        requireHttpsUrl(baseUrl)
        val path = StringBuilder()
        path.append(StringBuilder("/v1/targets/").append(targetId).append("/").append(version).append("/items?limit=").append(limit).toString())
        if (cursor != null && !cursor.isBlank()) {
            path.append("&cursor=")
            path.append(cursor)
        }
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, path.toString())) }
        request.header("Authorization", "Bearer " + accessToken)
        request.method = HttpMethod.Get
        val response = HttpStatement(request, delegate as HttpClient).execute()
        // A non-success status throws here, so the body is decoded only for a successful response.
        val checked = parseErrorResponse(response)
        // The TypeInfo carries the full reflected type, so the JSON converter can choose the
        // serializer for the response class.
        val responseKType = typeOf<ArchiveHistoryPageResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchiveHistoryPageResponse>(TypeInfo(ArchiveHistoryPageResponse::class, responseType, responseKType))
    }

    fun getIdentityKeyBase64(): String {
        // Only the public half is returned, Base64-encoded; the call creates and stores a pair if
        // none exists yet.
        return Base64.getEncoder().encodeToString(getOrCreateIdentityKeys().publicKey)
    }

    // The archive key manager reads the same identity pair.
    fun fetchClient(): IdentityKeyPair = getOrCreateIdentityKeys()

    /**
     * POSTs item as JSON to the items path without query parameters and decodes the publish
     * response.
     */
    suspend fun fetchArchiveItems(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        item: ArchivePublishItemRequest?
    ): ArchivePublishItemResponse {
        requireHttpsUrl(baseUrl)
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, "/v1/targets/" + targetId + "/" + version + "/items")) }
        request.header("Authorization", "Bearer " + accessToken)
        request.contentType(ContentType.Application.Json)
        val bodyKType = typeOf<ArchivePublishItemRequest>()
        val bodyType = bodyKType.javaType
        request.setBody(item, TypeInfo(ArchivePublishItemRequest::class, bodyType, bodyKType))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, delegate as HttpClient).execute()
        val checked = parseErrorResponse(response)
        val responseKType = typeOf<ArchivePublishItemResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchivePublishItemResponse>(TypeInfo(ArchivePublishItemResponse::class, responseType, responseKType))
    }

    /**
     * Follows the same steps as fetchArchiveItems, but against the key-wraps path, sending keyWrap
     * and decoding the wrap response.
     */
    suspend fun fetchKeyWraps(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        keyWrap: ArchiveKeyWrapUpsertRequest?
    ): ArchiveKeyWrapResponse {
        requireHttpsUrl(baseUrl)
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, "/v1/targets/" + targetId + "/" + version + "/key-wraps")) }
        request.header("Authorization", "Bearer " + accessToken)
        request.contentType(ContentType.Application.Json)
        val bodyKType = typeOf<ArchiveKeyWrapUpsertRequest>()
        val bodyType = bodyKType.javaType
        request.setBody(keyWrap, TypeInfo(ArchiveKeyWrapUpsertRequest::class, bodyType, bodyKType))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, delegate as HttpClient).execute()
        val checked = parseErrorResponse(response)
        val responseKType = typeOf<ArchiveKeyWrapResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchiveKeyWrapResponse>(TypeInfo(ArchiveKeyWrapResponse::class, responseType, responseKType))
    }

    // Returns the response when its status is successful, otherwise throws with the server's error message if one can be read.
    suspend fun parseErrorResponse(response: HttpResponse): HttpResponse {
        if (response.status.isSuccess()) {
            return response
        }
        // Any failure while reading the body as an ErrorResponse, such as a body that is not JSON,
        // gives null. The fallback text then ends with the status code and description, for
        // example "503 Service Unavailable".
        val message: String? = try {
            val errorKType = typeOf<ErrorResponse>()
            val errorType = errorKType.javaType
            response.body<ErrorResponse>(TypeInfo(ErrorResponse::class, errorType, errorKType)).message
        } catch (e: Throwable) {
            null
        }
        // The thrown exception has no cause, so the message is all the caller gets.
        throw RemoteApiException(
            message
                ?: ("\u041e\u0448\u0438\u0431\u043a\u0430 \u0430\u0440\u0445\u0438\u0432\u0430: " + response.status.value + " "
                        + response.status.description),
            null
        )
    }

    @Synchronized
    fun resetIdentity() {
        val editor = (delegate as SharedPreferences).edit()
        editor.remove("identity_private_key")
        editor.remove("identity_public_key")
        editor.apply()
        // The preceding apply has already removed both keys from memory, so this call finds no
        // pair and generates and stores a new one while still holding the lock.
        getOrCreateIdentityKeys()
    }
}
