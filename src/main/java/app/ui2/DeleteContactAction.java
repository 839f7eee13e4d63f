/*
 * A Function0 that hides its dialog and then starts at most one coroutine in the view model's
 * scope. It starts DelayActionCoroutine when removeLinked or keepData is true. Otherwise it starts
 * DeleteContactJob for the current chat target, but only when that target is a Direct. onDeleted
 * is passed to whichever coroutine runs, after a null check.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatViewModel2;
import app.chat.DelayActionCoroutine;
import app.chat.DeleteContactJob;
import app.model.Direct;

public final class DeleteContactAction implements Function0 {
    public final boolean removeLinked;
    public final boolean keepData;
    public final ChatViewModel2 repository;
    public final Function0 onDeleted;
    public final MutableState dialogVisible;

    public DeleteContactAction(boolean removeLinked, boolean keepData, ChatViewModel2 repository, Function0 onDeleted, MutableState dialogVisible) {
        this.removeLinked = removeLinked;
        this.keepData = keepData;
        this.repository = repository;
        this.onDeleted = onDeleted;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden before the branch, so it closes even when no coroutine is started.
        dialogVisible.setValue(Boolean.FALSE);
        ChatViewModel2 repository = this.repository;
        if (removeLinked || keepData) {
            Function0 onDeleted = this.onDeleted;
            Intrinsics.checkNotNullParameter(onDeleted, "onDeleted");
            // Launching in viewModelScope ties the work to the view model: clearing the view model
            // cancels the coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DelayActionCoroutine(repository, onDeleted, null));
        } else {
            Function0 onDeleted = this.onDeleted;
            Intrinsics.checkNotNullParameter(onDeleted, "onDeleted");
            app.model.ChatTarget chatTarget = repository.chatTarget;
            // Only a Direct target qualifies. For any other target direct is null and nothing is
            // launched, so hiding the dialog is the only effect.
            Direct direct = (Direct) (chatTarget instanceof Direct ? chatTarget : null);
            if (direct != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DeleteContactJob(repository, direct, onDeleted));
            }
        }
        return Unit.INSTANCE;
    }
}
