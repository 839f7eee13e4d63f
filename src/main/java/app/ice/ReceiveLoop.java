/*
 * Coroutine body that blocks on the relay's socket while running is true. It reads each datagram
 * into one reused buffer and passes the buffer, the received length and the sender's address to
 * UdpRelay.onPacket.
 */
package app.ice;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;

public final class ReceiveLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UdpRelay relay;

    public ReceiveLoop(UdpRelay relay, Continuation continuation) {
        super(2, continuation);
        this.relay = relay;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // invoke makes a fresh copy through create and runs its body at once. Since the body never
        // suspends, invoke returns only after the loop has ended.
        ReceiveLoop loop = (ReceiveLoop) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReceiveLoop(relay, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // One buffer is reused for every packet, so onPacket must read only the given length.
        // Bytes past that length are left over from earlier packets. A datagram longer than 2048
        // bytes is cut to fit the buffer.
        byte[] buffer = new byte[2048];
        // Receive datagrams until the relay stops running
        while (relay.running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                relay.socket.receive(packet);
                UdpRelay.onPacket(relay, buffer, packet.getLength(), new InetSocketAddress(packet.getAddress(), packet.getPort()));
            } catch (Exception e) {
                // While running is still true, a receive error is ignored and the loop waits for
                // the next packet. Once running is false, an error ends the loop.
                if (!relay.running) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
