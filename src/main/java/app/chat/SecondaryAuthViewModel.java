/*
 * Holds a smaller set of session-bound state. The chats from ChatRepository.observeChats() are
 * shared as a StateFlow that starts from an empty list. MutableStateFlows hold a set of Long ids,
 * an error text, a busy flag and an optional pair of bytes and a string. Each of these four is
 * also exposed under a second field name that refers to the same flow object, so a write through
 * either name is seen through both. Construction fails with IllegalStateException when the
 * container has no chatRepository.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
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

public final class SecondaryAuthViewModel extends ViewModel {
    @NonNull
    public final AppContainer container;

    public SecondaryAuthViewModel(@NonNull AppContainer container) {
        super();
        this.container = container;
        ChatRepository chatRepository = this.container.chatRepository;
        if (chatRepository == null) {
            throw new IllegalStateException("Нет активной сессии");
        }
        Flow source = chatRepository.observeChats();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Sharing stops 5000 ms after the last subscriber leaves, and Long.MAX_VALUE keeps the
        // last emitted list cached instead of resetting it to the empty list.
        SharingStarted whileSubscribed = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        this.channelsState = FlowKt.stateIn(source, viewModelScope, whileSubscribed, CollectionsKt.emptyList());
        // Initial values: no selected ids, no error text, not busy and no photo pair.
        this.selectedIdsMutable = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectedOption = this.selectedIdsMutable;
        this.messageMutable = StateFlowKt.MutableStateFlow(null);
        this.error = this.messageMutable;
        this.busyMutable = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = this.busyMutable;
        this.photoState = StateFlowKt.MutableStateFlow(null);
        this.result = this.photoState;
    }

    public final StateFlow channelsState;
    public final MutableStateFlow<java.util.Set<Long>> selectedIdsMutable;
    public final MutableStateFlow selectedOption;
    public final MutableStateFlow<String> messageMutable;
    public final MutableStateFlow error;
    public final MutableStateFlow<Boolean> busyMutable;
    public final MutableStateFlow loading;
    public final MutableStateFlow<kotlin.Pair<byte[], String>> photoState;
    public final MutableStateFlow result;
}
