// Stand-in for the app's own messaging server, which cannot be had here: the WebSocket /ws and the
// call gateway /gateway (jobs.md B4), the file relay /v1/blobs (B5) and the archive relay /v1/targets (B6).
package stubs.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Route
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import io.ktor.websocket.send
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Relays Envelopes (one JSON object per text frame) between connected users, with "from" set to the
 * sender's id. Envelopes for a user who is not connected wait until he is; call envelopes go to his
 * gateway connection if he has one.
 */
class Hub(private val st: ServerState) {
    private class Conn(val userId: Long, val gateway: Boolean, val ws: DefaultWebSocketServerSession)

    private val conns = mutableListOf<Conn>()
    private val pending = HashMap<Long, MutableList<String>>()
    private val statusOf = HashMap<Long, String>()

    /** Presence as the app reads it: "online", and "status" once the user set one. */
    private fun presence(userId: Long, online: Boolean) = obj(
        "type" to "presence", "id" to randomToken(12), "from" to userId.toString(), "timestamp" to now(),
        "payload" to mapOf("online" to online.toString(), "status" to statusOf[userId]?.takeIf { online }),
    ).toString()

    private fun online(userId: Long) = conns.any { it.userId == userId && !it.gateway }

    private suspend fun deliver(frames: List<Pair<Conn, String>>) = frames.forEach { (c, text) -> runCatching { c.ws.send(text) } }

    /** Presence of [userId] to every other connected user. */
    private fun presenceFrames(userId: Long, online: Boolean) = presence(userId, online).let { p ->
        conns.filter { !it.gateway && it.userId != userId }.map { it to p }
    }

    suspend fun serve(ws: DefaultWebSocketServerSession, gateway: Boolean) {
        val token = bearer(ws.call)
        val userId = synchronized(st) { token?.let { (if (gateway) st.callTokens else st.accessTokens)[it] } }
        if (userId == null) {
            ws.close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "invalid_token"))
            return
        }
        val me = Conn(userId, gateway, ws)
        deliver(synchronized(st) {
            val first = !gateway && !online(userId)
            conns += me
            if (gateway) emptyList() else {
                val others = conns.filter { !it.gateway && it.userId != userId }.map { it.userId }.distinct()
                others.map { me to presence(it, true) } + pending.remove(userId).orEmpty().map { me to it } +
                    (if (first) presenceFrames(userId, true) else emptyList())
            }
        })
        try {
            for (frame in ws.incoming) if (frame is Frame.Text) receive(me, frame.readText())
        } finally {
            deliver(synchronized(st) {
                conns.remove(me)
                if (!gateway && !online(userId)) presenceFrames(userId, false) else emptyList()
            })
        }
    }

    private suspend fun receive(c: Conn, text: String) {
        val env = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
        val type = env.str("type") ?: return
        val payload = (env["payload"] ?: env["data"]) as? JsonObject
        when (type) {
            "heartbeat" -> return c.ws.send(obj("type" to "ack", "id" to env.str("id"), "timestamp" to now()).toString())
            "set_status" -> return deliver(synchronized(st) {
                statusOf[c.userId] = payload?.str("status") ?: "ONLINE"
                presenceFrames(c.userId, true)
            })
        }
        val out = JsonObject(
            env + mapOf(
                "from" to JsonPrimitive(c.userId.toString()),
                "timestamp" to (env["timestamp"]?.takeUnless { it is JsonNull } ?: JsonPrimitive(now())),
            ),
        ).toString()
        val call = type.startsWith("call_")
        deliver(synchronized(st) {
            val room = (env.str("groupId") ?: env.str("channelId"))?.toLongOrNull()?.let { st.rooms[it] }
            val to = if (room != null) room.roles.keys.takeIf { room.member(c.userId) }.orEmpty() - c.userId
            else setOfNotNull(env.str("to")?.toLongOrNull()?.takeIf { it in st.users })
            val frames = mutableListOf<Pair<Conn, String>>()
            for (u in to) {
                val gw = conns.filter { it.userId == u && it.gateway }
                val targets = if (call && gw.isNotEmpty()) gw else conns.filter { it.userId == u && !it.gateway }
                targets.forEach { frames += it to out }
                if (targets.isNotEmpty()) continue
                if (!call) pending.getOrPut(u) { mutableListOf() } += out
                else if (type == "call_invite") frames += c to obj(
                    "type" to "error", "id" to randomToken(12), "timestamp" to now(), "from" to u.toString(),
                    "payload" to mapOf("code" to "callee_offline", "message" to "The user is offline", "callId" to payload?.str("callId")),
                ).toString()
            }
            if (!call) frames += c to obj("type" to "server_ack", "id" to env.str("id"), "timestamp" to now()).toString()
            frames
        })
    }
}

