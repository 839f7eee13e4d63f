/*
 * Restart lambda that calls GroupContent.content again with the text, colors, alpha, content and
 * change flags it captured, so a recomposing scope can re-run that composable.
 */
package app.ui.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmojiTextLambda implements Function2 {
    public final java.lang.String text;
    public final long colorValue;
    public final java.lang.Long backgroundColor;
    public final float alpha;
    public final Function3 content;
    public final int changed;

    public EmojiTextLambda(java.lang.String text, long colorValue, java.lang.Long backgroundColor, float alpha, Function3 content, int changed) {
        this.text = text;
        this.colorValue = colorValue;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        group.GroupContent.content(this.text, this.colorValue, this.backgroundColor, this.alpha, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
