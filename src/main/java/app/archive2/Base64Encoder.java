/*
 * Exposes Base64 encoding as a two-argument suspend lambda. invoke clones it onto the given
 * continuation through create and calls invokeSuspend, which returns the String at once without
 * suspending.
 */
package app.archive2;

import java.util.Base64;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Base64-encodes data with java.util.Base64 on whatever dispatcher runs it. The scope argument is not
 * used.
 */
public final class Base64Encoder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by reference with every copy that create makes, so changing the array before the
     * lambda runs changes the output.
     */
    public final byte[] data;

    public Base64Encoder(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((Base64Encoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Base64Encoder(this.data, continuation);
    }

    /**
     * Output length is 4*ceil(n/3): for example, 5 bytes give 8 characters, the last of which is
     * '='.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if a failure result is passed in. invoke itself passes Unit.
        ResultKt.throwOnFailure(result);
        // Empty input is passed straight to the encoder.
        return Base64.getEncoder().encodeToString(this.data);
    }
}
