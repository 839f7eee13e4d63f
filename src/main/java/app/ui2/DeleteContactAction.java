package app.ui2;

import app.chat.ChatViewModel2;
import app.chat.DelayActionCoroutine;
import app.chat.DeleteContactJob;
import app.model.Direct;

public final class DeleteContactAction implements j6.a_2 {
    public final boolean removeLinked;
    public final boolean keepData;
    public final ChatViewModel2 repository;
    public final j6.a_2 onDeleted;
    public final L.b0_2 dialogVisible;

    public DeleteContactAction(boolean removeLinked, boolean keepData, ChatViewModel2 repository, j6.a_2 onDeleted, L.b0_2 dialogVisible) {
        this.removeLinked = removeLinked;
        this.keepData = keepData;
        this.repository = repository;
        this.onDeleted = onDeleted;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object c() {
        // The dialog is hidden first on every path, including the one that starts no job.
        dialogVisible.setValue(Boolean.FALSE);
        ChatViewModel2 repository = this.repository;
        // If either flag is set, the delayed path runs regardless of chatTarget.
        if (removeLinked || keepData) {
            j6.a_2 onDeleted = this.onDeleted;
            k6.j_2.f(onDeleted, "onDeleted");
            v6.A_2.w(androidx.lifecycle.O_2.j(repository), null, 0, new DelayActionCoroutine(repository, onDeleted, null), 3);
        } else {
            j6.a_2 onDeleted = this.onDeleted;
            k6.j_2.f(onDeleted, "onDeleted");
            w1.g_2 chatTarget = repository.chatTarget;
            Direct direct = (Direct) (chatTarget instanceof Direct ? chatTarget : null);
            // If chatTarget is not a Direct, nothing is launched and onDeleted is never called.
            if (direct != null) {
                v6.A_2.w(androidx.lifecycle.O_2.j(repository), null, 0, new DeleteContactJob(repository, direct, onDeleted, null), 3);
            }
        }
        return W5.z_2.a;
    }
}
