// Stand-in for the public STUN server of the app's direct peer link (RFC 5389 binding requests only):
// answers each binding request on 127.0.0.1 with the sender's address as XOR-MAPPED-ADDRESS.
package stubs.server

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import kotlin.concurrent.thread

/** `val stun = StunResponder()`: [url] is the app's STUN setting ("stun:127.0.0.1:port"); [stop] ends it. */
class StunResponder {
    private val socket = DatagramSocket(0, InetAddress.getByName("127.0.0.1"))
    val url = "stun:127.0.0.1:${socket.localPort}"

    init {
        thread(isDaemon = true, name = "stub-stun") {
            val buf = ByteArray(1500)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buf, buf.size)
                runCatching { socket.receive(packet) }.onFailure { return@thread }
                val req = ByteBuffer.wrap(buf, 0, packet.length)
                if (packet.length < 20 || req.getShort(0).toInt() != 1 || req.getInt(4) != COOKIE) continue
                val out = ByteBuffer.allocate(32)
                out.putShort(0x0101).putShort(12).putInt(COOKIE).put(buf, 8, 12)
                out.putShort(0x0020).putShort(8).put(0).put(1).putShort((packet.port xor 0x2112).toShort())
                out.putInt(ByteBuffer.wrap(packet.address.address).int xor COOKIE)
                runCatching { socket.send(DatagramPacket(out.array(), 32, packet.socketAddress)) }
            }
        }
    }

    fun stop() = socket.close()

    private companion object {
        const val COOKIE = 0x2112A442
    }
}
