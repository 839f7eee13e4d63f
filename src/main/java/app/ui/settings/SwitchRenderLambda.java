/*
 * Stores the arguments of one of two composables so invoke can repeat the call with a new
 * Composer, the saved flags with bit 0 set and the unchanged defaults value. Kind 0 calls
 * ChatRef.FlowContent and kind 1 calls ChatRef.SwitchContent.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ChatRef;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchRenderLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function2 items;
    public final Modifier onChange;
    public final int size;
    /**
     * Typed as kotlin.Function so it can hold either the Function3 click handler of kind 0 or the
     * Function2 trailing content of kind 1. invoke casts it back according to kind.
     */
    public final Function state;
    public final String storage;
    public final String value;

    /**
     * Despite its name, the first parameter is the String passed first to FlowContent, and id is
     * the Modifier.
     */
    public SwitchRenderLambda(String createTestPlayer, Modifier id, String supportingContent, Function2 items, Function3 onClick, int changed, int defaults) {
        this.kind = 0;
        this.value = createTestPlayer;
        this.onChange = id;
        this.storage = supportingContent;
        this.items = items;
        this.state = onClick;
        this.changed = changed;
        this.size = defaults;
    }

    public SwitchRenderLambda(String title, String supportingContent, Modifier modifier, Function2 items, Function2 trailingContent, int changed, int defaults) {
        this.kind = 1;
        this.value = title;
        this.storage = supportingContent;
        this.onChange = modifier;
        this.items = items;
        this.state = trailingContent;
        this.changed = changed;
        this.size = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the SwitchContent path, which passes storage before the
        // modifier. FlowContent instead takes the modifier second.
        if (this.kind != 0) {
            Composer $composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            ChatRef.SwitchContent(this.value, this.storage, this.onChange, this.items, (Function2) this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.size);
            return Unit.INSTANCE;
        }
        Composer $composer2 = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ChatRef.FlowContent(this.value, this.onChange, this.storage, this.items, (Function3) this.state, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.size);
        return Unit.INSTANCE;
    }
}
