/*
 * Holds the title, modifier, supporting text, click action, trailing content, icon, change flags
 * and defaults of ChatRef.TextContent, so invoke can repeat that call with a new Composer.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2 {
    public final int changed;
    public final String count;
    public final Function0 items;
    public final Function2 onChange;
    public final Modifier selected;
    public final int size;
    public final Function2 state;
    public final String storage;

    /**
     * The Modifier arrives in a parameter named value. The field names do not match their
     * contents: count holds the title, items the click action, onChange the trailing content and
     * state the icon.
     */
    public TextRenderLambda(String title, Modifier value, String supportingContent, Function0 onClick, Function2 trailingContent, Function2 icon, int changed, int defaults) {
        this.count = title;
        this.selected = value;
        this.storage = supportingContent;
        this.items = onClick;
        this.onChange = trailingContent;
        this.state = icon;
        this.changed = changed;
        this.size = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags get bit 0 set, so 8 becomes 9, while size, the defaults value, passes through
        // unchanged.
        ChatRef.TextContent(this.count, this.selected, this.storage, this.items, this.onChange, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.size);
        return Unit.INSTANCE;
    }
}
