/*
 * Runs a save of the captured items when invoked. It first sets activeState to false through
 * AttachmentUi.setActive, then hands the scope, context, launcher, view model, items, pager state
 * and the two state holders to AttachmentUi.saveWithStoragePermission. The two variants pass false
 * or true as that call's last argument.
 */
package app.ui2;

import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;

import app.chat.ui.AttachmentUi;
import app.chat.ChatViewModel2;

public final class ImportAction implements Function0 {
    // 0 and other differ only in the last flag passed to saveWithStoragePermission
    public final int classId;
    public final MutableState activeState;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final ChatViewModel2 viewModel;
    /**
     * Passed through as is; this class never reads or iterates the list.
     */
    public final List items;
    public final PagerState sheetState;
    /**
     * progressState and messageState are never read here; they are only passed on to the save
     * call.
     */
    public final MutableState progressState;
    public final MutableState messageState;

    public ImportAction(MutableState activeState, CoroutineScope coroutineScope, Context context, ManagedActivityResultLauncher launcher, ChatViewModel2 viewModel, List items, PagerState sheetState, MutableState progressState, MutableState messageState, int classId) {
        this.classId = classId;
        this.activeState = activeState;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.items = items;
        this.sheetState = sheetState;
        this.progressState = progressState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // setActive runs first, so the state already reads false by the time
            // saveWithStoragePermission starts.
            case 0: {
                AttachmentUi.setActive(this.activeState, false);
                CoroutineScope coroutineScope = this.coroutineScope;
                Context context = this.context;
                AttachmentUi.saveWithStoragePermission(coroutineScope, context, this.launcher, this.viewModel, this.items, this.sheetState, this.progressState, this.messageState, false);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lands here, including negative values, and passes true.
            default: {
                AttachmentUi.setActive(this.activeState, false);
                CoroutineScope coroutineScope2 = this.coroutineScope;
                Context context2 = this.context;
                AttachmentUi.saveWithStoragePermission(coroutineScope2, context2, this.launcher, this.viewModel, this.items, this.sheetState, this.progressState, this.messageState, true);
                return Unit.INSTANCE;
            }
        }
    }
}
