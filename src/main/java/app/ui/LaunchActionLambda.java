package app.ui;

import L.b0_2;

import app.container.AppContainer;
import model.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {
    public final int kind;
    public final A6.e_2 scope;
    public final b0_2 state;
    public final AppContainer viewModel;
    public final ItemType item;

    public LaunchActionLambda(int kind, A6.e_2 scope, b0_2 state, ItemType item, AppContainer appContainer) {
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
                // The state is set true before the request is launched, which disables both
                // ContentComposable buttons at once and blocks a repeat tap.
                this.state.setValue(true);
                SubmitCodeRequest codeRequest = new SubmitCodeRequest(this.viewModel, this.item, this.state, null);
                v6.A_2.w(this.scope, null, 0, codeRequest, 3);
                return Unit.INSTANCE;
            // Every kind other than 0 launches a DeleteCodeRequest instead of a SubmitCodeRequest.
            default:
                this.state.setValue(true);
                DeleteCodeRequest deleteRequest = new DeleteCodeRequest(this.viewModel, this.item, this.state, null);
                v6.A_2.w(this.scope, null, 0, deleteRequest, 3);
                return Unit.INSTANCE;
        }
    }
}
