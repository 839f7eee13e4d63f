// Stand-in for the app's own messaging server, which cannot be had here: the REST API under /api
// (jobs.md B2, B3, B7). Bodies are read and written as JsonObject with the app's field names.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.File
import java.util.Base64

val GET = HttpMethod.Get
val POST = HttpMethod.Post
val PUT = HttpMethod.Put
val DELETE = HttpMethod.Delete

fun bearer(call: ApplicationCall) = call.request.headers[HttpHeaders.Authorization]
    ?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

suspend fun ApplicationCall.respondJson(status: HttpStatusCode, v: Any?) =
    respondText(json(v).toString(), ContentType.Application.Json, status)

/** One request: its raw body, the JSON object in it, the path parameters and the signed-in user. */
class Ctx(val st: ServerState, val call: ApplicationCall, val bytes: ByteArray) {
    val token = bearer(call)
    val body: JsonObject by lazy {
        if (bytes.isEmpty()) JsonObject(emptyMap())
        else Json.parseToJsonElement(bytes.decodeToString()) as? JsonObject ?: bad("A JSON object is expected")
    }
    val me: User by lazy {
        token?.let { st.accessTokens[it] }?.let { st.users[it] } ?: fail(HttpStatusCode.Unauthorized, "invalid_or_expired_token")
    }
    fun param(name: String) = call.parameters[name] ?: notFound(name)
    fun id(name: String = "id") = param(name).toLongOrNull() ?: notFound(name)
    fun query(name: String) = call.request.queryParameters[name]

    /** The group or channel of the path, if I am a member; level 1 asks for an admin, 2 for the owner. */
    fun room(kind: String, level: Int = 0) = st.room(kind, id()).also {
        val role = it.roles[me.id]
        if (role == null || level == 1 && !it.isAdmin(me.id) || level == 2 && role != "OWNER") forbidden()
    }
    fun out(r: Room) = if (r.kind == "GROUP") st.groupJson(r) else st.channelJson(r, me.id)
}

/**
 * A JSON endpoint: the block runs holding the state's monitor; it answers its result as JSON (a ByteArray as
 * octet-stream, null as {"ok":true}) or an ApiError as ErrorResponse.
 */
fun Route.api(st: ServerState, method: HttpMethod, path: String, block: Ctx.() -> Any?) = route(path, method) {
    handle {
        try {
            val bytes = if (method == GET) ByteArray(0) else call.receive<ByteArray>()
            val result = synchronized(st) { Ctx(st, call, bytes).block() }
            if (result is ByteArray) call.respondBytes(result, ContentType.Application.OctetStream)
            else call.respondJson(HttpStatusCode.OK, result ?: obj("ok" to true))
        } catch (e: ApiError) {
            call.respondJson(e.status, obj("error" to e.message, "code" to e.code))
        } catch (e: IllegalArgumentException) {
            call.respondJson(HttpStatusCode.BadRequest, obj("error" to "Bad request: ${e.message}"))
        }
    }
}

private fun avatarOf(body: JsonObject): JsonObject {
    val mime = body.need("mimeType")
    val data = runCatching { Base64.getMimeDecoder().decode(body.need("imageBase64")) }.getOrNull()
    if (!mime.startsWith("image/") || data == null || data.isEmpty()) bad("Invalid image")
    if (data.size > 5 shl 20) fail(HttpStatusCode.PayloadTooLarge, "Image too large")
    return obj("imageBase64" to Base64.getEncoder().encodeToString(data), "mimeType" to mime)
}

private fun Ctx.checkLegal() {
    val la = body["legalAcceptance"] as? JsonObject ?: bad("legalAcceptance is required")
    for (d in st.legal) {
        if (la.str("${d.key}Accepted") != "true") bad("${d.title}: not accepted")
        if (la.str("${d.key}Version") != d.json().str("version")) {
            fail(HttpStatusCode.Conflict, "${d.title}: a new version is out", "LEGAL_DOCUMENT_VERSION_MISMATCH")
        }
        if (!d.sha256.equals(la.str("${d.key}Sha256"), true)) {
            fail(HttpStatusCode.Conflict, "${d.title}: the text has changed", "LEGAL_DOCUMENT_HASH_MISMATCH")
        }
    }
    if (la.str("ageConfirmed") != "true") bad("Age not confirmed")
}

