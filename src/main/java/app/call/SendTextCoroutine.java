/*
 * A coroutine body that sends one text to userId through ChatRepository.sendText, with no reply
 * target. create copies the captured repository, user and text into a fresh instance, and invoke
 * creates one and starts it. invokeSuspend is a two-state machine: label 0 starts the send, and
 * label 1 resumes after the send suspended.
 */
package app.call;

import android.util.Log;

import app.archive2.ChatRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the quick text reply chosen when an incoming call is rejected, as a direct message to the
 * caller. A failed send is only logged.
 */
public final class SendTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository repository;
    public final Long userId;
    public final String text;
    /**
     * Set to 1 before sendText is called, so that a resume after suspension lands in case 1 rather
     * than sending again.
     */
    public int label;

    public SendTextCoroutine(ChatRepository repository, Long userId, String text, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId = userId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendTextCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendTextCoroutine(this.repository, this.userId, this.text, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    this.label = 1;
                    if (this.repository.sendText(this.userId.longValue(), this.text, null, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // throwOnFailure rethrows a failed send on resume, and the Exception handler
                    // below logs it.
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    return Unit.INSTANCE;
            }
        } catch (java.util.concurrent.CancellationException e) {
            throw e;
        } catch (Exception e) {
            Log.w("CallManager", "Не удалось отправить быстрый ответ", e);
        }
        return Unit.INSTANCE;
    }
}
