package app.archive2;

import app.codec.Base642;
import app.coroutine.CoroutineSingletons;
import app.coroutine.core.Continuation;
import app.coroutine.ext.CoroutineScope;
import app.coroutine.internal.ContinuationImpl;
import app.functional.Function2;
import app.result.ResultKt;
import app.tuples.Unit;

/**
 * Base64-encodes data through Base642 on whatever dispatcher runs it. The scope argument is not
 * used.
 */
public final class Base64Encoder extends ContinuationImpl implements Function2 {
    public final byte[] data;

    public Base64Encoder(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((Base64Encoder) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new Base64Encoder(this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Empty input is passed straight to Base642.encode.
        return Base642.encode(this.data);
    }
}
