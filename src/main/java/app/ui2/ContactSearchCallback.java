/*
 * A one-argument callback on ChatViewModel2 with two modes. Kind 0 takes image bytes and stores
 * them as the wallpaper for chatKey. Any other kind takes a query string, records it and cancels
 * the running search. It then either clears the results for a blank query or starts a new search
 * whose Job is kept in searchJob.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.chat.ChatViewModel2;

public final class ContactSearchCallback implements Function1 {
    public final int kind;
    public final ChatViewModel2 repository;

    public ContactSearchCallback(ChatViewModel2 repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                byte[] it = (byte[]) value;
                Intrinsics.checkNotNullParameter(it, "bytes");
                ChatViewModel2 repository = this.repository;
                repository.getClass();
                repository.container.wallpapers.setImageWallpaper(repository.chatKey, it);
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                ChatViewModel2 repository = this.repository;
                // The query is stored before any cancel or launch, so searchQuery holds the latest
                // text even when the results are cleared.
                repository.searchQuery.setValue(s);
                Job activeJob = repository.searchJob;
                if (activeJob != null) {
                    // Cancelling first keeps at most one search tracked in searchJob. For example,
                    // successive calls with "a", "ab" and "abc" leave only the "abc" search
                    // running.
                    activeJob.cancel((java.util.concurrent.CancellationException) null);
                }
                // isBlank is true for an empty string and for whitespace only, such as "   ". On
                // that path the index is reset to 0, and searchJob still refers to the job that
                // was just cancelled.
                if (StringsKt.isBlank(s)) {
                    repository.searchResults.setValue(CollectionsKt.emptyList());
                    repository.searchIndex.setValue(0);
                    repository.searchActive.setValue(Boolean.FALSE);
                } else {
                    repository.searchJob = Ui2Calls.launchChatSearch(repository, s);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
