package app.ice;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public final class StunUtils {
    /**
     * Expects the attribute value with the port at offset 2 and four IPv4 address bytes at offsets
     * 4 to 7. A value shorter than 8 bytes throws.
     */
    public static InetSocketAddress parseXorMappedAddress(byte[] value) {
        try {
            // Port is XOR-ed with the upper 16 bits of the STUN magic cookie
            int port = (readUnsignedShort(2, value) ^ 0x2112) & 0xffff;
            int cookieInt = 0x2112A442;
            // putInt writes big-endian, so the cookie bytes are 21 12 A4 42, in the same order as
            // the address bytes.
            byte[] cookie = ByteBuffer.allocate(4).putInt(cookieInt).array();
            byte[] address = new byte[4];
            for (int i = 0; i < 4; i++) {
                address[i] = (byte) (value[i + 4] ^ cookie[i]);
            }

            return new InetSocketAddress(InetAddress.getByAddress(address), port);
        } catch (Throwable thrown) {
            // Checked exceptions, such as UnknownHostException, are rethrown here unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Reads a big-endian unsigned short from [bytes] at [offset]. */
    public static int readUnsignedShort(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
    }

    /** Writes [value] as a big-endian unsigned short into [bytes] at [offset]. */
    public static void writeUnsignedShort(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) ((value >>> 8) & 0xff);
        bytes[offset + 1] = (byte) (value & 0xff);
    }

    /** Rethrows [thrown] without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
