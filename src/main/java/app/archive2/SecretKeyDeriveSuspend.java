/*
 * Suspend lambda that decrypts a chat's payload with the chat key it captured, returning
 * CipherHelper.decrypt's result as its own. It runs straight through without suspending, so its
 * whole work is that one call.
 */
package app.archive2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.crypto.CipherHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import javax.crypto.spec.SecretKeySpec;

public final class SecretKeyDeriveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository this$0;
    public final SecretKeySpec $chatKey;
    public final ChatEntity $chat;

    public SecretKeyDeriveSuspend(ChatRepository chatRepository, SecretKeySpec secretKeySpec, ChatEntity chatEntity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$chatKey = secretKeySpec;
        this.$chat = chatEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create, so the captured key and chat are
        // reused but no run state is shared between calls.
        return ((SecretKeyDeriveSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SecretKeyDeriveSuspend(this.this$0, this.$chatKey, this.$chat, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was started with a failed result, before any decryption happens.
        ResultKt.throwOnFailure(obj);
        return CipherHelper.decrypt(this.$chatKey, this.$chat.payload);
    }
}
