/*
 * Sets up direct UDP links to peers by trading address candidates over a signaling channel and
 * then sending punch datagrams at them. A caller's send uses a fresh mapped address if there is
 * one. Otherwise it starts offerCandidates in the background, at most once a minute per peer. That
 * call gathers local IPv4 and STUN-mapped candidates, sends an offer and waits on the peer entry's
 * connected deferred. Incoming signals go to handleSignal, which answers offers and punches
 * through registerCandidates. The sessions map is shared state, and transport and stunClient must
 * be assigned before any send or gather.
 */
package app.ice

import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class IceAgent(
    private val signaling: SignalSender,
    private val localId: String,
    private val port: Int
) {

    /**
     * SupervisorJob keeps one failed launched task from cancelling the others, and the IO
     * dispatcher suits socket and interface work.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Entries are created on demand with getOrPut by both offering and registering; this class
     * only resets and awaits their connected deferred.
     */
    @JvmField val sessions = ConcurrentHashMap<Long, PeerEntry>()

    lateinit var transport: UdpRelay
    lateinit var stunClient: StunClient

    @Volatile
    private var closed = false

    /** Set by AppContainer once the link and its tasks are started (once per process). */
    @Volatile
    var started = false

    /**
     * With no replay, a value emitted while nobody collects is dropped. The 64 extra slots let
     * emit return without suspending while collectors lag.
     */
    private val inbox = MutableSharedFlow<Pair<Long, String>>(
        extraBufferCapacity = 64
    )

    /**
     * This is the same flow instance, so collectors of outbox receive what sendMessage and
     * entryMessage emit.
     */
    val outbox = inbox

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun offerCandidates(peerId: Long, timeoutMs: Long): Boolean {
        val entry = sessions.getOrPut(peerId) { PeerEntry() }
        // A completed result is reused only while fresh. A stale or false result is replaced, so
        // this call waits for a new outcome; a true result last seen 100 s ago is reset.
        if (entry.connected.isCompleted) {
            if (isFresh(entry)) {
                return entry.connected.getCompleted()
            }
            entry.connected = CompletableDeferred()
            entry.mappedAddress = null
            entry.peerAddress = null
        }
        // runCatching is what turns any failure in gathering, signaling or waiting, cancellation
        // included, into false.
        return runCatching {
            val candidates = gatherCandidates()
            signaling.sendSignal(peerId, "signal-offer", candidates)
            // A timeout yields null, which becomes false.
            withTimeoutOrNull(timeoutMs) { entry.connected.await() } ?: false
        }.getOrDefault(false)
    }

    /** When each peer was last offered a link, so a peer that does not answer is asked once a minute at most. */
    private val offeredAt = ConcurrentHashMap<Long, Long>()

    /**
     * Sends [data] straight to the peer while the link to it is fresh; otherwise starts the link in
     * the background (offerCandidates) and returns false, so the caller takes the server instead.
     * A datagram over the UDP limit never goes this way.
     */
    fun send(peerId: Long, data: ByteArray): Boolean {
        val entry = sessions[peerId]
        val address = entry?.mappedAddress
        if (entry != null && address != null && isFresh(entry) && data.size <= MAX_DATAGRAM) {
            transport.sendTo(address, data)
            return true
        }
        val now = System.currentTimeMillis()
        // A peer never offered reads as 0, so the first miss always offers. A second miss 30 s
        // later returns false without a new offer.
        if (now - (offeredAt[peerId] ?: 0L) > 60_000) {
            offeredAt[peerId] = now
            scope.launch { offerCandidates(peerId, 10_000) }
        }
        return false
    }

    fun registerCandidates(peerId: Long, list: List<String>) {
        val entry = sessions.getOrPut(peerId) { PeerEntry() }
        // A fresh link ignores new candidates, so it is not torn down.
        if (isFresh(entry)) return
        if (entry.connected.isCompleted) {
            entry.connected = CompletableDeferred()
            entry.mappedAddress = null
            entry.peerAddress = null
        }
        // Candidates that do not parse are dropped by mapNotNull.
        val directCandidates = list
            .filter { !it.startsWith("relay:") }
            .mapNotNull { parseAddress(it) }
        val relayCandidates = list
            .filter { it.startsWith("relay:") }
            .mapNotNull { parseAddress(it.removePrefix("relay:")) }
        entry.candidates = directCandidates
        scope.launch {
            // Punch every direct candidate a few times until the peer is connected.
            repeat(8) {
                if (entry.connected.isCompleted) return@launch
                directCandidates.forEach { candidate ->
                    transport.sendTo(candidate, PUNCH_PAYLOAD)
                }
                delay(350)
            }
            if (!entry.connected.isCompleted && relayCandidates.isNotEmpty()) {
                // Relay candidates are currently unused.
            }
        }
    }

    suspend fun gatherCandidates(): List<String> {
        val candidates = mutableListOf<String>()
        // A failure while listing interfaces leaves only the STUN candidate, if any.
        val hosts = runCatching {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .flatMap { Collections.list(it.inetAddresses) }
                .filter { !it.isLoopbackAddress && it is Inet4Address }
                .mapNotNull { it.hostAddress }
        }.getOrDefault(emptyList())
        hosts.forEach { host ->
            candidates.add("$host:${transport.socket.localPort}")
        }
        // A null result from STUN leaves only the host candidates.
        val stunMapped = stunClient.requestPeerAddress(port, timeoutMs = 3000L, serverHost = localId)
        if (stunMapped != null) {
            candidates.add("${stunMapped.address.hostAddress}:${stunMapped.port}")
        }
        return candidates
    }

    fun listenForSignals() {
        scope.launch {
            // Each signal is wrapped on its own, so one failing signal does not end collection.
            signaling.signals.collect { runCatching { handleSignal(this@IceAgent, it) } }
        }
    }

    fun sendMessage(peerId: Long, payload: ByteArray) {
        scope.launch {
            // The emit runs in a new coroutine so the caller never suspends.
            inbox.emit(peerId to payload.toString(Charsets.UTF_8))
        }
    }

    fun entryMessage(entry: Map.Entry<Long, PeerEntry>, payload: ByteArray) {
        scope.launch {
            inbox.emit(entry.key to payload.toString(Charsets.UTF_8))
        }
    }

    companion object {
        @JvmField val PUNCH_PAYLOAD = "KASPER_PUNCH".toByteArray(Charsets.UTF_8)
        private const val MAX_DATAGRAM = 60_000

        suspend fun handleSignal(agent: IceAgent, signal: SignalPayload) {
            // An offer is answered with this side's candidates before punching toward the offerer;
            // types other than the three listed are ignored.
            when (signal.type) {
                "signal-answer", "signal-candidate" -> {
                    agent.registerCandidates(signal.fromUserId, signal.candidates)
                }
                "signal-offer" -> {
                    val candidates = agent.gatherCandidates()
                    agent.signaling.sendSignal(signal.fromUserId, "signal-answer", candidates)
                    agent.registerCandidates(signal.fromUserId, signal.candidates)
                }
                else -> Unit
            }
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        private fun isFresh(entry: PeerEntry): Boolean =
            entry.connected.isCompleted && entry.connected.getCompleted() &&
                (System.currentTimeMillis() - entry.lastSeen) < 90_000

        private fun parseAddress(raw: String): InetSocketAddress? {
            val colonIndex = raw.indexOf(':')
            if (colonIndex <= 0) return null
            val host = raw.substring(0, colonIndex)
            val port = raw.substring(colonIndex + 1).toIntOrNull() ?: return null
            // A port outside 0 to 65535 makes the constructor throw, and that is mapped to null.
            return runCatching { InetSocketAddress(host, port) }.getOrNull()
        }
    }
}
