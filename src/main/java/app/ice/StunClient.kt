package app.ice

import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom

/**
 * STUN binding requests over the peer link's socket (the STUN part that R8 merged into
 * app/secure/DelegatingHolder.kt). delegate is the link's UdpRelay.
 */
class StunClient(var delegate: Any?) {

  /** Sends a binding request to the server and returns the mapped address from its answer. */
  suspend fun requestPeerAddress(serverPort: Int, timeoutMs: Long, serverHost: String): InetSocketAddress? {
    val transactionId = ByteArray(12)
    SecureRandom().nextBytes(transactionId)
    val payload: ByteArray = ByteArray(0)
    // 20-byte header: message type, payload length, magic cookie 0x2112A442, transaction id
    val header: ByteArray = ByteArray(20)
    StunUtils.writeUnsignedShort(header, 0, 1)
    // Length is 0 because the request carries no attributes.
    StunUtils.writeUnsignedShort(header, 2, 0)
    // 33, 18, 164, 66 are 0x21, 0x12, 0xA4, 0x42, the magic cookie in big-endian order.
    header[4] = 33.toByte()
    header[5] = 18.toByte()
    header[6] = 164.toByte()
    header[7] = 66.toByte()
    System.arraycopy(transactionId, 0, header, 8, 12)
    val packet = header + payload
    val socketAddress = InetSocketAddress(
            InetAddress.getByName(serverHost),
            serverPort
    )
    val resp: StunMessage = (delegate as UdpRelay).sendRequest(
      packet,
      transactionId,
      socketAddress,
      timeoutMs
    ) ?: return null
    var gotAddress: InetSocketAddress? = null
    // Attribute 0x0020 (XOR-MAPPED-ADDRESS) is preferred. 0x0001 (MAPPED-ADDRESS) is the fallback.
    val xorMapped = resp.findAttribute(32)
    val mapped = resp.findAttribute(1)

    if (xorMapped != null) {
      gotAddress = StunUtils.parseXorMappedAddress(xorMapped.value)
    } else if (mapped != null) {
      val mappedBytes = mapped.value
      // Family 1 is IPv4 with a 4-byte address, family 2 is IPv6 with a 16-byte address.
      val family = if (mappedBytes.size >= 4) mappedBytes[1].toInt() and 0xFF else 0
      val addressLength = when (family) { 1 -> 4; 2 -> 16; else -> 0 }
      if (addressLength > 0 && mappedBytes.size >= 4 + addressLength) {
        // Port is big-endian at bytes 2–3. Bytes 0x1F, 0x90 give 8080.
        val port = ((mappedBytes[2].toInt() and 0xFF) shl 8) or (mappedBytes[3].toInt() and 0xFF)
        // The address is read from offset 4 with the length given by the family.
        val ipBytes = mappedBytes.copyOfRange(4, 4 + addressLength)
        gotAddress = InetSocketAddress(InetAddress.getByAddress(ipBytes), port)
      }
    }
    // Stays null when the response has neither attribute.
    return gotAddress
  }
}
