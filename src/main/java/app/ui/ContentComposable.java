package app.ui;

import I.f1_2;

import L.b0_2;

import app.container.AppContainer;
import model.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final A6.e_2 scope;
    public final AppContainer viewModel;
    public final ItemType item;
    public final b0_2 state;

    public ContentComposable(int kind, A6.e_2 scope, b0_2 state, ItemType item, AppContainer appContainer) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = appContainer;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // The body runs unless the low two bits of the flags equal 2 and composer.D()
                // returns true; in that case composer.Q() is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Buttons are enabled only while the shared state is false, so a tap that sets
                    // it true disables both kinds together.
                    boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
                    composer.V(-1387057962);
                    A6.e_2 coroutineScope = this.scope;
                    boolean composerBoolean = composer.h(coroutineScope);
                    AppContainer appContainer = this.viewModel;
                    boolean changed = composerBoolean | composer.h(appContainer);
                    ItemType itemType = this.item;
                    boolean changed2 = changed | composer.f(itemType);
                    Object obj3 = composer.M();
                    // The click action is rebuilt when the scope, the container or the item
                    // reports a change, or when the slot holds L.l_2.a.
                    if (changed2 || obj3 == L.l_2.a) {
                        obj3 = new LaunchActionLambda(0, coroutineScope, this.state, itemType, appContainer);
                        composer.f0(obj3);
                    }
                    composer.q(false);
                    f1_2.h((Function0) obj3, null, enabled, null, null, null, null, null, null, ComposableSingletons.allowButtonComposable, composer, 805306368, 506);
                } else {
                    composer.Q();
                }
                unit = Unit.INSTANCE;
                break;
            // Kind 1 and any other value mirror kind 0, but pair LaunchActionLambda kind 1 with
            // the decline label composable.
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    boolean enabled2 = !((Boolean) this.state.getValue()).booleanValue();
                    composer2.V(-1387023716);
                    A6.e_2 coroutineScope2 = this.scope;
                    boolean composerBoolean2 = composer2.h(coroutineScope2);
                    AppContainer appContainer2 = this.viewModel;
                    boolean changed3 = composerBoolean2 | composer2.h(appContainer2);
                    ItemType itemType2 = this.item;
                    boolean changed4 = changed3 | composer2.f(itemType2);
                    Object obj4 = composer2.M();
                    if (changed4 || obj4 == L.l_2.a) {
                        obj4 = new LaunchActionLambda(1, coroutineScope2, this.state, itemType2, appContainer2);
                        composer2.f0(obj4);
                    }
                    composer2.q(false);
                    f1_2.h((Function0) obj4, null, enabled2, null, null, null, null, null, null, ComposableSingletons.declineButtonComposable, composer2, 805306368, 506);
                    return Unit.INSTANCE;
                }
                composer2.Q();
                return Unit.INSTANCE;
        }
        return unit;
    }
}
