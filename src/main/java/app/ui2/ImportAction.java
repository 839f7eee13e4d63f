package app.ui2;

import android.content.Context;

import java.util.List;

import app.chat.ui.AttachmentUi;
import app.chat.ChatViewModel2;

/**
 * Each path clears activeState through setActive before calling saveWithStoragePermission, in that
 * order. classId 0 passes false as the last flag; any other value passes true.
 */
public final class ImportAction implements j6.a_2 {
    // 0 and other differ only in the last flag passed to saveWithStoragePermission
    public final int classId;
    public final L.b0_2 activeState;
    public final A6.e_2 coroutineScope;
    public final Context context;
    public final d.h_2 launcher;
    public final ChatViewModel2 viewModel;
    public final List items;
    public final w.d_2 sheetState;
    public final L.b0_2 progressState;
    public final L.b0_2 messageState;

    public ImportAction(L.b0_2 activeState, A6.e_2 coroutineScope, Context context, d.h_2 launcher, ChatViewModel2 viewModel, List items, w.d_2 sheetState, L.b0_2 progressState, L.b0_2 messageState, int classId) {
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
    public final Object c() {
        switch (this.classId) {
            case 0: {
                AttachmentUi.setActive(this.activeState, false);
                A6.e_2 coroutineScope = this.coroutineScope;
                Context context = this.context;
                AttachmentUi.saveWithStoragePermission(coroutineScope, context, this.launcher, this.viewModel, this.items, this.sheetState, this.progressState, this.messageState, false);
                return W5.z_2.a;
            }
            default: {
                AttachmentUi.setActive(this.activeState, false);
                A6.e_2 coroutineScope2 = this.coroutineScope;
                Context context2 = this.context;
                AttachmentUi.saveWithStoragePermission(coroutineScope2, context2, this.launcher, this.viewModel, this.items, this.sheetState, this.progressState, this.messageState, true);
                return W5.z_2.a;
            }
        }
    }
}
