package app.remote;

/**
 * Reads and writes ErrorResponse as three string elements: error, message and code, at indices 0,
 * 1 and 2.
 */
public final class ErrorResponseSerializer implements I6.D_2 {
    public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // The count 3 and the order of the names below fix each element's index, and a(), b() and
        // d() depend on that order.
        I6.e0_2 serialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ErrorResponse", INSTANCE, 3);
        serialDescriptor.l("error", true);
        serialDescriptor.l("message", true);
        serialDescriptor.l("code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        E6.a_2 errorSerializer = w1.g_2.G(stringSerializer);
        E6.a_2 messageSerializer = w1.g_2.G(stringSerializer);
        E6.a_2 codeSerializer = w1.g_2.G(stringSerializer);
        return new E6.a_2[]{errorSerializer, messageSerializer, codeSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoder = decoder.m(serialDescriptor);
        String error = null;
        boolean reading = true;
        int seen = 0;
        String message = null;
        String code = null;
        // Each element read sets bit 1 << index in seen. The ErrorResponse constructor nulls any
        // field whose bit is clear, so an empty object yields all three fields null.
        while (reading) {
            int index = compositeDecoder.z(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                error = (String) compositeDecoder.q(serialDescriptor, 0, I6.q0_2.a, error);
                seen |= 1;
            } else if (index == 1) {
                message = (String) compositeDecoder.q(serialDescriptor, 1, I6.q0_2.a, message);
                seen |= 2;
            } else if (index != 2) {
                throw new E6.n_2(index);
            } else {
                code = (String) compositeDecoder.q(serialDescriptor, 2, I6.q0_2.a, code);
                seen |= 4;
            }
        }
        compositeDecoder.r(serialDescriptor);
        return new ErrorResponse(seen, error, message, code);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ErrorResponse value = (ErrorResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 localEncoder = encoder.a(serialDescriptor);
        boolean shouldEncodeElementDefault = localEncoder.w(serialDescriptor);
        String error = value.error;
        // A null field is left out unless w reports that defaults are to be written. The same rule
        // applies to message and code.
        if (shouldEncodeElementDefault || error != null) {
            localEncoder.p(serialDescriptor, 0, I6.q0_2.a, error);
        }
        boolean shouldEncodeElementDefault2 = localEncoder.w(serialDescriptor);
        String message = value.message;
        if (shouldEncodeElementDefault2 || message != null) {
            localEncoder.p(serialDescriptor, 1, I6.q0_2.a, message);
        }
        boolean shouldEncodeElementDefault3 = localEncoder.w(serialDescriptor);
        String code = value.code;
        if (shouldEncodeElementDefault3 || code != null) {
            localEncoder.p(serialDescriptor, 2, I6.q0_2.a, code);
        }
        localEncoder.v(serialDescriptor);
    }
}