private fun Ctx.checkSecondFactor(u: User) {
    if (u.totpConfirmedAt == null) fail(HttpStatusCode.Conflict, "Two-factor authentication is off")
    if (!u.checkPassword(body.str("currentPassword") ?: body.str("password"))) fail(HttpStatusCode.Forbidden, "Wrong password")
    if (!u.checkCode(body.str("code"))) fail(HttpStatusCode.Forbidden, "Wrong code")
}

private fun newRecoveryCodes(u: User): JsonObject {
    u.recoveryCodes.clear()
    repeat(10) { u.recoveryCodes += base32(randomBytes(5)) }
    return obj("recoveryCodes" to u.recoveryCodes.toList())
}

fun Route.restApi(st: ServerState) {
    fun on(method: HttpMethod, path: String, block: Ctx.() -> Any?) = api(st, method, path, block)

    // Server and app
    on(GET, "/server/version") { obj("version" to st.appVersionName, "versionCode" to st.appVersionCode) }
    on(GET, "/server/stickers") { emptyList<Any>() }
    on(GET, "/features") {
        me
        obj(
            "voiceCallsEnabled" to true, "callGatewayMode" to "GATEWAY", "callGatewayUrl" to st.gatewayUrl,
            "fileRelayEnabled" to true, "fileRelayBaseUrl" to st.relayUrl, "aiAssistantEnabled" to true,
            "archiveEnabled" to true, "archiveBaseUrl" to st.relayUrl,
        )
    }
    // -Dserver.update.apk=FILE: the server offers the next version, whose update package is FILE.
    val updateApk = System.getProperty("server.update.apk")?.let { File(it).absoluteFile }
    on(GET, "/app/version") {
        me
        val code = st.appVersionCode + if (updateApk != null) 1 else 0
        val name = if (updateApk == null) st.appVersionName
        else st.appVersionName.substringBeforeLast('.') + "." + (st.appVersionName.substringAfterLast('.').toInt() + 1)
        val notes = "Version $name ($code)"
        obj("versionCode" to code, "versionName" to name, "notes" to notes, "changelog" to notes, "hasUpdateApk" to (updateApk != null))
    }
    on(GET, "/app/download") { me; updateApk?.takeIf { it.isFile }?.readBytes() ?: notFound("Update package") }
    on(POST, "/client-errors") { st.clientErrors += body; null }
    on(GET, "/legal/current") { obj("documents" to st.legal.map { it.json() }) }
    get("/legal/document/{type}") {
        val doc = st.legal.firstOrNull { it.type == call.parameters["type"] }
        if (doc == null) call.respondJson(HttpStatusCode.NotFound, obj("error" to "Document not found"))
        else call.respondBytes(doc.html.toByteArray(), ContentType.Text.Html.withParameter("charset", "utf-8"))
    }
    on(GET, "/telegram/info") { obj("enabled" to true, "botUsername" to "test_bot") }

    // Auth
    on(POST, "/auth/register") {
        val username = body.need("username").trim()
        val password = body.need("password")
        if (username.length > 64 || username.any { it.isWhitespace() }) bad("Invalid username")
        if (st.byName(username) != null) fail(HttpStatusCode.Conflict, "Username is taken")
        checkLegal()
        val salt = randomBytes(16)
        val u = User(st.newId(), username, body.str("nickname")?.trim()?.ifEmpty { null } ?: username, salt, hashPassword(password, salt))
        u.identityKey = body.str("identityKeyPublic") ?: ""
        u.telegramUsername = body.str("telegram")?.trim()?.removePrefix("@")?.ifEmpty { null }
        u.appVersion = body.str("appVersion")
        u.appVersionCode = body.long("appVersionCode")?.toInt()
        st.users[u.id] = u
        st.issueTokens(u)
    }
    on(POST, "/auth/login") {
        val u = st.byName(body.need("username"))?.takeIf { it.checkPassword(body.str("password")) }
            ?: fail(HttpStatusCode.Unauthorized, "Wrong username or password")
        body.str("identityKeyPublic")?.takeIf { it.isNotBlank() }?.let { u.identityKey = it }
        body.str("appVersion")?.let { u.appVersion = it }
        body.long("appVersionCode")?.let { u.appVersionCode = it.toInt() }
        if (u.totpConfirmedAt == null) return@on st.issueTokens(u)
        val challenge = randomToken()
        st.challenges[challenge] = u.id to now() + 300_000
        obj("twoFactorRequired" to true, "challengeToken" to challenge, "expiresInSeconds" to 300)
    }
    on(POST, "/auth/login/2fa") {
        val challenge = body.need("challengeToken")
        val (id, expiresAt) = st.challenges[challenge] ?: fail(HttpStatusCode.Unauthorized, "Sign in again")
        if (expiresAt < now()) fail(HttpStatusCode.Unauthorized, "Sign in again")
        val u = st.user(id)
        if (!u.checkCode(body.str("code"))) fail(HttpStatusCode.Unauthorized, "Wrong code")
        st.challenges.remove(challenge)
        st.issueTokens(u)
    }
    on(POST, "/auth/refresh") {
        val id = st.refreshTokens.remove(body.need("refreshToken")) ?: fail(HttpStatusCode.Unauthorized, "invalid_or_expired_token")
        st.issueTokens(st.user(id))
    }
    on(POST, "/auth/logout") { me; st.accessTokens.remove(token); obj("success" to true) }
    on(POST, "/auth/forgot-password") {
        val u = st.byName(body.need("username")) ?: notFound("User")
        val code = randomDigits(6)
        st.resetCodes[u.username] = code
        st.telegramBot(u.telegramUsername?.let { "to @$it: password reset code for ${u.username}: $code" }
            ?: "has no Telegram name for ${u.username}: the password reset code $code is not sent")
        obj("message" to "A reset code has been sent")
    }
    on(POST, "/auth/reset-password") {
        val u = st.byName(body.need("username")) ?: notFound("User")
        if (st.resetCodes[u.username] != body.need("code").trim()) fail(HttpStatusCode.Forbidden, "Wrong code")
        st.resetCodes.remove(u.username)
        u.salt = randomBytes(16)
        u.hash = hashPassword(body.need("newPassword"), u.salt)
        null
    }
    on(POST, "/auth/telegram/link-code") {
        val code = randomDigits(6)
        st.telegramBot("link code $code: the Telegram chat that sends /start $code would be linked to ${me.username} (10 minutes)")
        obj("code" to code, "botUsername" to "test_bot", "expiresInMinutes" to 10)
    }

    // Profile and 2FA
    on(GET, "/profile/me") { me.profile() }
    on(PUT, "/profile/nickname") { me.nickname = body.need("nickname").trim(); me.profile() }
    on(PUT, "/profile/details") { me.age = body.long("age")?.toInt(); me.gender = body.str("gender"); me.profile() }
    on(PUT, "/profile/identity-key") { me.identityKey = body.need("identityKeyPublic"); null }
    on(PUT, "/profile/client-version") { me.appVersion = body.str("appVersion"); me.appVersionCode = body.long("appVersionCode")?.toInt(); null }
    on(POST, "/profile/avatar") { me.avatar = avatarOf(body); me.avatarVersion = now(); me.profile() }
    on(DELETE, "/profile/avatar") { me.avatar = null; me.avatarVersion = null; me.profile() }
    on(POST, "/profile/delete") { me.deletionRequestedAt = now(); me.profile() }
    on(POST, "/profile/delete/cancel") { me.deletionRequestedAt = null; me.profile() }
    on(GET, "/profile/2fa/status") {
        obj("enabled" to (me.totpConfirmedAt != null), "confirmedAt" to me.totpConfirmedAt, "recoveryCodesRemaining" to me.recoveryCodes.size)
    }
    on(POST, "/profile/2fa/setup") {
        if (me.totpConfirmedAt != null) fail(HttpStatusCode.Conflict, "Two-factor authentication is already on")
        if (!me.checkPassword(body.str("currentPassword") ?: body.str("password"))) fail(HttpStatusCode.Forbidden, "Wrong password")
        val secret = base32(randomBytes(20))
        me.totpSecret = secret
        obj("secret" to secret, "otpauthUri" to "otpauth://totp/Messenger:${me.username}?secret=$secret&issuer=Messenger&algorithm=SHA1&digits=6&period=30")
    }
    on(POST, "/profile/2fa/confirm") {
        val u = me
        val secret = u.totpSecret ?: fail(HttpStatusCode.Conflict, "Set up two-factor authentication first")
        val pass = body.str("currentPassword") ?: body.str("password")
        // The app passes the secret from the setup step in place of the password.
        if (pass != secret && !u.checkPassword(pass)) fail(HttpStatusCode.Forbidden, "Wrong password")
        if (u.totpConfirmedAt != null) fail(HttpStatusCode.Conflict, "Two-factor authentication is already on")
        if (!u.checkCode(body.str("code"))) fail(HttpStatusCode.Forbidden, "Wrong code")
        u.totpConfirmedAt = now()
        newRecoveryCodes(u)
    }
    on(POST, "/profile/2fa/recovery-codes/regenerate") { checkSecondFactor(me); newRecoveryCodes(me) }
    on(POST, "/profile/2fa/disable") {
        checkSecondFactor(me)
        me.totpSecret = null
        me.totpConfirmedAt = null
        me.recoveryCodes.clear()
        null
    }
    on(POST, "/push/token") { me.pushToken = body.str("fcmToken") ?: body.need("token"); null }

    // Users and contacts
    on(GET, "/users/search") { me; st.byName(query("login") ?: bad("login is required"))?.contact() ?: notFound("User") }
    on(GET, "/users/{id}") { me; st.user(id()).contact() }
    on(GET, "/users/{id}/avatar") { me; st.user(id()).avatar ?: notFound("Avatar") }
    on(GET, "/contacts") { me.contacts.mapNotNull { st.users[it]?.contact() } }
    on(POST, "/contacts") {
        val c = body.str("identifier")?.let(st::find) ?: st.user(body.needLong("userId"))
        if (c.id == me.id) bad("You cannot add yourself")
        me.contacts += c.id
        c.contact()
    }
    on(DELETE, "/contacts/{id}") { me.contacts.remove(id()); null }

    // Groups
    on(GET, "/groups") { st.rooms.values.filter { it.kind == "GROUP" && it.member(me.id) }.map(st::groupJson) }
    on(POST, "/groups") {
        val r = Room("GROUP", st.newId(), body.need("name").trim(), me.id)
        (body["memberUserIds"] as? JsonArray)?.forEach { r.roles.putIfAbsent(st.user(it.jsonPrimitive.long).id, "MEMBER") }
        st.rooms[r.id] = r
        st.groupJson(r)
    }
    on(GET, "/groups/{id}") { st.groupJson(room("GROUP")) }
    on(PUT, "/groups/{id}") { st.groupJson(room("GROUP", 1).also { it.name = body.need("name").trim() }) }
    on(POST, "/groups/{id}/members") {
        val r = room("GROUP", 1)
        r.roles.putIfAbsent(st.user(body.needLong("userId")).id, "MEMBER")
        st.groupJson(r)
    }
    on(POST, "/groups/{id}/archive/prepare") {
        val r = room("GROUP", 1)
        val p = obj(
            "prepareId" to randomToken(16), "targetType" to "GROUP", "targetId" to r.id, "userId" to st.user(body.needLong("userId")).id,
            "keyEpoch" to (body.long("keyEpoch") ?: r.keyEpoch), "archiveGen" to (body.long("archiveGen") ?: r.archiveGen),
            "expiresAt" to now() + 600_000,
        )
        st.prepares[p.need("prepareId")] = p
        p
    }
    on(POST, "/groups/{id}/archive/commit") {
        val r = room("GROUP", 1)
        val p = st.prepares[body.str("prepareId") ?: body.need("uploadId")]
            ?.takeIf { it.long("targetId") == r.id && it.needLong("expiresAt") > now() } ?: notFound("Prepared membership")
        st.prepares.values.remove(p)
        r.roles.putIfAbsent(p.needLong("userId"), "MEMBER")
        st.groupJson(r)
    }

    // Channels
    on(GET, "/channels") { st.rooms.values.filter { it.kind == "CHANNEL" && it.member(me.id) }.map { st.channelJson(it, me.id) } }
    on(POST, "/channels") {
        val r = Room("CHANNEL", st.newId(), body.need("name").trim(), me.id)
        r.description = body.str("description")
        r.isPublic = body.str("isPublic") == "true"
        st.rooms[r.id] = r
        st.channelJson(r, me.id)
    }
    on(POST, "/channels/join") {
        val code = body.need("inviteCode").trim().substringAfterLast('/')
        val r = st.rooms.values.firstOrNull { it.kind == "CHANNEL" && it.inviteCode == code } ?: notFound("Channel")
        r.roles.putIfAbsent(me.id, "MEMBER")
        st.channelJson(r, me.id)
    }
    on(GET, "/channels/{id}") {
        val r = st.room("CHANNEL", id())
        if (!r.isPublic && !r.member(me.id)) forbidden()
        st.channelJson(r, me.id)
    }
    on(PUT, "/channels/{id}") {
        val r = room("CHANNEL", 1)
        r.name = body.need("name").trim()
        body.str("description")?.let { r.description = it }
        st.channelJson(r, me.id)
    }
    on(DELETE, "/channels/{id}") { st.rooms.remove(room("CHANNEL", 2).id); null }
    on(PUT, "/channels/{id}/visibility") { room("CHANNEL", 1).also { it.isPublic = body.need("isPublic") == "true" }.let { out(it) } }
    on(POST, "/channels/{id}/invite/regenerate") { room("CHANNEL", 1).also { it.inviteCode = randomToken(9) }.let { out(it) } }
    on(POST, "/channels/{id}/subscribers") {
        val r = room("CHANNEL", 1)
        r.roles.putIfAbsent(st.find(body.str("identifier") ?: body.need("userId")).id, "MEMBER")
        st.channelJson(r, me.id)
    }

    // Shared by groups and channels
    for ((path, kind) in listOf("groups" to "GROUP", "channels" to "CHANNEL")) {
        on(GET, "/$path/{id}/avatar") { room(kind).avatar ?: notFound("Avatar") }
        on(PUT, "/$path/{id}/avatar") {
            val r = room(kind, 1)
            r.avatar = avatarOf(body)
            r.avatarVersion = now()
            out(r)
        }
        // An admin removes a member, the owner anyone; a member removes only himself (leaves).
        on(DELETE, "/$path/{id}/${if (kind == "GROUP") "members" else "subscribers"}/{userId}") {
            val r = room(kind)
            val target = id("userId")
            val mine = r.roles[me.id]
            if (target != me.id && !(mine == "OWNER" || mine == "ADMIN" && r.roles[target] == "MEMBER")) forbidden()
            r.roles.remove(target)
            if (r.roles.isEmpty()) st.rooms.remove(r.id)
            null
        }
        on(POST, "/$path/{id}/admins") {
            val r = room(kind, 2)
            val target = body.needLong("userId")
            if (!r.member(target)) notFound("Member")
            if (target != r.ownerId) r.roles[target] = "ADMIN"
            out(r)
        }
        on(DELETE, "/$path/{id}/admins/{userId}") {
            val r = room(kind, 2)
            if (r.roles[id("userId")] == "ADMIN") r.roles[id("userId")] = "MEMBER"
            null
        }
    }

    // Statuses: one ciphertext per recipient, each recipient sees only his own.
    on(GET, "/statuses") {
        st.statuses.values.filter { it.expiresAt > now() && me.id in it.recipients }.map { s ->
            val r = s.recipients.getValue(me.id)
            obj(
                "id" to s.id, "authorUserId" to s.author, "contentType" to s.contentType, "ciphertext" to r.str("ciphertext"),
                "nonce" to r.str("nonce"), "hmacSha256" to r.str("hmacSha256"), "mimeType" to r.str("mimeType"),
                "createdAt" to s.createdAt, "expiresAt" to s.expiresAt, "seenAt" to s.seen[me.id],
            )
        }
    }
    on(GET, "/statuses/mine") {
        st.statuses.values.filter { it.author == me.id && it.expiresAt > now() }.map { s ->
            obj(
                "id" to s.id, "contentType" to s.contentType, "createdAt" to s.createdAt, "expiresAt" to s.expiresAt,
                "viewers" to s.recipients.keys.filter { it in s.seen }.map { obj("userId" to it, "seenAt" to s.seen[it]) },
            )
        }
    }
    on(POST, "/statuses") {
        val recipients = (body["recipients"] as? JsonArray ?: bad("recipients is required")).associate {
            val r = it.jsonObject
            r.need("ciphertext")
            r.need("nonce")
            st.user(r.needLong("recipientUserId")).id to r
        }
        val s = Status(st.newId(), me.id, body.str("contentType") ?: "TEXT", recipients)
        st.statuses[s.id] = s
        obj("id" to s.id, "authorUserId" to s.author, "contentType" to s.contentType, "createdAt" to s.createdAt, "expiresAt" to s.expiresAt)
    }
    on(DELETE, "/statuses/{id}") {
        val s = st.statuses[id()] ?: notFound("Status")
        if (s.author != me.id) forbidden()
        st.statuses.remove(s.id)
        null
    }
    on(POST, "/statuses/{id}/seen") {
        val s = st.statuses[id()] ?: notFound("Status")
        if (me.id !in s.recipients) forbidden()
        s.seen.putIfAbsent(me.id, now())
        null
    }

    // Calls, files, archive
    for (m in listOf(GET, POST)) on(m, "/calls/session") {
        val t = randomToken()
        st.callTokens[t] = me.id
        obj(
            "enabled" to true, "mode" to "GATEWAY", "gatewayUrl" to st.gatewayUrl, "token" to t,
            "expiresAt" to now() + 3600_000, "iceServers" to emptyList<Any>(),
        )
    }
    on(POST, "/files/upload-session") {
        val size = body.needLong("sizeBytes")
        if (size <= 0 || size > MAX_BLOB) fail(HttpStatusCode.PayloadTooLarge, "File too large")
        val type = body.need("targetType")
        val ids = if (type.equals("DIRECT", true)) setOf(st.user(body.needLong("targetId")).id, me.id)
        else st.target(type, body.needLong("targetId")).also { if (!it.member(me.id)) forbidden() }.roles.keys
        val b = Blob(randomToken(18), randomToken(), now() + 3600_000, ids.associateBy { randomToken() })
        st.blobs[b.id] = b
        obj(
            "baseUrl" to st.relayUrl, "blobId" to b.id, "uploadToken" to b.token, "expiresAt" to b.expiresAt,
            "recipients" to b.caps.map { (cap, id) -> obj("userId" to id, "capability" to cap) },
        )
    }
    on(POST, "/archive/session") { st.archiveSession(me.id, st.target(body.need("targetType"), body.needLong("targetId")), body.str("op") ?: "publish") }
    on(GET, "/archive/{type}/{id}/bootstrap") {
        val r = st.target(param("type"), id())
        obj("readSession" to st.archiveSession(me.id, r, "read"), "state" to r.archiveState())
    }
    on(GET, "/archive/{type}/{id}/state") {
        val r = st.target(param("type"), id())
        if (!r.member(me.id)) forbidden()
        r.archiveState()
    }

    // The assistant answers from the request itself: it streams the last user message back, word by word.
    post("/ai/chat") {
        val signedIn = synchronized(st) { bearer(call)?.let { st.accessTokens[it] } != null }
        if (!signedIn) return@post call.respondJson(HttpStatusCode.Unauthorized, obj("error" to "invalid_or_expired_token"))
        val messages = runCatching { Json.parseToJsonElement(call.receiveText()).jsonObject.getValue("messages").jsonArray }.getOrNull()
        val question = messages?.lastOrNull { (it as? JsonObject)?.str("role") == "user" }?.jsonObject?.str("content")
        call.respondTextWriter(ContentType.Text.EventStream) {
            if (question.isNullOrBlank()) {
                write("data: ${obj("type" to "error", "message" to "The request holds no user message")}\n\n")
                return@respondTextWriter
            }
            for (w in Regex("\\S+\\s*").findAll(question)) {
                write("data: ${obj("type" to "delta", "delta" to w.value, "text" to w.value)}\n\n")
                flush()
            }
            write("data: ${obj("type" to "done")}\n\n")
        }
    }
}

const val MAX_BLOB = 100L shl 20
