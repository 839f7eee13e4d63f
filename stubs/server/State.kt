// Stand-in for the app's own messaging server, which cannot be had here: its in-memory state,
// JSON and crypto helpers. Written from jobs.md section B; TestServer.kt starts it.
package stubs.server

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** Answered as status + ErrorResponse {error, code}; the app shows `error`. */
class ApiError(val status: HttpStatusCode, message: String, val code: String? = null) : Exception(message)

fun fail(status: HttpStatusCode, message: String, code: String? = null): Nothing = throw ApiError(status, message, code)
fun bad(message: String): Nothing = fail(HttpStatusCode.BadRequest, message)
fun notFound(what: String): Nothing = fail(HttpStatusCode.NotFound, "$what not found")
fun forbidden(): Nothing = fail(HttpStatusCode.Forbidden, "Not allowed")

/** Any value as JSON; map entries holding null are left out, so absent optional fields are omitted. */
fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null }.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>): JsonObject = json(mapOf(*p)) as JsonObject
fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
fun JsonObject.need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: bad("$k is required")
fun JsonObject.long(k: String): Long? = str(k)?.toLongOrNull()
fun JsonObject.needLong(k: String): Long = long(k) ?: bad("$k is required")

private val random = SecureRandom()
fun now() = System.currentTimeMillis()
fun randomBytes(n: Int) = ByteArray(n).also(random::nextBytes)
/** base64url without padding: 32 bytes give the 43 characters the app expects of a capability. */
fun randomToken(bytes: Int = 32): String = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(bytes))
fun randomDigits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }
fun sha256Hex(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

fun hashPassword(password: String, salt: ByteArray): ByteArray = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
    .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

private const val B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

/**
 * Unlike standard RFC 4648 base32, which pads its output with '=' to a multiple of 8 characters,
 * this encoder never pads. Any leftover bits are shifted left and zero-filled into one last
 * character. For example, 1 byte gives 2 characters here, where the padded form would be 8.
 */
fun base32(b: ByteArray): String {
    val sb = StringBuilder()
    var buf = 0
    var bits = 0
    for (x in b) {
        buf = (buf shl 8 or (x.toInt() and 255)) and 0xffff
        bits += 8
        while (bits >= 5) { sb.append(B32[buf shr (bits - 5) and 31]); bits -= 5 }
    }
    if (bits > 0) sb.append(B32[buf shl (5 - bits) and 31])
    return sb.toString()
}

/**
 * Unlike a strict base32 decoder, which rejects bad input, this one skips every character outside
 * the alphabet, including '=' padding, spaces and dashes. Trailing bits that make up less than a
 * full byte are dropped. So "MY======" and "my" both decode to the single byte 0x66.
 */
fun base32Decode(s: String): ByteArray {
    val out = ByteArrayOutputStream()
    var buf = 0
    var bits = 0
    for (c in s.uppercase()) {
        val v = B32.indexOf(c)
        if (v < 0) continue
        buf = (buf shl 5 or v) and 0xffff
        bits += 5
        if (bits >= 8) { out.write(buf shr (bits - 8) and 255); bits -= 8 }
    }
    return out.toByteArray()
}

/** RFC 6238 TOTP of a base32 secret: HmacSHA1, 30-second steps, 6 digits. */
fun totp(secret: String, timeMillis: Long = now()): String {
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(base32Decode(secret), "HmacSHA1")) }
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 30_000).array())
    val o = h[19].toInt() and 15
    val bin = (h[o].toInt() and 0x7f shl 24) or (h[o + 1].toInt() and 255 shl 16) or
        (h[o + 2].toInt() and 255 shl 8) or (h[o + 3].toInt() and 255)
    return "%06d".format(bin % 1_000_000)
}

class User(val id: Long, val username: String, var nickname: String, var salt: ByteArray, var hash: ByteArray) {
    var identityKey = ""
    var avatar: JsonObject? = null
    var avatarVersion: Long? = null
    var age: Int? = null
    var gender: String? = null
    var deletionRequestedAt: Long? = null
    var appVersion: String? = null
    var appVersionCode: Int? = null
    var pushToken: String? = null
    var telegramUsername: String? = null
    var totpSecret: String? = null
    var totpConfirmedAt: Long? = null
    val recoveryCodes = mutableListOf<String>()
    val inviteCode = randomDigits(10)
    val contacts = linkedSetOf<Long>()

