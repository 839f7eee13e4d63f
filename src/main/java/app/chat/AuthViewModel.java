package app.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.archive2.ChannelRepository;
import app.archive2.ChatRepository;
import app.container.AppContainer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

public final class AuthViewModel extends ViewModel {
    public final AppContainer container;
    public final y6.J_2 channelsState;

    public AuthViewModel(AppContainer container) {
        super();
        this.container = container;
        ChatRepository repository = this.container.chatRepository;
        // Without a chat repository there is no session, and construction fails before any state
        // field is set.
        if (repository == null) {
            throw new IllegalStateException("Нет активной сессии");
        } else {
            Flow list = repository.observeChannelList();
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted started = y6.S_2.a(2, 5000L);
            this.channelsState = y6.O_2.m(list, scope, started, X5.v_2.i);
            // Each public field below is the same object as its Mutable twin, not a separate copy.
            // Initial values: connected true, loading and refreshing false, error and session
            // null.
            this.connectedMutable = y6.O_2.b(Boolean.TRUE);
            this.connected = this.connectedMutable;
            this.statusMutable = y6.O_2.b(X5.x_2.i);
            this.status = this.statusMutable;
            this.errorMutable = y6.O_2.b(null);
            this.error = this.errorMutable;
            this.loadingMutable = y6.O_2.b(Boolean.FALSE);
            this.loading = this.loadingMutable;
            this.refreshingMutable = y6.O_2.b(Boolean.FALSE);
            this.refreshing = this.refreshingMutable;
            this.sessionMutable = y6.O_2.b(null);
            this.session = this.sessionMutable;
        }
    }

    public final y6.c0_2 connectedMutable;
    public final y6.c0_2 connected;
    public final y6.c0_2 statusMutable;
    public final y6.c0_2 status;
    public final y6.c0_2 errorMutable;
    public final y6.c0_2 error;
    public final y6.c0_2 loadingMutable;
    public final y6.c0_2 loading;
    public final y6.c0_2 refreshingMutable;
    public final y6.c0_2 refreshing;
    public final y6.c0_2 sessionMutable;
    public final y6.c0_2 session;

    /**
     * Reads the container on every call. It fails with the same message if the channel repository
     * is null at that moment.
     */
    public static final ChannelRepository requireChannelRepository(AuthViewModel $this) {
        ChannelRepository repository = $this.container.channelRepository;
        if (repository == null) {
            throw new IllegalStateException("Нет активной сессии");
        }
        return repository;
    }
}