/** The file relay: prepare the grants, upload the ciphertext once, download by capability with a lease, confirm. */
fun Route.fileRelay(st: ServerState) {
    fun Ctx.blob() = st.blobs[param("blobId")]?.takeIf { it.expiresAt > now() } ?: notFound("Blob")
    api(st, POST, "/v1/blobs/prepare") {
        val b = st.blobs.values.firstOrNull { it.token == token && it.expiresAt > now() }
            ?: fail(HttpStatusCode.Unauthorized, "invalid_or_expired_token")
        val caps = (body["grants"] ?: bad("grants is required")).jsonArray.map { it.jsonObject.need("capability") }.toSet()
        if (caps.isEmpty() || !b.caps.keys.containsAll(caps)) bad("Unknown capability")
        b.granted = caps
        obj("blobId" to b.id, "uploadPath" to "/v1/blobs/${b.id}", "expiresAt" to b.expiresAt)
    }
    api(st, PUT, "/v1/blobs/{blobId}") {
        val b = blob()
        if (token != b.token) fail(HttpStatusCode.Unauthorized, "invalid_or_expired_token")
        if (b.granted.isEmpty()) fail(HttpStatusCode.Conflict, "Prepare the upload first")
        if (b.data != null) fail(HttpStatusCode.Conflict, "Already uploaded")
        if (bytes.isEmpty()) bad("Empty upload")
        if (bytes.size > MAX_BLOB) fail(HttpStatusCode.PayloadTooLarge, "File too large")
        b.data = bytes
        obj("blobId" to b.id, "size" to bytes.size, "state" to "UPLOADED")
    }
    api(st, GET, "/v1/blobs/{blobId}") {
        val b = blob()
        val cap = call.request.headers["X-Relay-Capability"]
        if (cap == null || cap !in b.granted || cap in b.confirmed) fail(HttpStatusCode.Forbidden, "Invalid capability")
        val data = b.data ?: notFound("Blob")
        val lease = randomToken(16)
        b.leases[lease] = cap
        call.response.headers.append("X-Relay-Lease", lease)
        data
    }
    api(st, POST, "/v1/blobs/{blobId}/confirm") {
        val b = blob()
        val cap = b.leases[body.need("leaseId")]
        val sent = call.request.headers["X-Relay-Capability"]
        if (cap == null || sent != cap && sent != b.token) fail(HttpStatusCode.Forbidden, "Invalid lease")
        b.confirmed += cap
        val deleted = b.confirmed.containsAll(b.granted)
        if (deleted) st.blobs.remove(b.id)
        obj("blobId" to b.id, "confirmed" to true, "deleted" to deleted)
    }
}

/** The archive relay: items in sequence and key wraps per group or channel, behind an archive session token. */
fun Route.archiveRelay(st: ServerState) {
    fun Ctx.session(write: Boolean): ArchiveSession {
        val s = st.archiveSessions[token]?.takeIf { it.expiresAt > now() } ?: fail(HttpStatusCode.Unauthorized, "invalid_or_expired_token")
        if (st.target(param("type"), id()) !== s.room || write && s.op == "read" || !s.room.member(s.userId)) forbidden()
        return s
    }
    val path = "/v1/targets/{type}/{id}"
    api(st, GET, "$path/items") {
        val items = session(false).room.items
        val limit = (query("limit")?.toIntOrNull() ?: 50).coerceIn(1, 500)
        val after = query("cursor")?.toLongOrNull() ?: 0
        val rest = items.filter { it.needLong("sequence") > after }
        val page = rest.take(limit)
        obj("items" to page, "nextCursor" to (page.lastOrNull()?.str("sequence") ?: query("cursor")), "hasMore" to (rest.size > limit))
    }
    api(st, POST, "$path/items") {
        val s = session(true)
        val itemId = body.need("id")
        body.need("itemKind")
        if (body.need("contentMode") == "ciphertext") body.need("ciphertext") else body.need("plaintextJson")
        val items = s.room.items
        val i = items.indexOfFirst { it.str("id") == itemId }
        if (i >= 0) {
            // The same id again is an edit or a deletion of that item: it keeps its sequence and proof.
            items[i] = JsonObject(items[i] + (body - setOf("createdAtMs", "sequence", "senderUserId", "archiveProof")))
            return@api obj("id" to itemId, "sequence" to items[i].needLong("sequence"), "archiveProof" to items[i].str("archiveProof"), "created" to false)
        }
        val seq = items.size + 1L
        val proof = sha256Hex("${s.room.kind}:${s.room.id}:$seq:$itemId:$body".toByteArray())
        items += JsonObject(body + obj("sequence" to seq, "senderUserId" to s.userId, "archiveProof" to proof))
        obj("id" to itemId, "sequence" to seq, "archiveProof" to proof, "created" to true)
    }
    api(st, POST, "$path/key-wraps") {
        val s = session(true)
        val w = obj(
            "keyEpoch" to body.needLong("keyEpoch"), "userId" to st.user(body.needLong("userId")).id,
            "wrappedCiphertext" to body.need("wrappedCiphertext"), "wrappedNonce" to body.need("wrappedNonce"),
            "wrappedHmac" to body.need("wrappedHmac"), "wrappedByUserId" to s.userId, "createdAtMs" to now(),
        )
        s.room.wraps[w.needLong("keyEpoch").toInt() to w.needLong("userId")] = w
        w
    }
    api(st, GET, "$path/key-wraps") { session(false).let { s -> s.room.wraps.values.filter { it.long("userId") == s.userId } } }
}
