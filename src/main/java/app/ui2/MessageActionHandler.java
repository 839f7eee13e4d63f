/*
 * Message-action callback that takes a ChatMessage and launches a coroutine in the captured scope.
 * The action depends on the constructor: kind 0 copies, kind 1 shares and kind 2 saves images.
 * Copy and share run through CopyHelper, which gets a success callback, a failure text and a
 * Boolean guard state. The guard is set to true before launch, and this class never clears it.
 * Saving passes ImageListSender either the captured list or just the tapped message.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import app.chat.ChatViewModel2;
import app.model.ChatMessage;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class MessageActionHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Typed Object because its content depends on kind: a MutableState in kinds 0 and 1, a List of
     * messages in kind 2.
     */
    public final Object busyState;
    public final ChatViewModel2 repository;
    /**
     * Likewise a MutableState in kinds 0 and 1, and a Function1 completion callback in kind 2.
     */
    public final Object doneState;

    public MessageActionHandler(Context context, MutableState busyState, CoroutineScope scope, MutableState doneState, ChatViewModel2 repository) {
        this.kind = 0;
        this.context = context;
        this.busyState = busyState;
        this.scope = scope;
        this.doneState = doneState;
        this.repository = repository;
    }

    public MessageActionHandler(Context context, CoroutineScope scope, MutableState busyState, ChatViewModel2 repository, MutableState doneState) {
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.busyState = busyState;
        this.repository = repository;
        this.doneState = doneState;
    }

    public MessageActionHandler(List busyState, CoroutineScope scope, Function1 doneState, ChatViewModel2 repository, Context context) {
        this.kind = 2;
        this.busyState = busyState;
        this.scope = scope;
        this.doneState = doneState;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object invoke(Object msgObj) {
        ChatMessage msg;
        switch (kind) {
            case 0:
                {
                    msg = (ChatMessage) msgObj;
                    Context ctx = this.context;
                    // In this kind, busyState holds the error text shared with CopyMessageAction,
                    // and doneState serves as the in-progress guard.
                    MutableState errorState = (MutableState) this.busyState;
                    CopyMessageAction copyAction = new CopyMessageAction(ctx, msg, errorState);
                    ChatViewModel2 repository = this.repository;
                    MutableState doneState = (MutableState) this.doneState;
                    // Only a call that finds the guard false launches a copy. The guard is flipped
                    // before launch, so a repeat tap right after sees true and does nothing.
                    if (!(Boolean) doneState.getValue()) {
                        doneState.setValue(Boolean.TRUE);
                        CopyHelper copyTask = new CopyHelper(repository, msg, copyAction, ctx, errorState, "Не удалось скопировать", doneState, null);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, copyTask);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    msg = (ChatMessage) msgObj;
                    Context ctx = context;
                    // ChatEventHandler variant 1, bound to the context and message, is the success
                    // callback handed to CopyHelper.
                    ChatEventHandler shareAction = new ChatEventHandler(1, ctx, msg);
                    ChatViewModel2 vm = repository;
                    // The roles are swapped from kind 0: busyState is the guard here, and
                    // doneState goes where kind 0 passes its error state.
                    MutableState stateHolder = (MutableState) busyState;
                    if (!(Boolean) stateHolder.getValue()) {
                        stateHolder.setValue(Boolean.TRUE);
                        MutableState stateObj = (MutableState) doneState;
                        CopyHelper shareTask = new CopyHelper(vm, msg, shareAction, ctx, stateObj, "Не удалось поделиться", stateHolder, null);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shareTask);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    msg = (ChatMessage) msgObj;
                    List originalList = (List) busyState;
                    // A list of 0 or 1 elements is replaced by the tapped message alone, so an
                    // empty selection saves only msg. A list of 3 is saved as it is, whether or
                    // not it contains msg.
                    List list = originalList.size() <= 1 ? CollectionsKt.listOf(msg) : originalList;
                    ChatViewModel2 repo = repository;
                    Context ctxt = context;
                    Function1 doneCallback = (Function1) doneState;
                    ImageListSender saveTask = new ImageListSender(ctxt, doneCallback, list, repo);
                    // There is no guard in this kind, so every call launches a new save.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveTask);
                    return Unit.INSTANCE;
                }
        }
    }
}
