package app.ice

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The UDP socket of the direct peer link. Punches and peer data go out through sendTo; ReceiveLoop
 * hands every datagram to onPacket, which completes a waiting STUN request with its answer and
 * passes everything else to onDatagram.
 */
class UdpRelay(
    private val onDatagram: Function2<InetSocketAddress, ByteArray, Any?>,
    private val onRelayed: Function2<InetSocketAddress, ByteArray, Any?>,
) {
    @JvmField val socket = DatagramSocket()
    @JvmField @Volatile var running = false
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pending = ConcurrentHashMap<String, CompletableDeferred<StunMessage>>()

    fun sendTo(address: InetSocketAddress, data: ByteArray) {
        runCatching { socket.send(DatagramPacket(data, data.size, address)) }
    }

    /** Sends a STUN request and waits up to timeoutMs for the answer with the same transaction id. */
    suspend fun sendRequest(packet: ByteArray, transactionId: ByteArray, address: InetSocketAddress, timeoutMs: Long): StunMessage? {
        val key = hex(transactionId)
        val answer = CompletableDeferred<StunMessage>()
        pending[key] = answer
        try {
            sendTo(address, packet)
            return withTimeoutOrNull(timeoutMs) { answer.await() }
        } finally {
            pending.remove(key)
        }
    }

    companion object {
        private const val MAGIC_COOKIE = 0x2112A442

        @JvmStatic
        fun onPacket(relay: UdpRelay, buffer: ByteArray, length: Int, from: InetSocketAddress) {
            val data = buffer.copyOf(length)
            val message = parseStun(data)
            if (message != null) {
                relay.pending[hex(message.transactionId)]?.complete(message)
                return
            }
            relay.onDatagram.invoke(from, data)
        }

        /** A STUN message: 20-byte header with the magic cookie, then 4-byte aligned attributes. */
        private fun parseStun(data: ByteArray): StunMessage? {
            if (data.size < 20 || (data[0].toInt() and 0xC0) != 0) return null
            val cookie = java.nio.ByteBuffer.wrap(data, 4, 4).int
            val length = StunUtils.readUnsignedShort(2, data)
            if (cookie != MAGIC_COOKIE || 20 + length > data.size) return null
            val attributes = ArrayList<StunAttribute>()
            var offset = 20
            while (offset + 4 <= 20 + length) {
                val type = StunUtils.readUnsignedShort(offset, data)
                val size = StunUtils.readUnsignedShort(offset + 2, data)
                if (offset + 4 + size > data.size) break
                attributes.add(StunAttribute(type, data.copyOfRange(offset + 4, offset + 4 + size)))
                offset += 4 + (size + 3) / 4 * 4
            }
            return StunMessage(StunUtils.readUnsignedShort(0, data), data.copyOfRange(8, 20), attributes)
        }

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    }
}