    fun checkPassword(p: String?) = p != null && MessageDigest.isEqual(hashPassword(p, salt), hash)

    /** A current TOTP code (one step either side) or an unused recovery code, which is used up. */
    fun checkCode(code: String?): Boolean {
        val c = code?.trim() ?: return false
        val s = totpSecret ?: return false
        if ((-1..1).any { totp(s, now() + it * 30_000L) == c }) return true
        return recoveryCodes.remove(c.uppercase())
    }

    fun profile() = obj(
        "userId" to id, "username" to username, "nickname" to nickname, "avatarVersion" to avatarVersion,
        "age" to age, "gender" to gender, "telegramUsername" to telegramUsername,
        "telegramLinked" to (telegramUsername != null), "inviteCode" to inviteCode, "deletionRequestedAt" to deletionRequestedAt,
    )

    fun contact() = obj(
        "userId" to id, "username" to username, "nickname" to nickname, "identityKeyPublic" to identityKey,
        "avatarVersion" to avatarVersion, "gender" to gender, "inviteCode" to inviteCode,
        "appVersion" to appVersion, "appVersionCode" to appVersionCode,
    )
}

/** A group (kind GROUP) or a channel (kind CHANNEL) with its members' roles and its archive. */
class Room(val kind: String, val id: Long, var name: String, val ownerId: Long) {
    var description: String? = null
    var isPublic = false
    var inviteCode = randomToken(9)
    var avatar: JsonObject? = null
    var avatarVersion: Long? = null
    val roles = linkedMapOf(ownerId to "OWNER")
    // A new target starts at key epoch 0, the one the app creates for itself when the archive is first used.
    val keyEpoch = 0
    val archiveGen = 1L
    val archiveSince = now()
    val items = mutableListOf<JsonObject>()
    val wraps = linkedMapOf<Pair<Int, Long>, JsonObject>()

    fun isAdmin(u: Long) = roles[u] == "OWNER" || roles[u] == "ADMIN"
    fun member(u: Long) = roles.containsKey(u)
    fun archiveState() = obj(
        "targetType" to kind, "targetId" to id, "mode" to "PUBLIC_READABLE", "archiveSince" to archiveSince,
        "keyEpoch" to keyEpoch, "archiveGen" to archiveGen,
    )
}

class Status(val id: Long, val author: Long, val contentType: String, val recipients: Map<Long, JsonObject>) {
    val createdAt = now()
    val expiresAt = createdAt + 24 * 3600_000L
    val seen = HashMap<Long, Long>()
}

/** A file-relay upload: capabilities by recipient, then the ciphertext and its download leases. */
class Blob(val id: String, val token: String, val expiresAt: Long, val caps: Map<String, Long>) {
    var granted = setOf<String>()
    var data: ByteArray? = null
    val leases = HashMap<String, String>()
    val confirmed = HashSet<String>()
}

class ArchiveSession(val token: String, val userId: Long, val room: Room, val op: String, val expiresAt: Long)

/** [key] prefixes its fields in LegalAcceptanceRequest; [file] names its page. */
class LegalDoc(val type: String, val key: String, val file: String, val title: String) {
    val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
        "<p>Редакция 2026-01 от 2026-01-01.</p></body></html>"
    val sha256 = sha256Hex(html.toByteArray())
    fun json() = obj(
        "type" to type, "version" to "2026-01", "title" to title, "url" to "https://legal-docs.example/legal/$file.html",
        "sha256" to sha256, "effectiveDate" to "2026-01-01",
    )
}

/** Everything the server knows. Handlers work on it while holding its monitor. */
class ServerState {
    var relayUrl = ""
    val gatewayUrl get() = "wss://" + relayUrl.substringAfter("://") + "/gateway"
    private var lastId = 0L
    fun newId() = ++lastId
    val users = linkedMapOf<Long, User>()
    val accessTokens = HashMap<String, Long>()
    val refreshTokens = HashMap<String, Long>()
    val callTokens = HashMap<String, Long>()
    val challenges = HashMap<String, Pair<Long, Long>>()
    /** username -> code of a pending password reset (there is no mail here: tests read it). */
    val resetCodes = HashMap<String, String>()

    /** There is no Telegram bot here: what it would send is printed. */
    fun telegramBot(message: String) = println("telegram bot @test_bot $message")

