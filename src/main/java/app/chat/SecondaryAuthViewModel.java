package app.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.archive2.ChatRepository;
import app.container.AppContainer;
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
        // No chat repository means no session. The constructor throws before channelsState or any
        // other state is assigned.
        if (chatRepository == null) {
            throw new IllegalStateException("Нет активной сессии");
        }
        Flow source = chatRepository.observeChannelList();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted whileSubscribed = y6.S_2.a(2, 5000L);
        this.channelsState = y6.O_2.m(source, viewModelScope, whileSubscribed, X5.v_2.i);
        this.selectedOptionMutable = y6.O_2.b(X5.x_2.i);
        // Each public field is the same object as its Mutable twin. Initial values: error and
        // result null, loading false.
        this.selectedOption = this.selectedOptionMutable;
        this.errorMutable = y6.O_2.b(null);
        this.error = this.errorMutable;
        this.loadingMutable = y6.O_2.b(Boolean.FALSE);
        this.loading = this.loadingMutable;
        this.resultMutable = y6.O_2.b(null);
        this.result = this.resultMutable;
    }

    public final y6.J_2 channelsState;
    public final y6.c0_2 selectedOptionMutable;
    public final y6.c0_2 selectedOption;
    public final y6.c0_2 errorMutable;
    public final y6.c0_2 error;
    public final y6.c0_2 loadingMutable;
    public final y6.c0_2 loading;
    public final y6.c0_2 resultMutable;
    public final y6.c0_2 result;
}
