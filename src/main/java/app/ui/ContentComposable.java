/*
 * Draws one of two text buttons for a dialog about a CallHistoryRequest, as a composable lambda
 * that takes the composer and change flags. Kind 0 draws the button labelled by
 * allowButtonComposable and wires it to LaunchActionLambda kind 0. Any other kind draws the
 * declineButtonComposable button and wires it to LaunchActionLambda kind 1. Both buttons read the
 * same boolean state: while it is true they are disabled, and the click handler sets it to true
 * before its request starts.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;



import app.container.AppContainer;
import app.data.history.CallHistoryRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentComposable implements Function2 {
    /**
     * 0 selects the allow button; every other value selects the decline button.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final AppContainer viewModel;
    public final CallHistoryRequest item;
    /**
     * Shared busy flag for the buttons. True disables the button, and the flag is passed on to the
     * click handler, which sets it.
     */
    public final MutableState state;

    public ContentComposable(int kind, CoroutineScope scope, MutableState state, CallHistoryRequest item, AppContainer appContainer) {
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
                Composer composer = (Composer) obj;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the earlier output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
                    composer.startReplaceGroup(-1387057962);
                    CoroutineScope coroutineScope = this.scope;
                    boolean composerBoolean = composer.changedInstance(coroutineScope);
                    AppContainer appContainer = this.viewModel;
                    boolean changed = composerBoolean | composer.changedInstance(appContainer);
                    CallHistoryRequest itemType = this.item;
                    // The click handler is rebuilt when the scope, container or item changes, so a
                    // click never launches work for an earlier item or scope. Otherwise the
                    // remembered handler is reused across recompositions.
                    boolean changed2 = changed | composer.changed(itemType);
                    Object obj3 = composer.rememberedValue();
                    if (changed2 || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new LaunchActionLambda(0, coroutineScope, this.state, itemType, appContainer);
                        composer.updateRememberedValue(obj3);
                    }
                    composer.endReplaceGroup();
                    // The click handler, the enabled flag and the fixed label go to the Material
                    // TextButton; the remaining nulls keep its defaults.
                    ButtonKt.TextButton((Function0) obj3, null, enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.allowButtonComposable, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip rule and remember logic as kind 0, only with the decline label and
                // handler kind 1.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean enabled2 = !((Boolean) this.state.getValue()).booleanValue();
                    composer2.startReplaceGroup(-1387023716);
                    CoroutineScope coroutineScope2 = this.scope;
                    boolean composerBoolean2 = composer2.changedInstance(coroutineScope2);
                    AppContainer appContainer2 = this.viewModel;
                    boolean changed3 = composerBoolean2 | composer2.changedInstance(appContainer2);
                    CallHistoryRequest itemType2 = this.item;
                    boolean changed4 = changed3 | composer2.changed(itemType2);
                    Object obj4 = composer2.rememberedValue();
                    if (changed4 || obj4 == Composer.Companion.getEmpty()) {
                        obj4 = new LaunchActionLambda(1, coroutineScope2, this.state, itemType2, appContainer2);
                        composer2.updateRememberedValue(obj4);
                    }
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton((Function0) obj4, null, enabled2, null, null, null, null, null, null, (Function3) ComposableSingletons.declineButtonComposable, composer2, 805306368, 506);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return unit;
    }
}
