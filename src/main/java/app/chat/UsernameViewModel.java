package app.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.container.AppContainer;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameViewModel extends ViewModel {
    public final AppContainer container;

    public UsernameViewModel(@NonNull AppContainer container) {
        super();
        this.container = container;
        this.stateMutable = y6.O_2.b(IdleRequestState.INSTANCE);
        this.state = this.stateMutable;
    }

    public final y6.c0_2 stateMutable;
    public final y6.c0_2 state;

    public final void requestCode(@NonNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        y6.c0_2 $this$update$iv = this.stateMutable;
        // State switches to RequestingState synchronously, before RequestCodeBlock is handed on
        // with the view model scope. A null username throws before the state changes.
        $this$update$iv.k(null, RequestingState.INSTANCE);
        v6.A_2.w(ViewModelKt.getViewModelScope(this), null, 0, new RequestCodeBlock(this, username, null), 3);
    }
}
