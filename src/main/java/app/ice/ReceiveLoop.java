package app.ice;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;

public final class ReceiveLoop extends c6.i_2 implements j6.e_2 {
    public final UdpRelay relay;

    public ReceiveLoop(UdpRelay relay, a6.d_2 continuation) {
        super(2, continuation);
        this.relay = relay;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        v6.z_2 scope = (v6.z_2) p1;
        ReceiveLoop loop = (ReceiveLoop) l((a6.d_2) p2, scope);
        W5.z_2 unit = W5.z_2.a;
        loop.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 completion, Object value) {
        return new ReceiveLoop(relay, completion);
    }

    @Override
    public final Object o(Object result) {
        O2.w_2.H(result);
        // One buffer is reused for every packet, so each receive overwrites the last. Datagrams
        // longer than 2048 bytes are truncated to that length.
        byte[] buffer = new byte[2048];
        // Receive datagrams until the relay stops running
        while (relay.running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                relay.socket.receive(packet);
                // Only the first getLength() bytes of the buffer belong to this packet.
                UdpRelay.onPacket(relay, buffer, packet.getLength(), new InetSocketAddress(packet.getAddress(), packet.getPort()));
            } catch (Exception e) {
                // Errors while running are ignored and receiving goes on. Once running is false, a
                // failed receive ends the loop.
                if (!relay.running) {
                    break;
                }
            }
        }
        return W5.z_2.a;
    }
}