    val rooms = linkedMapOf<Long, Room>()
    val statuses = linkedMapOf<Long, Status>()
    val blobs = HashMap<String, Blob>()
    val archiveSessions = HashMap<String, ArchiveSession>()
    val prepares = HashMap<String, JsonObject>()
    val clientErrors = mutableListOf<JsonObject>()
    var appVersionCode = 122
    var appVersionName = "0.19.28"
    val legal = listOf(
        LegalDoc("terms", "terms", "terms", "Пользовательское соглашение"),
        LegalDoc("privacy", "privacy", "privacy", "Политика конфиденциальности"),
        LegalDoc("personal_data_consent", "personalDataConsent", "personal-data-consent", "Согласие на обработку персональных данных"),
    )

    fun user(id: Long) = users[id] ?: notFound("User")
    fun byName(name: String) = users.values.firstOrNull { it.username.equals(name.trim().removePrefix("@"), true) }
    /** A username, a #nickname, a 10-digit invite code (as the app shows it, in dashed groups, or bare) or a user id. */
    fun find(identifier: String) = byName(identifier) ?: users.values.firstOrNull { it.inviteCode == identifier.filter(Char::isLetterOrDigit) }
        ?: identifier.trim().takeIf { it.startsWith("#") }?.let { nick -> users.values.firstOrNull { it.nickname.removePrefix("#").equals(nick.drop(1), true) } }
        ?: identifier.toLongOrNull()?.let { users[it] } ?: notFound("User")

    fun room(kind: String, id: Long) = rooms[id]?.takeIf { it.kind == kind } ?: notFound(kind.lowercase().replaceFirstChar { it.uppercase() })

    /** An archive or file target: GROUP or CHANNEL (PRIVATE_CHANNEL and PUBLIC_CHANNEL mean CHANNEL). */
    fun target(type: String, id: Long) = when {
        type.equals("GROUP", true) -> room("GROUP", id)
        type.uppercase().endsWith("CHANNEL") -> room("CHANNEL", id)
        else -> bad("Unknown targetType $type")
    }

    fun issueTokens(u: User): JsonObject {
        val access = randomToken()
        val refresh = randomToken()
        accessTokens[access] = u.id
        refreshTokens[refresh] = u.id
        return obj(
            "accessToken" to access, "refreshToken" to refresh, "userId" to u.id, "username" to u.username,
            "nickname" to u.nickname, "avatarVersion" to u.avatarVersion,
        )
    }

    fun memberJson(r: Room, id: Long) = users[id]?.let {
        obj(
            "userId" to it.id, "username" to it.username, "nickname" to it.nickname, "identityKeyPublic" to it.identityKey,
            "avatarVersion" to it.avatarVersion, "role" to r.roles[id],
        )
    }

    fun groupJson(r: Room) = obj(
        "id" to r.id, "name" to r.name, "ownerId" to r.ownerId, "avatarVersion" to r.avatarVersion,
        "members" to r.roles.keys.mapNotNull { memberJson(r, it) }, "storageMode" to "LEGACY_FANOUT",
        "archiveSince" to r.archiveSince, "keyEpoch" to r.keyEpoch, "archiveState" to "DISABLED",
    )

    fun channelJson(r: Room, me: Long) = obj(
        "id" to r.id, "name" to r.name, "description" to r.description, "ownerId" to r.ownerId,
        "avatarVersion" to r.avatarVersion, "isPublic" to r.isPublic, "inviteCode" to r.inviteCode,
        "myRole" to (r.roles[me] ?: "MEMBER"), "memberCount" to r.roles.size,
        "members" to r.roles.keys.mapNotNull { memberJson(r, it) }, "storageMode" to "LEGACY_FANOUT",
        "archiveSince" to r.archiveSince, "keyEpoch" to r.keyEpoch, "archiveState" to "DISABLED",
    )

    fun archiveSession(u: Long, r: Room, op: String): JsonObject {
        if (!r.member(u)) forbidden()
        val s = ArchiveSession(randomToken(), u, r, op, now() + 3600_000L)
        archiveSessions[s.token] = s
        return obj(
            "baseUrl" to relayUrl, "token" to s.token, "expiresAt" to s.expiresAt, "targetType" to r.kind,
            "targetId" to r.id, "op" to op, "role" to r.roles[u],
        )
    }
}
