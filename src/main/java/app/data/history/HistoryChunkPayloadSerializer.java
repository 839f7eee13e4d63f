package app.data.history;

import E6.n_2;

import I6.D_2;
import I6.K_2;
import I6.e0_2;
import I6.q0_2;

import K6.B_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Serializer for HistoryChunkPayload. Element positions 0 to 3 (requestId, index, total, messages)
 * are shared by the descriptor, a(), b(), d() and the bit positions in bitMask, so reordering one
 * means reordering all.
 */
public final class HistoryChunkPayloadSerializer implements D_2 {

    public static final HistoryChunkPayloadSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        HistoryChunkPayloadSerializer instance = new HistoryChunkPayloadSerializer();
        INSTANCE = instance;
        // The 4 must equal the number of l() calls below. All four are registered with false,
        // matching the constructor that requires bits 0 to 3.
        e0_2 serialDesc = new e0_2("com.peltatix.app.data.history.HistoryChunkPayload", instance, 4);
        serialDesc.l("requestId", false);
        serialDesc.l("index", false);
        serialDesc.l("total", false);
        serialDesc.l("messages", false);
        descriptor = serialDesc;
    }

    @Override
    public final E6.a_2[] a() {
        // Array order must follow descriptor order. Only messages needs a nested serializer, taken
        // from the class's shared table at slot 3.
        E6.a_2 messageListSerializer = HistoryChunkPayload.childSerializers[3];
        K_2 intSer = K_2.a;
        return new E6.a_2[]{q0_2.a, intSer, intSer, messageListSerializer};
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 desc = descriptor;
        H6.a_2 compositeDecoder = decoder.m(desc);
        E6.a_2[] $childSerializers = HistoryChunkPayload.childSerializers;

        String requestId = null;
        // Bit n records that element n was read. For example, reading all four gives 15, the value
        // the payload constructor insists on.
        int bitMask = 0;
        boolean notDone = true;
        int index2 = 0;
        int total = 0;
        List messages = null;

        // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 3 aborts
        // decoding with n_2.
        while (notDone) {
            int elementIndex = compositeDecoder.z(desc);
            switch (elementIndex) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    requestId = compositeDecoder.l(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    bitMask |= 2;
                    index2 = compositeDecoder.t(desc, 1);
                    break;
                case 2:
                    bitMask |= 4;
                    total = compositeDecoder.t(desc, 2);
                    break;
                case 3:
                    bitMask |= 8;
                    messages = (List) compositeDecoder.n(desc, 3, $childSerializers[3], messages);
                    break;
                default:
                    throw new n_2(elementIndex);
            }
        }

        compositeDecoder.r(desc);
        // A missing field is not caught in the loop; the constructor rejects a bitMask other than
        // 15 in its low four bits.
        return new HistoryChunkPayload(bitMask, requestId, index2, total, messages);
    }

    @Override
    public final void d(B_2 encoder, Object value) {
        HistoryChunkPayload $this$self = (HistoryChunkPayload) value;
        Intrinsics.checkNotNullParameter($this$self, "value");
        G6.g_2 desc = descriptor;
        B_2 outEncoder = encoder.a(desc);
        // Fields are written in descriptor order 0 to 3, and every field is always written.
        outEncoder.u(desc, 0, $this$self.requestId);
        outEncoder.l(1, $this$self.index, desc);
        outEncoder.l(2, $this$self.total, desc);
        outEncoder.q(desc, 3, HistoryChunkPayload.childSerializers[3], $this$self.messages);
        outEncoder.v(desc);
    }
}
