/*
 * Click handler for the dialog buttons. It marks the shared state busy, then launches one request
 * coroutine for the item in the scope it was given. Kind 0 launches SubmitCodeRequest and any
 * other kind launches DeleteCodeRequest; both receive the container, the item and the same state.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;


import app.container.AppContainer;
import app.data.history.CallHistoryRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final AppContainer viewModel;
    public final CallHistoryRequest item;

    public LaunchActionLambda(int kind, CoroutineScope scope, MutableState state, CallHistoryRequest item, AppContainer appContainer) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.viewModel = appContainer;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Set before the launch, so the buttons become disabled on the next recomposition
                // without waiting for the request to start.
                this.state.setValue(true);
                SubmitCodeRequest codeRequest = new SubmitCodeRequest(this.viewModel, this.item, this.state);
                // Default start with no extra context: the coroutine runs on the scope's own
                // dispatcher and is cancelled together with that scope.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, codeRequest);
                return Unit.INSTANCE;
            default:
                this.state.setValue(true);
                DeleteCodeRequest deleteRequest = new DeleteCodeRequest(this.viewModel, this.item, this.state);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteRequest);
                return Unit.INSTANCE;
        }
    }
}
