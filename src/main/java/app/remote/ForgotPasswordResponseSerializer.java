package app.remote;

public final class ForgotPasswordResponseSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay above the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final ForgotPasswordResponseSerializer INSTANCE = new ForgotPasswordResponseSerializer();

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ForgotPasswordResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.q0_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        String message = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    message = composite.l(serialDescriptor, 0);
                    // This assigns instead of or-ing. With one field that is the same as setting
                    // bit 1, but a second field would need |= to keep both bits.
                    seenFields = 1;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // An object without message leaves seenFields at 0, which ForgotPasswordResponse rejects.
        return new ForgotPasswordResponse(seenFields, message);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ForgotPasswordResponse value = (ForgotPasswordResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        encoderA.u(serialDescriptor, 0, value.message);
        encoderA.v(serialDescriptor);
    }
}
