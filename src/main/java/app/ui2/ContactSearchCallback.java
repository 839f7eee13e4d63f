package app.ui2;

import app.chat.ChatViewModel2;
import app.chat.PageLoader;

public final class ContactSearchCallback implements j6.c_2 {
    public final int kind;
    public final ChatViewModel2 repository;

    public ContactSearchCallback(ChatViewModel2 repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object b(Object value) {
        switch (kind) {
            case 0: {
                byte[] it = (byte[]) value;
                k6.j_2.f(it, "bytes");
                ChatViewModel2 repository = this.repository;
                repository.getClass();
                // Stores the bytes under chatKey. ContactNavigationAction kind 0 removes the same
                // key.
                repository.container.dataStore.put(repository.chatKey, it);
                return W5.z_2.a;
            }
            default: {
                String s = (String) value;
                k6.j_2.f(s, "it");
                ChatViewModel2 repository = this.repository;
                // The query is recorded before the branch below, so it is stored even when no load
                // starts.
                repository.searchQueryState.k(null, s);
                v6.j0_2 activeJob = repository.activeJob;
                // Any earlier job goes through d(null) before a new PageLoader may replace it. In
                // the reset branch, activeJob keeps the old reference.
                if (activeJob != null) {
                    activeJob.d(null);
                }
                if (s6.j_2.s0(s)) {
                    repository.filterState.k(null, X5.v_2.i);
                    // Resets the count to 0 together with the filter, so the index used by
                    // ContactNavigationAction stays within an empty list's guard.
                    repository.unreadCountState.k(null, 0);
                    repository.searchActiveState.k(null, Boolean.FALSE);
                } else {
                    repository.activeJob = v6.A_2.w(androidx.lifecycle.O_2.j(repository), null, 0, new PageLoader(repository, s, null), 3);
                }
                return W5.z_2.a;
            }
        }
    }
}
