package app.ui2;

import android.graphics.BitmapFactory;

/**
 * Decodes the whole byte array into a Bitmap inside a coroutine. The result is either a Bitmap or
 * null.
 */
public final class DecodeBitmapCoroutine extends c6.i_2 implements j6.e_2 {
    public Object scope;
    public final byte[] data;

    public DecodeBitmapCoroutine(byte[] bArr, a6.d_2 continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        return ((DecodeBitmapCoroutine) l((a6.d_2) obj2, coroutineScope)).o(W5.z_2.a);
    }

    /**
     * Each start gets a fresh instance carrying the same data and the given scope.
     */
    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        DecodeBitmapCoroutine decodeBitmapCoroutine = new DecodeBitmapCoroutine(this.data, continuation);
        decodeBitmapCoroutine.scope = obj;
        return decodeBitmapCoroutine;
    }

    /**
     * There is no suspension point, so COROUTINE_SUSPENDED is never returned and decoding finishes
     * in one call.
     */
    @Override
    public final Object o(Object obj) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        v6.z_2 coroutineScope = (v6.z_2) this.scope;
        byte[] bArr = this.data;
        Object result;
        try {
            // BitmapFactory returns null for bytes it cannot decode, so null can also come from
            // here without any exception.
            result = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        } catch (Throwable e) {
            result = O2.w_2.l(e);
        }
        // a failed decode yields null instead of an exception
        if (result instanceof W5.l_2) {
            return null;
        }
        return result;
    }
}
