/*
 * Row content for a top app bar that draws one TextButton, which opens the text value as a URI
 * through an ACTION_VIEW intent. The click action is remembered in the composer and rebuilt only
 * when the context, the row scope or the text changes. The button is enabled only when clear is
 * true and data is null.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class TopBarActionButton implements Function3 {
    public final byte[] data;
    public final Context context;
    public final boolean clear;
    public final String text;

    public TopBarActionButton(boolean clear, byte[] data, Context context, String text) {
        this.clear = clear;
        this.data = data;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope topAppBarScope = (RowScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // If the caller gave no change info for the scope, it is checked here: 4 marks it changed,
        // 2 unchanged. For example, changed=0 with the same scope becomes 2, and 2 & 19 is 2, not
        // 18, so the body runs.
        if ((changed & 6) == 0) {
            changed = (composer.changed(topAppBarScope) ? 4 : 2) | changed;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = this.clear && this.data == null;
            composer.startReplaceGroup(-823190224);
            // A value of 4 in the scope's bits means the scope changed, which forces a new click
            // action.
            boolean scopeChanged = (changed & 14) == 4;
            Context context = this.context;
            boolean invalid = composer.changedInstance(context) | scopeChanged;
            String text = this.text;
            invalid = invalid | composer.changed(text);
            Object action = composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                // Opens text (the page address) in the browser.
                action = (Function0) () -> {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity,
                    // and starting an activity from a non-Activity context without it throws.
                    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(text)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, (Modifier) null, enabled, null, null, null, null, null, null, (Function3) ComposableHolder.secondLambda, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
