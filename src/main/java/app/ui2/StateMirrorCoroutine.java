package app.ui2;

import app.model.ChatMessage;

/**
 * Coroutine body that copies the plaintext of the message currently held in source into target,
 * once per run.
 */
public final class StateMirrorCoroutine extends c6.i_2 implements j6.e_2 {

    public final L.b0_2 source;
    public final L.b0_2 target;

    public StateMirrorCoroutine(L.b0_2 source, L.b0_2 target, a6.d_2 completion) {
        super(2, completion);

        this.source = source;
        this.target = target;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        StateMirrorCoroutine smc = (StateMirrorCoroutine) l((a6.d_2) continuation, (v6.z_2) coroutineScope);
        W5.z_2 unit = W5.z_2.a;
        smc.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object receiver) {
        // Each start builds a fresh instance that holds the same source and target.
        return new StateMirrorCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object o(Object result) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);
        ChatMessage msg = (ChatMessage) this.source.getValue();
        // A null message leaves target unchanged, so the last copied text stays in place.
        if (msg != null) {
            this.target.setValue(msg.plaintext);
        }
        return W5.z_2.a;
    }


}
