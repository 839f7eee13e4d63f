package app.ui2;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Coroutine body that reads the whole of $uri into a byte array, or yields null when it cannot.
 */
public final class ReadUriBytesCoroutine extends c6.i_2 implements j6.e_2 {
    public Object L$0;
    public final Context $context;
    public final Uri $uri;

    public ReadUriBytesCoroutine(Context $context, Uri $uri, a6.d_2 completion) {
        super(2, completion);
        this.$context = $context;
        this.$uri = $uri;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 scope = (v6.z_2) obj;
        return ((ReadUriBytesCoroutine) l((a6.d_2) obj2, scope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object value) {
        ReadUriBytesCoroutine coroutine = new ReadUriBytesCoroutine(this.$context, this.$uri, continuation);
        // The scope is kept so that o can read it back from L$0.
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object o(Object result) {
        b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);
        v6.z_2 scope = (v6.z_2) this.L$0;
        Context $context = this.$context;
        Uri $uri = this.$uri;
        Object bytes;
        try {
            InputStream stream = $context.getContentResolver().openInputStream($uri);
            // A null stream from the resolver is treated as no data, not as an error.
            if (stream == null) {
                bytes = null;
            } else {
                try {
                    bytes = X2.f_2.R(stream);
                } catch (Throwable th) {
                    // The stream is closed on the failure path too, with the failure handed along,
                    // and the failure is then rethrown to the outer catch.
                    a.a_2.t(stream, th);
                    throw th;
                }
                a.a_2.t(stream, null);
            }
        } catch (Throwable th) {
            // Failures from opening, reading or closing all land here and are wrapped rather than
            // thrown.
            bytes = O2.w_2.l(th);
        }
        // A failed read yields null instead of the failure.
        return !(bytes instanceof W5.l_2) ? bytes : null;
    }
}
