/*
 * Handles one screen callback, picked by kind: reading a chosen file into bytes, sending a quick
 * text reply and rejecting a call, starting a voice recording after a permission answer, starting
 * image uploads, toggling zoom, or filling a LazyRow with member rows. The four param fields mean
 * something different for each kind. The constructors set them, and invoke casts them back.
 * Results reach the screen through MutableState values the caller owns, such as an error message
 * that is cleared on success.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.net.Uri;
import app.archive2.ChatRepository;
import app.call.CallManager;
import app.call.SendTextCoroutine;
import app.call2.CallController;
import app.call2.CallInfo;
import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.device.AudioRecorder;
import app.ice.MappingFunction;
import app.ui2.ImageUploadJob;
import app.ui2.ItemKeyFunction;
import app.ui2.MemberRow;

import java.io.InputStream;
import java.util.List;

public final class ScreenActionLambda implements Function1 {
    // Selects which of the screen actions below this instance performs.
    public final int kind;
    public final Object paramA;
    public final Object paramB;
    public final Object paramC;
    public final Object paramD;

    /**
     * Kind 4: paramA is the current zoom scale, and paramB and the other two float states go
     * unchanged to applyZoomScaleDefault.
     */
    public ScreenActionLambda(MutableFloatState paramA, Function1 paramB, MutableFloatState paramC, MutableFloatState paramD) {
        this.kind = 4;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
        this.paramD = paramD;
    }

    /**
     * Used for kinds 0 and 1. For kind 0, paramC is a Context and paramA and paramB are callbacks.
     * For kind 1, paramB is a nullable ChatRepository, paramA a CallManager and paramC a
     * CallController.
     */
    public ScreenActionLambda(Object paramB, Object paramA, Object paramC, MutableState paramD, int kind) {
        this.kind = kind;
        this.paramB = paramB;
        this.paramA = paramA;
        this.paramC = paramC;
        this.paramD = paramD;
    }

    /**
     * Kind 5, handled by the default branch; paramC is the member list shown in the row.
     */
    public ScreenActionLambda(List paramC, Function0 paramA, Function1 paramB, Function3 paramD) {
        this.kind = 5;
        this.paramC = paramC;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramD = paramD;
    }

    /**
     * Kind 2: paramD is the recording flag, paramA the start time and paramC the error message.
     */
    public ScreenActionLambda(AudioRecorder paramB, MutableState paramD, MutableState paramA, MutableState paramC) {
        this.kind = 2;
        this.paramB = paramB;
        this.paramD = paramD;
        this.paramA = paramA;
        this.paramC = paramC;
    }

    /**
     * Kind 3: uploads are launched in the coroutine scope paramB.
     */
    public ScreenActionLambda(CoroutineScope paramB, MutableState paramD, Context paramC, ChatViewModel2 paramA) {
        this.kind = 3;
        this.paramB = paramB;
        this.paramD = paramD;
        this.paramC = paramC;
        this.paramA = paramA;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
        Context context = (Context) this.paramC;
        Uri uri = (Uri) obj;
        // A null Uri leaves every state untouched.
        if (uri != null) {
            // Bytes of the picked file, null when no stream could be opened, or a Result.Failure when reading threw.
            Object result;
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    result = null;
                } else {
                    try {
                        result = ByteStreamsKt.readBytes(stream);
                    } catch (Throwable readError) {
                        // closeFinally closes the stream and keeps any close failure as a
                        // suppressed exception, and the rethrow lets the outer catch turn the read
                        // error into a failure.
                        CloseableKt.closeFinally(stream, readError);
                        throw readError;
                    }
                    CloseableKt.closeFinally(stream, null);
                }
            } catch (Throwable failure) {
                // This also catches failures from openInputStream itself, such as a missing file.
                result = ResultKt.createFailure(failure);
            }
            // A Result.Failure counts as no bytes, so read errors and a missing stream get the same
            // message.
            byte[] bytes = (byte[]) (result instanceof Result.Failure ? null : result);
            MutableState error = (MutableState) this.paramD;
            if (bytes == null) {
                error.setValue("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0444\u0430\u0439\u043b");
            } else if (bytes.length > 100 * 1024 * 1024) {
                error.setValue("\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 100 \u041c\u0411 \u2014 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0444\u0430\u0439\u043b \u043f\u043e\u043c\u0435\u043d\u044c\u0448\u0435");
            } else {
                // Clears any earlier error, hands the bytes to paramB, then calls paramA, in that
                // order.
                error.setValue(null);
                ((Function1) this.paramB).invoke(bytes);
                ((Function0) this.paramA).invoke();
            }
        }
        return Unit.INSTANCE;
    }
            case 1: {
        String text = (String) obj;
        // Throws on a null text before any state changes; otherwise the flag in paramD is set to
        // false first.
        Intrinsics.checkNotNullParameter(text, "text");
        ((MutableState) this.paramD).setValue(false);
        ChatRepository repo = (ChatRepository) this.paramB;
        if (repo != null) {
            CallManager callManager = (CallManager) this.paramA;
            // Dereferences callManager, so a null manager fails here before the call is read.
            callManager.getClass();
            CallController controller = callManager.callController;
            CallInfo call = (CallInfo) controller.callInfoFlow.getValue();
            // The reply goes to the peer of the current call; with no call or no peer id, nothing
            // is sent.
            Long serverId = call != null ? call.peerUserId : null;
            if (serverId != null) {
                BuildersKt.launch(callManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SendTextCoroutine(repo, serverId, text, null));
            }
            // The call is rejected whether or not a reply was launched, and launch does not wait
            // for the send to finish.
            controller.rejectCall();
        } else {
            ((CallController) this.paramC).rejectCall();
        }
        return Unit.INSTANCE;
    }
            case 2: {
        // A null permission answer would throw here when unboxed.
        boolean granted = ((Boolean) obj).booleanValue();
        MutableState recordingError = (MutableState) this.paramC;
        if (granted) {
            // Permission alone is not enough. A recorder that does not start reports its own error
            // and leaves the recording state unchanged.
            if (((AudioRecorder) this.paramB).start()) {
                ((MutableState) this.paramD).setValue(true);
                // Wall-clock start time in milliseconds, stored only after the recorder has
                // started.
                Long startedAt = Long.valueOf(System.currentTimeMillis());
                ((MutableState) this.paramA).setValue(startedAt);
            } else {
                recordingError.setValue("Не удалось начать запись голосового сообщения");
            }
        } else {
            // A denied permission sets a different message and never touches the recorder.
            recordingError.setValue("Нужен доступ к микрофону, чтобы записать голосовое сообщение");
        }
        return Unit.INSTANCE;
    }
            case 3: {
        List uris = (List) obj;
        Intrinsics.checkNotNullParameter(uris, "uris");
        // An empty selection does nothing, not even clearing an earlier error.
        if (!uris.isEmpty()) {
            // Only the first ten URIs are uploaded, e.g. 14 picks give 10 uploads and the other 4
            // are dropped.
            List limited = CollectionsKt.take(uris, 10);
            MutableState error = (MutableState) this.paramD;
            // The error is cleared before the job starts, and the same state object is handed to
            // the job.
            error.setValue(null);
            ChatViewModel2 viewModel = (ChatViewModel2) this.paramA;
            BuildersKt.launch((CoroutineScope) this.paramB, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ImageUploadJob(limited, (Context) this.paramC, viewModel, error, null));
        }
        return Unit.INSTANCE;
    }
            case 4: {
        // The Offset argument is not used.
        Offset p = (Offset) obj;
        MutableFloatState state = (MutableFloatState) this.paramA;
        // Scales above 1.01 reset to 1.0 and any other scale zooms to 2.5: 1.0 gives 2.5, 2.5
        // gives 1.0 and 1.005 gives 2.5.
        AttachmentUi.applyZoomScaleDefault((Function1) this.paramB, state, (MutableFloatState) this.paramC, (MutableFloatState) this.paramD, state.getFloatValue() > 1.01f ? 1.0f : 2.5f);
        return Unit.INSTANCE;
    }
            default: {
        // Kind 5 and any other unmatched value run here, with the LazyRow's scope as the argument.
        LazyListScope $this$LazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List items = (List) this.paramC;
        // One item per list entry, keyed through ItemKeyFunction, with LazyItemGetter kind 12 as
        // the content type and MemberRow drawing each entry with paramA, paramB and paramD.
        $this$LazyRow.items(items.size(), new ItemKeyFunction(6, new MappingFunction(9), items), new LazyItemGetter(12, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new MemberRow(items, (Function0) this.paramA, (Function1) this.paramB, (Function3) this.paramD)));
        return Unit.INSTANCE;
    }
        }
    }
}
