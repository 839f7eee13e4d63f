package app.ui2;

/**
 * Coroutine body that decodes the held bytes into a bitmap on each run.
 */
public final class BitmapDecoder extends c6.i_2 implements j6.e_2 {
    public Object scope;
    public final byte[] bytes;

    public BitmapDecoder(byte[] bArr, a6.d_2 continuation) {
        super(2, continuation);
        this.bytes = bArr;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((BitmapDecoder) l((a6.d_2) obj2, (v6.z_2) obj)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        // Each invocation gets a fresh instance, so the scope set here never leaks between runs.
        BitmapDecoder bitmapDecoder = new BitmapDecoder(this.bytes, continuation);
        bitmapDecoder.scope = obj;
        return bitmapDecoder;
    }

    @Override
    public final Object o(Object obj) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        v6.z_2 coroutineScope = (v6.z_2) this.scope;
        byte[] bytes = this.bytes;
        Object obj2 = null;
        try {
            // The whole array is decoded; undecodable data gives null, and a thrown error becomes
            // the failure marker.
            obj2 = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable th) {
            obj2 = O2.w_2.l(th);
        }
        // A failed decode yields null instead of the failure marker
        if (obj2 instanceof W5.l_2) {
            return null;
        }
        return obj2;
    }
}
