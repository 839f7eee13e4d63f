package app.archive2;

import async.CoroutineScope;
import base.Unit;
import continuation.SuspendLambda;
import coroutines.Continuation;
import crypto.CipherOps;
import functions.Function2;
import app.coroutine.CoroutineSingletons;
import support.ResultUtils;

import javax.crypto.spec.SecretKeySpec;

public final class SecretKeyDeriveSuspend extends SuspendLambda implements Function2 {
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
        return ((SecretKeyDeriveSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SecretKeyDeriveSuspend(this.this$0, this.$chatKey, this.$chat, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return CipherOps.decrypt(this.$chatKey, this.$chat.payload);
    }
}
