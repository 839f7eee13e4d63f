/*
 * Holds session-bound state for the app's UI. The chats from ChatRepository.observeChats() are
 * shared as a StateFlow that starts as an empty list. Six MutableStateFlows carry a connection
 * flag, a set of selected ids, an error text, two boolean flags and an optional pair of bytes and
 * a string. Construction needs a non-null chatRepository in the container. The channel repository
 * is checked separately and only on demand through requireChannelRepository, so it may be null
 * when the object is built.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.archive2.ChannelRepository;
import app.archive2.ChatRepository;
import app.container.AppContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

public final class AuthViewModel extends ViewModel {
    public final AppContainer container;
    public final StateFlow channelsState;

    public AuthViewModel(AppContainer container) {
        super();
        this.container = container;
        ChatRepository repository = this.container.chatRepository;
        // Checked before any field is set; a null repository aborts construction with
        // IllegalStateException, so no instance exists without a session.
        if (repository == null) {
            throw new IllegalStateException("Нет активной сессии");
        } else {
            Flow list = repository.observeChats();
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // Upstream collection stays active for 5000 ms after the last subscriber leaves, so a
            // quick resubscribe reuses it. Long.MAX_VALUE as replay expiry keeps the last list
            // cached instead of resetting it to the initial empty list.
            SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
            this.channelsState = FlowKt.stateIn(list, scope, started, CollectionsKt.emptyList());
            // Each public field below is the same object as its Mutable twin, not a separate copy.
            // Initial values: public true, submitting and understood false, error and photo
            // null.
            this.connectedMutable = StateFlowKt.MutableStateFlow(Boolean.TRUE);
            this.publicState = this.connectedMutable;
            this.statusMutable = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
            this.selectedIdsState = this.statusMutable;
            this.errorMutable = StateFlowKt.MutableStateFlow(null);
            this.errorState = this.errorMutable;
            this.loadingMutable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            this.submittingState = this.loadingMutable;
            this.refreshingMutable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            this.understoodState = this.refreshingMutable;
            this.sessionMutable = StateFlowKt.MutableStateFlow(null);
            this.photoState = this.sessionMutable;
        }
    }

    public final MutableStateFlow connectedMutable;
    public final MutableStateFlow publicState;
    public final MutableStateFlow statusMutable;
    public final MutableStateFlow selectedIdsState;
    public final MutableStateFlow errorMutable;
    public final MutableStateFlow<String> errorState;
    public final MutableStateFlow loadingMutable;
    public final MutableStateFlow<Boolean> submittingState;
    public final MutableStateFlow refreshingMutable;
    public final MutableStateFlow understoodState;
    public final MutableStateFlow sessionMutable;
    public final MutableStateFlow<kotlin.Pair<byte[], String>> photoState;

    /**
     * Reads the container's channelRepository at call time rather than at construction. It throws
     * IllegalStateException with the constructor's message when the repository is null, so callers
     * get either a non-null repository or an exception.
     */
    public static final ChannelRepository requireChannelRepository(AuthViewModel $this) {
        ChannelRepository repository = $this.container.channelRepository;
        if (repository == null) {
            throw new IllegalStateException("Нет активной сессии");
        }
        return repository;
    }
}
